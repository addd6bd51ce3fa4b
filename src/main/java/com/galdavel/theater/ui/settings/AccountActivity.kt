/*
 * Shows the current user's avatar and nickname and lets each be changed. Tapping the avatar opens
 * a single-image picker with a square crop. The chosen file is uploaded through UploadUtil, and
 * the returned path goes to SettingViewModel.updateAvatar; resultObserver handles that result,
 * refreshing the avatar and setting result 1002. Tapping the nickname launches
 * SettingsNickNameActivity through activityResultLauncher, and a 1001 result re-reads the nickname
 * from UserInfoUtil. onCreate must register the launcher and the view model before initView runs,
 * because the click handlers and upload callbacks use them.
 */
package com.galdavel.theater.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.galdavel.theater.databinding.ActivityAccountBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.UploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.selector.SelectorUtil
import app.media.ToastUtil
import app.media.getMediaPath
import app.media.parseColorString
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class AccountActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {

    private lateinit var binding: ActivityAccountBinding

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var settingViewModel: SettingViewModel

    private var uploadDisposable: Disposable? = null

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the nickname unchanged; the new value
        // comes from UserInfoUtil, not the returned intent, and !! throws if the user or nickname
        // is null.
        if (result?.resultCode == 1001) {
            binding.nickname.setEndText(UserInfoUtil.getCurrentUser()?.nickname!!)
        }
    }

    override fun initView() {
        // With no logged-in user, neither row gets a value or click handler.
        val user = UserInfoUtil.getCurrentUser() ?: return
        binding.avatar.setEndAvatar(user.avatar.orEmpty()) {
            // Picks one image and passes a 300 by 300 aspect ratio, i.e. a 1:1 crop.
            SelectorUtil.selectImage(this, 1, false, AspectRatio("", 300F, 300F))
                .forResult(PictureSelectListener(this))
        }
        binding.nickname.setEndText(user.nickname!!, "#333333".parseColorString()) {
            activityResultLauncher.launch(Intent(this@AccountActivity, SettingsNickNameActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            // Only the toolbar's up button sets 1003, and setResult replaces any 1002 set earlier
            // after an avatar change.
            setResult(1003)
            onBackPressed()
        }
        // Registration happens in onCreate, as the Activity Result API requires before the
        // activity starts, and must precede initView, whose nickname click uses the launcher.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadDisposable?.dispose()
    }

    /**
     * 更新头像结果监听
     * */
    private val resultObserver: Observer<ApiResponse> =
        Observer {
            dismissProgress()
            // Only code 1 counts as success; any other code just hides the progress without a
            // message.
            if (it.code == 1) {
                ToastUtil.show("修改头像成功")
                UserInfoUtil.fetchUserCenter()
                binding.avatar.setEndAvatar(UserInfoUtil.getCurrentUser()?.avatar!!)
                setResult(1002)
            }
        }

    /**
     * 图片选择结果监听
     * */
    private class PictureSelectListener(private val activity: AccountActivity) : OnResultCallbackListener<LocalMedia> {

        /**
         * Runs on the picker's result; an empty or null selection is ignored without showing
         * progress.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                return
            }

            // Uses only the first selected item; an empty path silently does nothing.
            result.getOrNull(0)?.getMediaPath()?.let {
                if (it.isNotEmpty()) {
                    activity.showProgress()
                    // Cancels an upload still running, so only the newest image's path reaches
                    // updateAvatar.
                    activity.uploadDisposable?.dispose()
                    activity.uploadDisposable = UploadUtil.uploadImage(activity, it).subscribe(
                        UploadPathConsumer(activity),
                        UploadErrorConsumer(activity)
                    )
                }
            }
        }

        override fun onCancel() = Unit

        private class UploadPathConsumer(
            private val activity: AccountActivity
        ) : Consumer<String> {

            override fun accept(t: String) {
                val newPath = t
                onPathSelected(newPath)
            }

            private fun onPathSelected(newPath: String) {
                // An empty returned path is treated as a failed upload, like the error consumer.
                if (newPath.isNotEmpty()) {
                    // Each upload observes a new LiveData from updateAvatar, all reporting to the
                    // same resultObserver.
                    activity.settingViewModel.updateAvatar(newPath).observe(activity, activity.resultObserver)
                } else {
                    ToastUtil.show("上传失败")
                    activity.dismissProgress()
                }
            }
        }

        private class UploadErrorConsumer(
            private val activity: AccountActivity
        ) : Consumer<Throwable> {

            override fun accept(t: Throwable) {
                onUploadError(t)
            }

            /**
             * Any upload error gets the same fixed toast; the throwable's message is not shown.
             */
            private fun onUploadError(t: Throwable) {
                ToastUtil.show("上传失败")
                activity.dismissProgress()
            }
        }
    }

    override fun getScreenName(): String {
        return "个人信息"
    }
}
