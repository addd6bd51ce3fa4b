/*
 * Runs the home screen's background requests: an app-update check, fetching and caching the splash
 * ad, and resolving short links into redirect data. The update and short-link requests are RxJava
 * Singles from getSingle, each handled by a consumer pair. The splash request is a callback-based
 * post whose result is processed on an IO coroutine. That path reads "home_pop_id" from MMKV as
 * the media_id, then writes or removes "splash_ad_config". Failures in all three paths go to empty
 * handlers, so nothing is shown to the user.
 */
package com.galdavel.theater.ui.home.model

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galdavel.theater.ui.settings.UpdateDialog
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.AdImage
import com.rendalia.common.data.AdModule
import com.rendalia.common.data.AppUpdateResult
import com.rendalia.common.data.HomeTitleConfigResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShortLinkResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.functions.Consumer
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.createGson
import app.media.ScreenUtil

class HomeViewModel : BaseViewModel() {

    /**
     * Shows the dialog only when data.android.update is exactly "1" and the context is an
     * AppCompatActivity; any other context gets no dialog.
     */
    class UpdateConsumer(private val context: Context) : Consumer<AppUpdateResult> {
        override fun accept(data: AppUpdateResult) {
            data.handleUpdate()
        }

        private fun AppUpdateResult.handleUpdate() {
            if (this@handleUpdate.data?.android?.update == "1") {
                if (context is AppCompatActivity) {
                    UpdateDialog.newInstance(this.data!!.android!!)
                        .showWithController(context, "update")
                }
            }
        }

    }

    /**
     * Receives update-request failures and ignores them, so a network error during the check is
     * silent.
     */
    object UpdateErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }

    }

    /**
     * The Disposable returned by subscribe is discarded, which this suppression allows.
     */
    @SuppressLint("CheckResult")
    fun checkAppUpdate(context: Context) {
        RetrofitManager.getInstance()
            .getSingle("/api/system/getAppUpdate", mapOf(), AppUpdateResult::class.java)
            .subscribe(UpdateConsumer(context), UpdateErrorConsumer)
    }


    // ============================================================
    // 广告（Splash / 弹窗）
    // ============================================================

    /**
     * 拉取启动配置（/api/Portal/startUp），预缓存开屏图并持久化到 MMKV。
     */
    fun fetchSplashAd(context: Context) {
        // If reading MMKV throws, media_id falls back to an empty string and the request still
        // goes out.
        val mediaId = try {
            MMKV.defaultMMKV().getString("home_pop_id", "").orEmpty()
        } catch (e: Exception) {
            ""
        }
        RetrofitManager.getInstance()
            .post(
                "/api/Portal/startUp",
                mapOf("media_id" to mediaId),
                HomeTitleConfigResult::class.java,
                object : ResponseCallback<HomeTitleConfigResult> {
                    override fun onSuccess(t: HomeTitleConfigResult) {
                        // Image choice, the Glide preload and the MMKV writes run on the IO
                        // dispatcher rather than on the callback's thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            cacheSplashAd(context, t.data?.flash_info)
                        }
                    }
                    override fun onError(errorMessage: String, code: Int) {
                    }
                }
            )
    }

    /** 选取最合适比例的素材、提前缓存到 Glide、并将广告数据写入 MMKV */
    private fun cacheSplashAd(context: Context, flash: AdModule?) {
        try {
            val images = flash?.flash_images
            var picked: AdImage? = null
            if (!images.isNullOrEmpty()) {
                val screenW = ScreenUtil.getScreenWidth()
                // Example: a 1080x2400 screen gives a ratio of 2.222. A 1080x1920 image differs by
                // 0.444, while a 720x1600 image differs by 0, so the second is picked. Because the
                // test is strict, a tie keeps the earlier image.
                val screenRatio = ScreenUtil.getScreenHeight().toFloat() / screenW
                var minDiff = Float.MAX_VALUE
                val candidates = flash!!.flash_images
                if (candidates != null) {
                    for (image in candidates) {
                        // A zero width makes this Infinity or NaN, neither of which is below
                        // minDiff, so such an image is never picked.
                        val diff = image.height.toFloat() / image.width - screenRatio
                        if (abs(diff) < minDiff) {
                            minDiff = abs(diff)
                            picked = image
                        }
                    }
                }
            }
            // The chosen image's size and URL are copied onto the module itself, so the saved JSON
            // carries the selected image in its top-level fields.
            if (flash != null && picked != null) {
                flash.width = picked.width
                flash.height = picked.height
                flash.image = picked.image
                // 预热 Glide 磁盘缓存
                Glide.with(context)
                    .load(picked.image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload()
                MMKV.defaultMMKV().putString("splash_ad_config", createGson().toJson(flash))
            } else {
                // With no flash info or no usable image, both keys are cleared, so the next
                // startUp request sends an empty media_id.
                MMKV.defaultMMKV()
                    .remove("splash_ad_config")
                    .remove("home_pop_id")
                    .commit()
            }
        } catch (e: Exception) {
        }
    }


    // ============================================================
    // 短链 / 内部跳转
    // ============================================================

    private val redirectData = MutableLiveData<RedirectData>()

    @SuppressLint("CheckResult")
    fun resolveShortLink(url: String): MutableLiveData<RedirectData> {
        RetrofitManager.getInstance()
            .getSingle("/api/system/getLinkWakeUp", mapOf("url" to url), ShortLinkResult::class.java)
            .subscribe(
                Consumer { result ->
                    if (result.data?.wake_up?.redirect_data != null) {
                        redirectData.postValue(result.data!!.wake_up!!.redirect_data)
                    }
                },
                WakeUpErrorConsumer
            )
        return redirectData
    }

    /**
     * Receives short-link failures and ignores them, so the returned LiveData keeps its previous
     * value.
     */
    object WakeUpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }

    }
}
