/*
 * Shows a list of share targets in a bottom-sheet layout and carries out the one the user taps:
 * saving images or video, copying a link, sending content to WeChat, WeChat Moments, QQ or Weibo
 * through ShareUtil, or running a caller-supplied extra item. setShareParams must be called first.
 * It stores the ShareParams that every bind and click later reads, and turns them into an ordered
 * list of integer codes for the adapter. A tap goes to the private onItemClick dispatcher, and
 * then the view records a tracking event and passes the row's label to onShareItemClick. The
 * caller's onCancelClick and onShareTaskFinished hooks are what close the sheet and signal
 * completion, and the companion functions do the platform shares without needing a view instance.
 */
package com.galdavel.theater.view.share

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutShareBottomsheetBinding
import com.galdavel.theater.util.ShareUtil
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_COPY_LINK
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_QQ
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_SAVE_PIC
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_SAVE_VIDEO
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_SUB_COPY_LINK
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_SUB_SAVE_PIC
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_SUB_SAVE_VIDEO
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_WB
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_WX
import com.galdavel.theater.view.share.ShareParams.Companion.SHARE_WX_QUAN
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.PermissionRequester
import app.media.ClipboardUtil
import app.media.EventTracker
import app.media.ToastUtil
import app.media.VideoDownloader
import app.media.setDebouncedClickListener

/**
 * The one- and two-argument constructors delegate to the three-argument one. Property
 * initializers, including adapter and shareItems, run before its body, so adapter already exists
 * when it is attached to the RecyclerView.
 */
class YbShareView : FrameLayout {
    /**
     * Read by the extra-item bind path and by every click path, so binding an extra item or
     * tapping any row before setShareParams throws an uninitialized-property exception.
     */
    private lateinit var shareParams: ShareParams

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates with this view as parent and attaches immediately, so the sheet's children live
        // directly under this FrameLayout.
        binding = LayoutShareBottomsheetBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvCancel.setDebouncedClickListener {
            onCancelClick?.invoke()
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Acts as the dismiss hook. Besides the cancel button, the extra item, save, copy and all four
     * platform shares call it, so leaving it null keeps the sheet open after those actions.
     */
    var onCancelClick: (() -> Unit)? = null
    /**
     * Besides signalling completion, a non-null value is what lets the save-picture and copy-link
     * paths call onCancelClick at all, because those paths go through onShareTaskFinished?.run.
     */
    var onShareTaskFinished: (() -> Unit)? = null
    /**
     * Receives the tapped row's display label, such as 微信 or the extra item's name, and not its
     * integer code.
     */
    var onShareItemClick: ((String) -> Unit)? = null

    /**
     * 0: 保存图片
     * 1: 保存视频
     * 2: 复制链接
     * 3: 微信
     * 4: 朋友圈
     * 5: qq
     * 6: 微博
     * 7: 保存图片（副图）
     * 8: 保存视频（副视频）
     * 9: 复制链接（副图URL）
     * -1 扩展item
     */
    val shareItems = mapOf(
        SHARE_SAVE_PIC to Pair("保存图片", R.drawable.img_share_pic_dialog),
        SHARE_SAVE_VIDEO to Pair("保存视频", R.drawable.img_share_video_dialog),
        SHARE_COPY_LINK to Pair("复制链接", R.drawable.img_share_copylink_dialog),
        SHARE_WX to Pair("微信", R.drawable.img_share_wx_dialog),
        SHARE_WX_QUAN to Pair("朋友圈", R.drawable.img_share_pyq_dialog),
        SHARE_QQ to Pair("QQ", R.drawable.img_share_qq_dialog),
        SHARE_WB to Pair("微博", R.drawable.img_share_wb_dialog),
        SHARE_SUB_SAVE_PIC to Pair("保存图片", R.drawable.img_share_pic_dialog),
        SHARE_SUB_SAVE_VIDEO to Pair("保存视频", R.drawable.img_share_video_dialog),
        SHARE_SUB_COPY_LINK to Pair("复制链接", R.drawable.img_share_copylink_dialog)
    )

    /**
     * Holds integer share codes in display order, as built by setShareParams, where -1 stands for
     * the extra item.
     */
    private val adapter =
        object : YbSingleTypeAdapter<Int>(null, R.layout.layout_item_share_dialog) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val textView = holder.itemView as TextView
                // A position with no data falls back to code 0 instead of failing.
                val code = data?.getOrNull(position) ?: 0
                if(code>=0){
                    // Any non-negative code must be a key of shareItems, or the !! throws while
                    // binding.
                    val item = shareItems[code]!!
                    textView.apply {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            AppCompatResources.getDrawable(this@YbShareView.context, item.second),
                            null,
                            null
                        )
                        text = item.first
                    }
                }else{
                    //扩展item
                    shareParams.extItem?.let{
                        textView.apply {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                AppCompatResources.getDrawable(this@YbShareView.context, it.iconRes),
                                null,
                                null
                            )
                            text = it.name
                        }
                    }
                }
            }

            // Here data is the clicked row's share code, not the adapter's list.
            override fun onItemClick(position: Int, data: Int) {
                super.onItemClick(position, data)
                try {
                    // Dispatch runs first, so an exception from it skips tracking and the label
                    // callback. The catch then logs the failure and shows the failure toast.
                    this@YbShareView.onItemClick(data)
                    // The label is worked out only when something will use it, either the listener
                    // or a non-empty screenName for tracking.
                    if (onShareItemClick != null || !shareParams.screenName.isNullOrEmpty()) {
                        // For example, code -1 with an extra item named "举报" yields "举报", and
                        // SHARE_WX yields "微信".
                        val description: String? = if(data==-1){
                            shareParams.extItem?.name
                        }else{
                            shareItems[data]?.first
                        }
                        // Tracking needs both a label and a screen name; the listener below needs
                        // only a label.
                        if (!description.isNullOrEmpty() && !shareParams.screenName.isNullOrEmpty()) {
                            EventTracker.trackButtonClick(shareParams.screenName!!, description)
                        }
                        if (!description.isNullOrEmpty()) {
                            onShareItemClick?.invoke(description)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("YbShareView", "share item $data failed", e)
                    ToastUtil.showToast("分享失败")
                }
            }
        }

    private lateinit var binding: LayoutShareBottomsheetBinding

    /**
     * Routes a share code to its action. Main and sub variants of save and copy share one branch,
     * and the code decides which ShareParams object is used.
     */
    private fun onItemClick(item: Int) {
        when (item) {
            -1 -> {
                // The extra item decides by its return value: true closes the sheet, and false or
                // a null onClick leaves it open.
                if (shareParams.extItem?.onClick?.invoke() == true) {
                    onCancelClick?.invoke()
                }
            }
            SHARE_SAVE_PIC, SHARE_SUB_SAVE_PIC -> {
                // The object is chosen and checked only inside the permission callback, so a
                // denied permission does nothing here.
                PermissionRequester.requestStoragePermission(context) {
                    val shareObject = when (item) {
                        SHARE_SAVE_PIC -> shareParams.mainShareObject
                        else -> shareParams.subShareObject
                    }
                    if (shareObject is UMYbImage && !shareObject.imagePathList.isNullOrEmpty()) {
                        DownloadPictureUtil.downloadPictures(context, shareObject.imagePathList)
                        // The sheet is closed and completion reported only when
                        // onShareTaskFinished is set, and only after a non-empty image list was
                        // handed to the downloader.
                        onShareTaskFinished?.run {
                            onCancelClick?.invoke()
                            onShareTaskFinished?.invoke()
                        }
                    }
                }
            }
            SHARE_SAVE_VIDEO, SHARE_SUB_SAVE_VIDEO -> {
                try {
                    // Unlike the picture branch, the video object is checked before permission is
                    // asked, so an unusable object never triggers a permission prompt.
                    val shareObject = when (item) {
                        SHARE_SAVE_VIDEO -> shareParams.mainShareObject
                        else -> shareParams.subShareObject
                    }
                    if (shareObject is UMYbVideo && !shareObject.videoUrl().isNullOrEmpty()) {
                        PermissionRequester.requestStoragePermission(context) {
                            // Completion and close fire before the download starts, so callers are
                            // told the task finished while VideoDownloader is still receiving the
                            // URL.
                            onShareTaskFinished?.invoke()
                            onCancelClick?.invoke()
                            VideoDownloader.download(shareObject.videoUrl().orEmpty(), context)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("YbShareView", "share item $item failed", e)
                    ToastUtil.showToast("分享失败")
                }

            }
            SHARE_COPY_LINK, SHARE_SUB_COPY_LINK -> {
                val shareObject = when (item) {
                    SHARE_COPY_LINK -> shareParams.mainShareObject
                    else -> shareParams.subShareObject
                }
                if (shareObject is UMWeb) {
                    // A null URL from toUrl is copied as an empty string, and the success toast
                    // still shows.
                    ClipboardUtil.copyText(context, shareObject.toUrl().orEmpty())
                    ToastUtil.showToast("复制成功")
                    onShareTaskFinished?.run {
                        onCancelClick?.invoke()
                        onShareTaskFinished?.invoke()
                    }

                }
            }
            // The platform targets always share mainShareObject; the sub object is offered only
            // through the save and copy rows.
            SHARE_WX -> shareToWeixin(shareParams, context, onCancelClick, onShareTaskFinished)
            SHARE_WX_QUAN -> shareToWeixinCircle(shareParams, context, onCancelClick, onShareTaskFinished)
            SHARE_QQ -> shareToQq(shareParams, context,onCancelClick,onShareTaskFinished)
            SHARE_WB -> shareToSina(shareParams, context,onCancelClick,onShareTaskFinished)
        }

    }

    fun setShareParams(shareParams: ShareParams) {
        this.shareParams = shareParams
        // Each main type gives at least four platform codes. A save or copy code comes first,
        // except a video that cannot be saved.
        val options = when (shareParams.mainShareType) {
            YbShareType.IMAGE -> mutableListOf(SHARE_SAVE_PIC, SHARE_WX, SHARE_WX_QUAN, SHARE_QQ, SHARE_WB)
            YbShareType.LINK -> mutableListOf(SHARE_COPY_LINK, SHARE_WX, SHARE_WX_QUAN, SHARE_QQ, SHARE_WB)
            YbShareType.VIDEO -> mutableListOf<Int>().apply {
                // The save row is left out only when the main object is a UMYbVideo whose canSave
                // returns false; a null or non-video object still gets it.
                if ((shareParams.mainShareObject as? UMYbVideo)?.canSave() != false) {
                    add(SHARE_SAVE_VIDEO)
                }
                add(SHARE_WX)
                add(SHARE_WX_QUAN)
                add(SHARE_QQ)
                add(SHARE_WB)
            }
        }
        if(options.isNotEmpty()){
            //副分享项插在第二位
            when(shareParams.subShareType){
                // The sub option is inserted at index 1. For example, an IMAGE main with a LINK
                // sub gives SAVE_PIC, SUB_COPY_LINK, WX, WX_QUAN, QQ, WB.
                YbShareType.IMAGE -> if(shareParams.subShareObject!=null) options.add(1,SHARE_SUB_SAVE_PIC)
                YbShareType.VIDEO -> if(shareParams.subShareObject!=null) options.add(1,SHARE_SUB_SAVE_VIDEO)
                YbShareType.LINK -> if(shareParams.subShareObject!=null) options.add(1,SHARE_SUB_COPY_LINK)
                else -> {}
            }
            //扩展items
            if(shareParams.extItem!=null){
                // insertPosition must lie in 0..options.size or add throws. With the six-item list
                // above and insertPosition 2, -1 lands between SUB_COPY_LINK and WX.
                val items = arrayListOf<Int>().apply {
                    addAll(options)
                    add(shareParams.extItem!!.insertPosition,-1)
                }
                adapter.data = items
            }else{
                adapter.data = options
            }
        }
    }

    companion object {

        /**
         * The context must be an Activity, since every share path casts it. The sheet is closed
         * before anything is shared.
         */
        fun shareToQq(shareParams: ShareParams, context: Context, onCancelClick:(()->Unit)?=null, onShareTaskFinished:(()->Unit)?=null) {
            onCancelClick?.invoke()
            when (shareParams.mainShareType) {
                YbShareType.IMAGE -> {
                    // An IMAGE share whose object is not a UMYbImage, or has no paths, only closes
                    // the sheet.
                    if (shareParams.mainShareObject is UMYbImage) {
                        val mainShareObject = shareParams. mainShareObject as UMYbImage?
                        if (!mainShareObject!!.imagePathList
                                .isNullOrEmpty()
                        ) {
                            // Passes the whole path list along with isLocal, so ShareUtil can tell
                            // local files from remote images.
                            ShareUtil.shareQQImg(
                                context as Activity,
                                mainShareObject.imagePathList!!,
                                mainShareObject.isLocal,
                                onShareTaskFinished
                            )
                        }
                    }
                }
                else -> {
                    // LINK and VIDEO objects go through the generic shareMedia call with the QQ
                    // platform.
                    shareParams.mainShareObject?.let {
                        ShareUtil.shareMedia(context as Activity, it, SHARE_MEDIA.QQ, onShareTaskFinished)
                    }
                }
            }
        }

        /**
         * Follows the same shape as shareToQq, closing first and then splitting on IMAGE versus
         * everything else.
         */
        fun shareToSina(shareParams: ShareParams, context: Context, onCancelClick:(()->Unit)?=null, onShareTaskFinished:(()->Unit)?=null) {
            onCancelClick?.invoke()
            when (shareParams.mainShareType) {
                    YbShareType.IMAGE -> {
                        if (shareParams.mainShareObject is UMYbImage) {
                            val mainShareObject = shareParams.mainShareObject as UMYbImage?
                            if (!mainShareObject!!.imagePathList
                                    .isNullOrEmpty()
                            ) {
                                // Unlike the QQ and WeChat image calls, no isLocal flag is passed
                                // here.
                                ShareUtil.shareToWeiboImages(
                                    context as Activity,
                                    mainShareObject.imagePathList!!,
                                    onShareTaskFinished
                                )
                            }
                        }
                    }
                    else -> {
                        shareParams.mainShareObject?.let {
                            ShareUtil.shareMedia(context as Activity, it, SHARE_MEDIA.SINA, onShareTaskFinished)
                        }
                    }
            }
        }

        /**
         * Where the sheet is closed depends on type. IMAGE closes first, VIDEO closes only in
         * ShareUtil's completion callback, and other types close only when a share object exists.
         */
        fun shareToWeixin(shareParams: ShareParams, context: Context, onCancelClick:(()->Unit)?=null, onShareTaskFinished:(()->Unit)?=null) {
            when (shareParams.mainShareType) {
                YbShareType.IMAGE -> {
                    onCancelClick?.invoke()
                    if (shareParams.mainShareObject is UMYbImage) {
                        val mainShareObject = shareParams.mainShareObject as UMYbImage?
                        if (!mainShareObject!!.imagePathList
                                .isNullOrEmpty()
                        ) {
                            ShareUtil.shareWxImg(
                                context as Activity,
                                mainShareObject.imagePathList!!,
                                mainShareObject.isLocal,
                                onShareTaskFinished
                            )
                        }
                    }
                }
                YbShareType.VIDEO -> {
                    (shareParams.mainShareObject as? UMYbVideo)?.let {
                        // The isUseShareSdk flag of the video object chooses how ShareUtil sends
                        // it.
                        ShareUtil.shareWxVideo(
                            context as Activity,
                            it,
                            it.isUseShareSdk
                        ) {
                            // Completion is reported before the close here, the reverse of the
                            // other paths.
                            onShareTaskFinished?.invoke()
                            onCancelClick?.invoke()
                        }
                    }
                }
                else -> {
                    shareParams.mainShareObject?.let {
                        onCancelClick?.invoke()
                        ShareUtil.shareMedia(context as Activity, it, SHARE_MEDIA.WEIXIN, onShareTaskFinished)
                    }
                }
            }
        }

        /**
         * Closes the sheet before the type check, like the QQ and Weibo functions.
         */
        fun shareToWeixinCircle(shareParams: ShareParams, context: Context, onCancelClick:(()->Unit)?=null, onShareTaskFinished:(()->Unit)?=null) {
                onCancelClick?.invoke()
                when (shareParams.mainShareType) {
                    YbShareType.IMAGE -> {
                        if (shareParams.mainShareObject is UMYbImage) {
                            val mainShareObject = shareParams.mainShareObject as UMYbImage?
                            if (!mainShareObject!!.imagePathList
                                    .isNullOrEmpty()
                            ) {
                                ShareUtil.shareToWechatCircle(
                                    context as Activity,
                                    mainShareObject.imagePathList!![0],
                                    onShareTaskFinished
                                )
                            }
                        }
                    }
                    else -> {
                        shareParams.mainShareObject?.let {
                            ShareUtil.shareMedia(context as Activity, it, SHARE_MEDIA.WEIXIN_CIRCLE,onShareTaskFinished)
                        }
                    }

                }
            }
    }
}
