/*
 * Edits the team's WeChat contact, which is a QR code image, a WeChat id and a phone number, all
 * prefilled from the cached current user. Tapping the image or the upload label opens a one-image
 * picker with a square crop. Glide decodes the picked file and HMS ScanKit scans it, and the file
 * is accepted into selectedImagePath only when a code with non-empty text is found. On submit with
 * no new image, the stored wechat_code is sent again with the edited text fields. Otherwise the
 * image is uploaded first through UploadUtil and the emitted value is passed to bindWechatInfo.
 * Both paths report through one observer that refreshes user data and closes on code 1.
 */
package com.galdavel.theater.ui.settings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityTeamWechatBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.UploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.selector.SelectorUtil
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.getMediaPath
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException

@Route(path = "/app/team_wechat")
class TeamWechatActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityTeamWechatBinding
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Local path of a picked image that passed the QR check; while it is non-empty, submit uploads
     * before binding.
     */
    private var selectedImagePath: String? = null
    /**
     * Holds the running upload subscription so a repeated submit or onDestroy can cancel it.
     */
    private var uploadDisposable: Disposable? = null

    private fun onNavigationClick(view: View) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityTeamWechatBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)
        this.setSupportActionBar(this.binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        this.binding.toolbar.setNavigationContentDescription("")
        this.binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        this.binding.btNext.setDebouncedClickListener(this)
        this.settingViewModel = this.getActivityScopeViewModel(SettingViewModel::class.java)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the upload callback from calling bindWechatInfo after the screen is
        // destroyed.
        uploadDisposable?.dispose()
    }

    override fun initView() {
        val currentUser = UserInfoUtil.getCurrentUser()
        
        // An empty code string takes the inner else branch, and a null user or null code takes the
        // elvis branch; both show the default drawable.
        currentUser?.wechat_code?.let {
            if (it.isNotEmpty()) {
                ImageLoader.load(this, it, binding.ivWechat)
            } else {
                binding.ivWechat.setImageResource(R.drawable.img_wechat_default)
            }
        } ?: binding.ivWechat.setImageResource(R.drawable.img_wechat_default)
        
        binding.wechatEdit.setText(currentUser?.wechat)
        binding.mobileEdit.setText(currentUser?.team_phone)

        this.binding.tvUpload.setDebouncedClickListener(this)
        this.binding.ivWechat.setDebouncedClickListener(this)
    }

    private val observer: Observer<ApiResponse> = Observer { apiResponse ->
        onWechatUpdateResult(apiResponse)
    }

    private fun onWechatUpdateResult(response: ApiResponse) {
        dismissProgress()
        val code = response.code
        if (code == 1) {
            UserInfoUtil.fetchUserCenter()
            ToastUtil.show("修改成功")
            finish()
        } else {
            // Unlike the nickname screen, an empty server message is skipped as well as a null
            // one.
            response.message?.let {
                if (it.isNotEmpty()) {
                    ToastUtil.show(it)
                }
            }
        }
    }

    override fun isImmersiveStatusBar() = false

    override fun applyStatusBarDelayed() {
        // 留空或者不写任何逻辑
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btNext -> {
                val wechat = binding.wechatEdit.text?.toString() ?: ""
                val phone = binding.mobileEdit.text?.toString() ?: ""
                // Passes when any text field is filled or a new image was picked; with all three
                // empty it still continues if the user already has a stored QR code, and only
                // otherwise stops with a toast.
                if (wechat.isNotEmpty() || phone.isNotEmpty() || selectedImagePath != null) {
                    // allow update
                } else {
                    val currentUser = UserInfoUtil.getCurrentUser()
                    if (currentUser?.wechat_code.isNullOrEmpty()) {
                        ToastUtil.show("二维码、手机号、微信号应至少需要填写一项")
                        return
                    }
                }

                // Without a new image, a request is made only if the text differs from the cached
                // values. Example: cached wechat "abc" and field "abc" with an unchanged phone
                // shows the "please change" toast.
                if (selectedImagePath.isNullOrEmpty()) {
                    val currentUser = UserInfoUtil.getCurrentUser()
                    val originalWechat = currentUser?.wechat ?: ""
                    val originalPhone = currentUser?.team_phone ?: ""
                    
                    if (wechat != originalWechat || phone != originalPhone) {
                        this.showProgress()
                        this.settingViewModel.bindWechatInfo(currentUser?.wechat_code, wechat, phone)
                            .observe(this, this.observer)
                    } else {
                        ToastUtil.show("请修改相关信息")
                    }
                } else {
                    this.showProgress()
                    // Cancels any earlier upload still running, so only the latest submit's result
                    // reaches bindWechatInfo.
                    uploadDisposable?.dispose()
                    // The !! holds because this branch is reached only when the path is neither
                    // null nor empty. The emitted string is sent as the new wechat_code, and an
                    // empty emission is handled like an upload error.
                    uploadDisposable = UploadUtil.uploadImage(this, selectedImagePath!!).subscribe({
                        if (it.isNotEmpty()) {
                            this.settingViewModel.bindWechatInfo(
                                it,
                                wechat,
                                phone
                            ).observe(this, this.observer)
                        } else {
                            this.dismissProgress()
                            ToastUtil.show("上传失败")
                        }
                    }, {
                        this.dismissProgress()
                        ToastUtil.show("上传失败")
                    })
                }
            }

            R.id.ivWechat, R.id.tvUpload -> {
                // Square crop ratio for the QR image; the selector is asked for one image.
                val config = AspectRatio("", 300f, 300f)
                SelectorUtil.openImageSelector(this, 1, true, config).forResult(object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        try {
                            if (result != null && result.isNotEmpty()) {
                                val localMedia = result.getOrNull(0)
                                val path = localMedia?.getMediaPath()
                                if (!path.isNullOrEmpty()) {
                                    // The file is decoded to a Bitmap only so it can be scanned;
                                    // nothing is stored until the scan succeeds.
                                    Glide.with(this@TeamWechatActivity)
                                        .asBitmap()
                                        .load(localMedia?.getMediaPath())
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                // Only the first decoded code is checked
                                                if (ScanUtil.decodeWithBitmap(
                                                        this@TeamWechatActivity,
                                                        resource,
                                                        HmsScanAnalyzerOptions.Creator().setPhotoMode(
                                                            true
                                                        ).create()
                                                    )?.firstOrNull()?.let { !TextUtils.isEmpty(it.originalValue) } == true
                                                ) {
                                                    // The path is stored and the preview replaced only
                                                    // after a non-empty decode, so a rejected pick keeps
                                                    // the previous selection.
                                                    this@TeamWechatActivity.selectedImagePath =
                                                        localMedia?.getMediaPath()
                                                    ImageLoader.load(
                                                        this@TeamWechatActivity,
                                                        localMedia?.getMediaPath(),
                                                        binding.ivWechat
                                                    )
                                                } else {
                                                    // An image without a readable code leaves
                                                    // selectedImagePath and the preview as they were.
                                                    ToastUtil.show("未检测到二维码")
                                                }
                                            }

                                            // Empty because the bitmap is used only inside
                                            // onResourceReady and is not kept.
                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        })
                                }
                            }
                        } catch (e: IOException) {
                            // An IOException raised in the picker callback is only logged; the
                            // selection stays unchanged.
                            e.printStackTrace()
                        }
                    }

                    // Cancelling the picker keeps the current selection and preview.
                    override fun onCancel() {
                    }
                })
            }
        }
    }

    override fun getScreenName(): String = "团队管理微信"
}
