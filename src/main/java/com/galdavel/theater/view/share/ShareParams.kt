/*
 * Builds the media objects for a share action from a required main slot and an optional sub slot,
 * each holding a YbShareType and a BaseMediaObject. Each assemble method fills only the slot
 * chosen by isMain and overwrites what that slot held, so a second call with the same isMain keeps
 * only the last result. The companion's thumbnail helpers fall back to the launcher icon, encoded
 * as PNG, when no thumbnail string is given. The SHARE_ integer codes are declared here but are
 * not read by this class's own methods.
 */
package com.galdavel.theater.view.share

import android.content.Context
import android.graphics.Bitmap
import com.galdavel.theater.R
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import java.io.Serializable

class ShareParams : Serializable {
    companion object {
        const val SHARE_SAVE_PIC = 0 // 保存图片
        const val SHARE_SAVE_VIDEO = 1  // 保存视频
        const val SHARE_COPY_LINK = 2  //  复制链接
        const val SHARE_WX = 3  //  微信好友
        const val SHARE_WX_QUAN = 4  //  微信朋友圈
        const val SHARE_QQ = 5  //  QQ分享
        const val SHARE_WB = 6  //  微博
        const val SHARE_SUB_SAVE_PIC = 7  // 副按钮 保存图片
        const val SHARE_SUB_SAVE_VIDEO = 8  // 副按钮 保存视频
        const val SHARE_SUB_COPY_LINK = 9  // 副按钮 复制链接

        /**
         * 设置链接分享的缩略图，没有时使用应用图标
         */
        fun setLinkThumb(context: Context, umWeb: UMWeb, thumb: String?) {
            // A null or empty thumb takes the launcher-icon branch, and any other string goes to
            // UMImage unchanged.
            umWeb.setThumb(
                if (thumb.isNullOrEmpty()) UMImage(context, R.drawable.ic_launcher_rect).also {
                    it.compressFormat = Bitmap.CompressFormat.PNG
                } else {
                    UMImage(context, thumb)
                }
            )
        }

        /**
         * 设置视频分享的缩略图，没有时使用应用图标
         */
        fun setVideoThumb(context: Context, umVideo: UMVideo, thumb: String?) {
            // This applies the same fallback as setLinkThumb, but to a UMVideo instead of a UMWeb.
            umVideo.setThumb(
                if (thumb.isNullOrEmpty()) UMImage(context, R.drawable.ic_launcher_rect).also {
                    it.compressFormat = Bitmap.CompressFormat.PNG
                } else {
                    UMImage(context, thumb)
                }
            )
        }
    }

    /**
     * This optional extra entry is never read or set by this class, so it stays null unless a
     * caller assigns it.
     */
    var extItem: ExtItem? = null


    /**
     * The main type defaults to IMAGE while mainShareObject is still null, so the type alone does
     * not show that the main slot was assembled.
     */
    var mainShareType: YbShareType = YbShareType.IMAGE
    var mainShareObject: BaseMediaObject? = null

    /**
     * A null subShareType means no sub slot has been assembled, because the assemble methods set
     * it together with subShareObject.
     */
    var subShareType: YbShareType? = null
    var subShareObject: BaseMediaObject? = null


    /**
     * Both fields start as empty strings, not null, and callers set them directly.
     */
    var shareTaskId: String? = ""
    var screenName:String?=""
    /**
     * 组装图片分享object
     */
    fun assembleImageShare(
        isMain: Boolean = true,
        images: List<String>?,
        /** 是否为本地图片*/
        isLocal: Boolean = false
    ) {
        if (isMain) {
            mainShareType = YbShareType.IMAGE
            // The images list and isLocal flag pass straight to UMYbImage, and a null list is not
            // checked here.
            mainShareObject = UMYbImage().also {
                it.setImages(images)
                it.setLocal(isLocal)
            }
        } else {
            subShareType = YbShareType.IMAGE
            subShareObject = UMYbImage().also {
                it.setImages(images)
                it.setLocal(isLocal)
            }
        }

    }

    /**
     * 组装链接分享object
     */
    fun assembleLinkShare(
        context: Context,
        isMain: Boolean = true,
        link: String = "",
        title: String? = null,
        content: String? = null,
        thumb: String? = null
    ) {
        if (isMain) {
            mainShareType = YbShareType.LINK
            // Because link defaults to an empty string, a UMWeb can be built without a URL, and
            // title and description may stay null.
            mainShareObject = UMWeb(link).also {
                it.title = title
                it.description = content
                setLinkThumb(context, it, thumb)
            }
        } else {
            subShareType = YbShareType.LINK
            subShareObject = UMWeb(link).also {
                it.title = title
                it.description = content
                setLinkThumb(context, it, thumb)
            }
        }
    }

    /**
     * 组装视频分享object
     */
    fun assembleVideoShare(
        context: Context,
        isMain: Boolean = true,
        video: String = "",
        title: String? = null,
        content: String? = null,
        thumb: String? = null,
        useShareSdk: Boolean = true,
        saveAllowed: Boolean = true,
        shareUrl:String=""// 除video外的分享链接
    ) {
        if (isMain) {
            mainShareType = YbShareType.VIDEO
            // The object's URL prefers shareUrl and its video URL prefers video. With video
            // "a.mp4" and shareUrl "page", the object holds "page" and its video URL is "a.mp4".
            // If only one is non-empty, both take that one.
            mainShareObject = UMYbVideo(shareUrl.ifEmpty { video }).also {
                it.title = title
                it.description = content
                it.setVideoUrl(video.ifEmpty {
                    shareUrl
                })
                setVideoThumb(context, it, thumb)
                // useShareSdk and saveAllowed are stored on the object for whatever code handles
                // it, and this class never reads them back.
                it.setUseShareSdk(useShareSdk)
                it.setSaveAllowed(saveAllowed)
            }
        } else {
            subShareType = YbShareType.VIDEO
            // The sub branch repeats the main branch's URL choice, thumbnail fallback and flags,
            // and writes only the sub slot.
            subShareObject = UMYbVideo(shareUrl.ifEmpty { video }).also {
                it.title = title
                it.description = content
                it.setVideoUrl(video.ifEmpty {
                    shareUrl
                })
                setVideoThumb(context, it, thumb)
                it.setUseShareSdk(useShareSdk)
                it.setSaveAllowed(saveAllowed)
            }
        }
    }


}
