/*
 * Deletes share-related files from the app's external files directory: the yb_share and
 * yb_friend_share folders entirely, plus root-level files whose names start with "weibo".
 */
package com.galdavel.theater.util

import android.content.Context
import com.rendalia.common.utils.FileUtil
import java.io.File
import kotlin.jvm.JvmStatic

object ShareCacheCleaner {
    /**
     * 删除两个分享目录及外部文件目录下以 weibo 开头的文件
     */
    @JvmStatic
    fun clearShareFiles(context: Context) {
        deleteShareFiles(context)
    }

    /**
     * The match is a case-sensitive prefix check on the file name only.
     */
    private fun isWeiboFile(file: File): Boolean {
        val name = file.name
        // 只匹配以 weibo 开头的文件
        return name.startsWith("weibo")
    }

    private fun deleteShareFiles(context: Context) {
        // All three deletions share one try, so an exception in an earlier step skips the later
        // ones.
        try {
            // 1. 删除 /Android/data/<包名>/files/yb_share/
            val shareDir = File(context.getExternalFilesDir(null), "yb_share")
            FileUtil.deleteDir(shareDir)
            val shareFriendDir =
                File(context.getExternalFilesDir(null), "yb_friend_share")
            FileUtil.deleteDir(shareFriendDir)
            // 3. 删除 /Android/data/<包名>/files/ 根路径下以 weibo 开头的文件
            FileUtil.deleteFilesInDir(context.getExternalFilesDir(null)) {
                return@deleteFilesInDir isWeiboFile(it)
            }
        } catch (e: Exception) {
            // 打印日志便于追查
            e.printStackTrace()
        }
    }
}
