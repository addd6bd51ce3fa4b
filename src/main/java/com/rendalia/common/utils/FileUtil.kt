package com.rendalia.common.utils

import java.io.File

/** File and folder deletion and sizes. */
object FileUtil {

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun delete(path: String?): Boolean = path != null && delete(File(path))

    @JvmStatic
    fun delete(file: File?): Boolean = file != null && (if (file.isDirectory) deleteDir(file) else deleteFile(file))

    @JvmStatic
    fun deleteDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        dir.listFiles()?.forEach { delete(it) }
        return dir.delete()
    }

    @JvmStatic
    fun deleteFile(file: File?): Boolean = file == null || !file.exists() || if (file.isDirectory) deleteDir(file) else file.delete()

    /** Deletes the entries of [dir] that [filter] accepts; the folder itself stays. */
    @JvmStatic
    fun deleteFilesInDir(dir: File?, filter: (File) -> Boolean): Boolean {
        var ok = true
        dir?.listFiles()?.filter(filter)?.forEach { ok = delete(it) && ok }
        return ok
    }

    /** The last path segment. */
    @JvmStatic
    fun getFileName(path: String?): String = path?.substringAfterLast('/') ?: ""

    /** Bytes in a file, or in a folder and everything below it; 0 when it is missing. */
    @JvmStatic
    fun getSize(path: String?): Long = if (path == null) 0 else size(File(path))

    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
