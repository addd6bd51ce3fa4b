/*
 * Plays one video whose address, title, cover and share texts come from an ARouter-injected
 * RedirectData, and closes at once when no video address is present. onCreate must inject the
 * route arguments and inflate the binding before init reads them, sets up the player, picks a
 * cover source and starts playback. orientationUtils is a field so that the fullscreen button,
 * back handling and onDestroy all use the same instance. Sharing first asks the server for a short
 * link and opens the share dialog only when a non-empty link comes back. The pending request is
 * held in disposable, so a new tap or destroying the activity cancels it.
 */
package com.galdavel.theater.ui.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityFullscreenPlayerBinding
import com.galdavel.theater.view.share.ShareParams
import com.galdavel.theater.view.share.YbShareDialog
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.VideoShareLinkResult
import com.rendalia.common.http.RetrofitManager
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.getStringValue
import io.reactivex.rxjava3.disposables.Disposable
import player.ResourceReleaser

@Route(path = "/app/play_video")
class FullscreenPlayerActivity: BaseActivity() {
    private lateinit var binding: ActivityFullscreenPlayerBinding
    private var orientationUtils: OrientationUtils? = null

    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    private fun init() {
        // If injection left redirectData unset, init returns before touching it, so the lateinit
        // access cannot throw and the player is never set up.
        if (!::redirectData.isInitialized) {
            return
        }
        // 从 link_val 中提取需要的字段
        val videoUrl = redirectData.link_val.getStringValue("video")
        val videoTitle = redirectData.link_val.getStringValue("title")
        val videoCover = redirectData.link_val.getStringValue("picture")
        val shareTitle = redirectData.link_val.getStringValue("share_title")
        val shareDesc = redirectData.link_val.getStringValue("share_description")
        // An empty address finishes the activity before any listener is attached or playback
        // starts.
        if (videoUrl.isEmpty()) {
            finish()
            return
        }
        binding.videoPlayer.setOnShareButtonClickListener {
            shareVideo(videoUrl, videoCover,shareTitle,shareDesc)
        }
        binding.videoPlayer.setEnlargeImageRes(R.drawable.icon_video_enlarge)
        binding.videoPlayer.setShrinkImageRes(R.drawable.icon_video_enlarge)
        // 设置播放 url
        binding.videoPlayer.setUp(videoUrl, true, videoTitle)
        // 设置封面
        val coverImageView = ImageView(this)
        // A supplied picture address is loaded directly. Otherwise loadCover pulls a frame out of
        // the video itself.
        if (!videoCover.isEmpty()) {
            ImageLoader.load(this, videoCover, coverImageView)
        } else {
            loadCover(coverImageView, videoUrl)
        }
        binding.videoPlayer.setThumbImageView(coverImageView)
        binding.videoPlayer.getTitleTextView().visibility = View.VISIBLE
        binding.videoPlayer.getBackButton().visibility = View.VISIBLE
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.videoPlayer).apply {
            // Sensor-driven rotation is switched off, so orientation changes only through
            // resolveByClick on the fullscreen button.
            isEnable = false
        }
        binding.videoPlayer.getFullscreenButton().setOnClickListener { orientationUtils?.resolveByClick() }
        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener { onBackPressed() }
        // Only the exact value "1" hides the share button. A missing key or any other value keeps
        // it visible.
        if (redirectData.link_val?.get("hide_share") == "1") {
            binding.videoPlayer.setShareButtonHide()
        }
        binding.videoPlayer.setNeedLockFull(true)
        binding.videoPlayer.startPlayLogic()
    }

    /**
     * The default icon is set synchronously so the cover is never blank. Glide then decodes the
     * frame at 60000 microseconds (0.06 s) into the same view. Because the request uses
     * applicationContext, it is not tied to this activity's lifecycle.
     */
    private fun loadCover(imageView: ImageView, url: String) {
        imageView.setImageResource(R.mipmap.icon_def_video)
        Glide.with(applicationContext)
            .load(url)
            .apply(
                RequestOptions()
                    .frame(60000L)
                    .centerCrop()
                    .error(R.mipmap.icon_def_video)
                    .placeholder(R.mipmap.icon_def_video)
            )
            .into(imageView)
    }

    override fun onBackPressed() {
        // While screenType is 0, back is turned into a fullscreen-button click instead of leaving.
        // Otherwise the player callbacks are cleared first, so none of them fire on a closing
        // activity.
        if (orientationUtils?.screenType == 0) {
            binding.videoPlayer.getFullscreenButton().performClick();
            return
        }
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, because init reads redirectData.
        ARouter.getInstance().inject(this)
        binding = ActivityFullscreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun getScreenName(): String {
        return "视频播放"
    }
    /**
     * Holds the in-flight short-link request so it can be disposed on a repeated tap or in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * 分享视频 - 先获取短链再显示分享弹窗
     */
    private fun shareVideo(url: String, cover: String,shareTitle:String,shareDesc:String) {
        // The video address is interpolated into the path that the server shortens.
        val param = mapOf(
            "site_id" to "YOUR_SITE_ID",
            "url" to "/74/89/p10559895630de2f#/video?src=$url&invitation="
        )
        showProgress()
        // Cancels an earlier request, so only the latest tap's response can open a dialog.
        disposable?.dispose()
        disposable = RetrofitManager.getInstance().getSingle(
            "/api/kuaizhan/getShortUrl",
            param,
            VideoShareLinkResult::class.java
        ).subscribe({ result ->
            dismissProgress()
            val shortUrl = result.data?.url
            // A null or empty short link only dismisses the progress indicator; no dialog and no
            // message are shown.
            if (!shortUrl.isNullOrEmpty()) {
                //处理分享链接
                val params = ShareParams().apply {
                    assembleVideoShare(
                        context = this@FullscreenPlayerActivity,
                        isMain = true,
                        video = shortUrl,
                        title = shareTitle,
                        content = shareDesc,
                        thumb = cover,
                    )
                }
                YbShareDialog.newInstance(params).show(supportFragmentManager,"class_share")
            }
        }, { error ->
            dismissProgress()
            // On failure the progress indicator is dismissed and the throwable's message is shown
            // as a toast.
            ToastUtil.show(error.message)
        })
    }

    override fun onDestroy() {
        super.onDestroy();
        ResourceReleaser.release()
        orientationUtils?.releaseListener()
        disposable?.dispose()
    }
}
