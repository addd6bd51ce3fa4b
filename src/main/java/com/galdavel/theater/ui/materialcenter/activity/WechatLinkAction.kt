/*
 * Saves a WeChat link image to the gallery and shows a toast when it is done. A type of "1"
 * downloads the link itself. Any other type, including null, first turns the link into a QR code
 * through the share utility and then downloads that result.
 */
package com.galdavel.theater.ui.materialcenter.activity

import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.galdavel.theater.util.ShareUtil
import app.media.ToastUtil

class WechatLinkAction(
    private val wechatLinkType: String?,
    private val activity: MaterialDetailActivity,
    private val wechatLink: String?
) : () -> Unit {
    override fun invoke() {
        if (wechatLinkType == "1") {
            DownloadPictureUtil.downloadPicturesAsUris(
                activity,
                arrayListOf(wechatLink)
            ) { ToastUtil.showToast("已保存至相册，请前往使用") }
        } else {
            // The subscription is stored in the activity's requestDisposable, and a failure shows
            // its message as a toast.
            activity.requestDisposable = ShareUtil.saveQrCode(activity, wechatLink)
                .subscribe({
                    DownloadPictureUtil.downloadPicturesAsUris(
                        activity,
                        arrayListOf(it)
                    ) { ToastUtil.showToast("已保存至相册，请前往使用") }
                }, { ToastUtil.showToast(it.message) })
        }
    }
}
