/*
 * Passes the current material's icon URL, in a one-item list, to the picture download utility.
 * With no loaded detail, that list holds null.
 */
package com.galdavel.theater.ui.materialcenter.activity

import cc.shinichi.library.tool.image.DownloadPictureUtil

class DownloadIconAction(
    private val activity: MaterialDetailActivity
) : () -> Unit {
    override fun invoke() {
        DownloadPictureUtil.downloadPictures(activity, mutableListOf(activity.materialDetail?.icon_url))
    }
}
