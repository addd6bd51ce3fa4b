/*
 * Loads the personal center data (title, user page and message count) through RetrofitManager and
 * posts each result into a LiveData that the loader methods return. It also renders a share image
 * by filling in an inflated layout with an icon, an invitation text and a QR code, then capturing
 * that view to a PNG file. getFinalImgMap wraps the render in a Single that runs on the IO
 * scheduler and caches results by link and icon. ImageUrlConsumer writes into imageCache, and
 * UserPageCallback posts into userPageData.
 */
package com.galdavel.theater.ui.me.model

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ItemShareFriendBinding
import com.galdavel.theater.ui.settings.SettingViewModel
import com.galdavel.theater.util.ShareUtil
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MeTitleDataResult
import com.rendalia.common.data.MeToolDataResult
import com.rendalia.common.data.UserPageDataResult
import com.rendalia.common.data.msg.MsgData
import com.rendalia.common.data.msg.MsgHomeResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.core.Single
import rx.RxSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MeFragmentModel : SettingViewModel() {

    val meTitleData: MutableLiveData<MeTitleDataResult> = MutableLiveData()

    /**
     * Maps linkUrl+iconUrl to the saved image string for the lifetime of this model;
     * ImageUrlConsumer writes to it.
     */
    val imageCache = mutableMapOf<String, String>()

    val userPageData: MutableLiveData<UserPageDataResult> = MutableLiveData()
    val meToolData: MutableLiveData<MeToolDataResult> = MutableLiveData()

    /**
     * 消息数
     */
    private val msgData: MutableLiveData<MsgData> = MutableLiveData()

    /**
     * Blocks while Glide loads the icon, so it must not run on the main thread. It returns the
     * string from saveBitmap, or "" if any step throws or the save yields null.
     */
    fun buildShareImage(
        iconUrl: String,
        invitation: String,
        linkUrl: String?,
        context: Context,
    ): String {
        return try {
            val itemShareFriendBinding = ItemShareFriendBinding.inflate(LayoutInflater.from(context))
            // The drawing cache is enabled before the view is captured by ShareUtil.captureView.
            itemShareFriendBinding.root.apply { isDrawingCacheEnabled = true }
            itemShareFriendBinding.image.apply {
                // submit().get() waits synchronously for the icon; a failed load shows
                // default_place_img instead.
                itemShareFriendBinding.image.setImageDrawable(
                    Glide.with(context).asDrawable()
                        .load(iconUrl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.default_place_img)
                                .error(R.drawable.default_place_img)
                        ).submit().get()
                )
            }
            itemShareFriendBinding.tvInvitation.text = invitation

            // Uses a separate try so that a QR code that cannot be built, for example because
            // linkUrl is null, leaves the image blank instead of failing the whole share image.
            try {
                val bitmap = ScanUtil.buildBitmap(
                    linkUrl,
                    HmsScanBase.QRCODE_SCAN_TYPE,
                    400,
                    400,
                    HmsBuildBitmapOption.Creator().setBitmapMargin(0).create(),
                )
                itemShareFriendBinding.ivQrCode.setImageBitmap(bitmap)
            } catch (e: Exception) {

            }
            val captureView =
                ShareUtil.captureView(itemShareFriendBinding.root)
            // The file name uses the current milliseconds, so each build writes a new file under
            // yb_friend_share/.
            DownloadPictureUtil.saveBitmap(
                context,
                captureView,
                "yb_friend_share/" + System.currentTimeMillis() + ".png",
                Bitmap.CompressFormat.PNG,
            )
        } catch (e: Exception) {
            ""
        } ?: ""
    }


    fun getFinalImgMap(
        linkUrl: String,
        iconUrl: String,
        invitation: String,
        baseActivity: FragmentActivity,
    ): Single<String> {
        return if (baseActivity is BaseActivity) {
            // The key is plain concatenation; for example, link "a" and icon "b" give "ab".
            val cacheKey = linkUrl + iconUrl

            // A cache hit returns at once without showing the progress dialog.
            if (imageCache.containsKey(cacheKey)) {
                Single.just(imageCache[cacheKey] ?: "")
            } else {
                baseActivity.showProgress()
                // The build runs on the IO thread. Because ImageUrlConsumer is added after
                // observeOn, it runs on RxSchedulers.scheduler(), where it dismisses the progress
                // dialog and caches a non-empty result.
                Single.create<String> {
                    it.onSuccess(
                        buildShareImage(
                            iconUrl,
                            invitation,
                            linkUrl,
                            baseActivity,
                        )
                    )
                }.observeOn(RxSchedulers.scheduler())
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(ImageUrlConsumer(baseActivity, this, cacheKey))
            }
        } else {
            // Activities that are not BaseActivity get "" and no image is built.
            Single.just("")
        }
    }

    /**
     * 获取消息数
     */
    fun fetchMessageDot(): LiveData<MsgData> {
        RetrofitManager.getInstance().getSingle(
            "/api/system/messageDot",
            mapOf(),
            MsgHomeResult::class.java,
        ).subscribe(
            { msgData.postValue(it.data) },
            { msgData.postValue(null) },
        )
        return msgData
    }

    /**
     * 获取个人中心页数据
     */
    fun loadUserPage(showPopAd: Boolean = true): LiveData<UserPageDataResult> {
        // Any exception while reading MMKV, or a null value, falls back to "" for media_id.
        val mediaId = try {
            MMKV.defaultMMKV().getString("me_pop_id", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        // UserPageCallback posts into userPageData and strips popAd when showPopAd is false.
        RetrofitManager.getInstance()
            .post(
                "/api/User/userPage",
                mapOf("media_id" to mediaId),
                UserPageDataResult::class.java,
                UserPageCallback(showPopAd, this@MeFragmentModel),
            )
        return userPageData
    }

    fun loadMeTitle(): LiveData<MeTitleDataResult> {
        RetrofitManager.getInstance()
            .post(
                "/api/user/UserCenter",
                mapOf(),
                MeTitleDataResult::class.java,
                object : ResponseCallback<MeTitleDataResult> {
                    override fun onSuccess(t: MeTitleDataResult) {
                        meTitleData.postValue(t)
                    }

                    override fun onError(errorMessage: String, code: Int) {
                        // On error, a result with null data is posted so that observers can detect
                        // the failure.
                        meTitleData.postValue(MeTitleDataResult(null))
                    }
                },
            )
        return meTitleData
    }

}
