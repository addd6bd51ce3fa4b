/*
 * Handles download taps from the image viewer; each action first goes through
 * PermissionRequester.requestStoragePermission and runs inside its callback. A tap downloads the
 * single url. A long tap opens a dialog that offers the current url or the whole urls list, and
 * download exceptions are caught.
 */
package com.rendalia.common.view

import android.app.Activity
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cc.shinichi.library.view.DownloadSelectDialog
import cc.shinichi.library.view.listener.OnDownloadClickListener

class PicDownloadClickListener : OnDownloadClickListener {
    override fun onDownloadClick(activity: Activity?, url: String?) {
        // A null or finishing activity skips the permission request, so no prompt or dialog is
        // opened for a closing window.
        if (activity != null && !activity.isFinishing) {
            PermissionRequester.requestStoragePermission(activity) {
                try {
                    // The download is given the application context rather than the activity
                    // itself.
                    DownloadPictureUtil.downloadPicture(activity.applicationContext, url)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onDownloadLongClick(activity: Activity?, url: String?, urls: List<String>?) {
        if (activity != null && !activity.isFinishing) {
            PermissionRequester.requestStoragePermission(activity) {
                // onDownloadCurrent downloads the single url, and onDownloadAll downloads the urls
                // list. Failures are swallowed, and only the list path prints a stack trace.
                val selectDialog = DownloadSelectDialog(activity)
                selectDialog.setOnItemClickListener(
                    object : DownloadSelectDialog.OnItemClickListener {
                        override fun onDownloadCurrent() {
                            try {
                                DownloadPictureUtil.downloadPicture(activity.applicationContext, url)
                            } catch (ignored: Exception) {
                            }
                        }

                        override fun onDownloadAll() {
                            try {
                                DownloadPictureUtil.downloadPictures(activity.applicationContext, urls)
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
