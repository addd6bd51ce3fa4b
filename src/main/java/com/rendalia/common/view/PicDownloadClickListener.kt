package com.rendalia.common.view

import android.app.Activity
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cc.shinichi.library.view.DownloadSelectDialog
import cc.shinichi.library.view.listener.OnDownloadClickListener

class PicDownloadClickListener : OnDownloadClickListener {
    override fun a(activity: Activity?, url: String?) {
        // Does nothing when there is no activity or it is finishing, since the permission request
        // and dialog need a live one.
        if (activity != null && !activity.isFinishing) {
            requestStoragePermission(activity) {
                try {
                    DownloadPictureUtil.f(activity.applicationContext, url)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun b(activity: Activity?, url: String?, urls: List<String>?) {
        if (activity != null && !activity.isFinishing) {
            requestStoragePermission(activity) {
                // a() downloads the single url through f, and b() downloads the urls list through
                // g. Failures are swallowed, and only the list path prints a stack trace.
                val selectDialog = DownloadSelectDialog(activity)
                selectDialog.g(
                    object : DownloadSelectDialog.OnItemClickListener {
                        override fun a() {
                            try {
                                DownloadPictureUtil.f(activity.applicationContext, url)
                            } catch (ignored: Exception) {
                            }
                        }

                        override fun b() {
                            try {
                                DownloadPictureUtil.g(activity.applicationContext, urls)
                            } catch (ignored: Exception) {
                                ignored.printStackTrace()
                            }
                        }
                    }
                )
                selectDialog.show()
            }
        }
    }
}
