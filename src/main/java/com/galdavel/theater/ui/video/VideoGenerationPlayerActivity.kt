/*
 * Plays a generated video from route arguments, using its own share and download buttons in place
 * of the player's share and fullscreen controls. onCreate injects the arguments, inflates the
 * binding and calls init. init reads the video, title and picture from link_val, finishes when the
 * address is null or empty, wires both buttons, keeps the controls permanently visible and starts
 * playback. Sharing passes the raw video address straight to the dialog, with no short-link
 * request. Lifecycle callbacks forward pause and resume to the player, and onDestroy clears the
 * player callbacks and releases resources.
 */
package com.galdavel.theater.ui.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.databinding.ActivityVideoGenerationPlayerBinding
import com.galdavel.theater.view.share.ShareParams
import com.galdavel.theater.view.share.YbShareDialog
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.view.PermissionRequester
import app.media.ImageLoader
import app.media.VideoDownloader
import app.media.setDebouncedClickListener
import player.ResourceReleaser

@Route(path = "/app/video_generation_player")
class VideoGenerationPlayerActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoGenerationPlayerBinding

    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData

    private fun init() {
        // Without injected data, init returns early and the player stays unconfigured.
        if (!::redirectData.isInitialized) return
        // 从 link_val 中提取需要的字段
        val videoUrl: String? = redirectData.link_val?.get("video") as String?
        val videoTitle: String? = redirectData.link_val?.get("title") as String?
        val videoCover: String? = redirectData.link_val?.get("picture") as String?
        if (videoUrl.isNullOrEmpty()) {
            // Both null and empty addresses end the activity here.
            finish()
            return
        }
        binding.btnShare.setDebouncedClickListener {
            val params = ShareParams().apply {
                // videoUrl!! cannot throw, because the isNullOrEmpty check above already returned.
                // The content text falls back to a fixed default when no title was passed.
                assembleVideoShare(
                    context = this@VideoGenerationPlayerActivity,
                    isMain = true,
                    video = videoUrl!!,
                    title = "星选：优惠券+奖金导购平台",
                    content = videoTitle ?: "商品素材视频",
                    thumb = videoCover,
                )
            }
            YbShareDialog.newInstance(params).show(supportFragmentManager, "video_share")
        }
        binding.btnDownload.setDebouncedClickListener {
            // The download is started from the callback given to requestStoragePermission, not
            // directly from the click.
            PermissionRequester.requestStoragePermission(this) {
                VideoDownloader.download(videoUrl!!, this)
            }
        }

        // 设置播放 url
        binding.videoPlayer.setUp(videoUrl, true, videoTitle)
        // 设置封面
        val coverImageView = ImageView(this).apply {
            ImageLoader.load(this@VideoGenerationPlayerActivity, videoCover, this)
        }
        binding.videoPlayer.setThumbImageView(coverImageView)
        binding.videoPlayer.getTitleTextView().visibility = View.GONE
        binding.videoPlayer.setShareButtonHide()
        binding.videoPlayer.getBackButton().visibility = View.VISIBLE
        // Fullscreen is hidden and no OrientationUtils is created, so the back button simply
        // finishes the activity.
        binding.videoPlayer.getFullscreenButton().visibility = View.GONE
        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener { finish() }
        // Turning off both auto-hide and click-to-hide keeps the control overlay on screen at all
        // times.
        binding.videoPlayer.setAutoHideControl(false)
        binding.videoPlayer.setClickHideControl(false)
        binding.videoPlayer.setNeedLockFull(true)
        binding.videoPlayer.startPlayLogic()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ActivityVideoGenerationPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks are cleared before ResourceReleaser.release, so the released player cannot
        // call back into a destroyed activity.
        binding.videoPlayer.setVideoAllCallBack(null)
        ResourceReleaser.release()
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
        return "合成视频播放"
    }
}
