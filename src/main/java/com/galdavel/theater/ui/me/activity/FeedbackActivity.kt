/*
 * Runs a feedback screen where the user types a message, attaches photos from a grid and posts
 * both to a report endpoint. The photo adapter's add tile calls openSelector with the number of
 * free slots, and the picked media are appended to the adapter. When submit is pressed, if any
 * attached image is marked local, an upload dialog turns the images into URLs first. Otherwise the
 * existing URLs are joined directly. Either way the comma-joined string ends in submitFeedback,
 * which shows progress until the request finishes.
 */
package com.galdavel.theater.ui.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityFeedbackBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.view.UploadProgressDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.http.ApiResponse
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.selector.SelectorUtil

import app.media.ToastUtil
import app.media.getMediaPath
import app.media.setDebouncedClickListener

@Route(path = "/app/user_feedback")
class FeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding
    /**
     * The add tile passes the number of free slots, which becomes the selector's maximum pick
     * count.
     */
    private val photoAdapter = FeedbackPhotoAdapter { openSelector(it) }

    override fun getScreenName(): String = "意见反馈"

    override fun isImmersiveStatusBar(): Boolean = false

    override fun applyStatusBarDelayed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        binding.btNext.bindEditText(binding.etContent)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count against 100, e.g. 37 typed characters display
                // as "37/100". A null Editable counts as 0.
                binding.tvCount.text = "${s?.toString()?.length ?: 0}/100"
            }

        })
        binding.btNext.setDebouncedClickListener(::onNextClick)
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvPhoto.adapter = photoAdapter
        // Clearing with null leaves zero images, so the adapter turns its add tile on and the grid
        // starts with just that tile.
        photoAdapter.setData(null)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onNextClick(view: View) {
        if (photoAdapter.getImages().isNotEmpty()) {
            // Local images have to be uploaded before their URLs can be submitted
            val needUpload = photoAdapter.getImages().any { it.from_local }
            if (needUpload) {
                // The dialog receives every attached image, not only the local ones. An empty URL
                // list from it is treated as an upload failure, so nothing is submitted in that
                // case.
                val dialog = UploadProgressDialog.newInstance(photoAdapter.getImages()) { urls ->
                    if (urls.isEmpty()) {
                        ToastUtil.show("图片上传失败，请重新发布")
                    } else {
                        // URLs are joined with commas and no trailing separator, e.g. "a" and "b"
                        // become "a,b".
                        val sb = StringBuilder()
                        urls.forEach {
                            if (sb.isNotEmpty()) {
                                sb.append(",")
                            }
                            sb.append(it.url)
                        }
                        submitFeedback(sb.toString())
                    }
                }
                dialog.show(supportFragmentManager, "material_upload")
            } else {
                val sb = StringBuilder()
                photoAdapter.getImages().forEach {
                    if (sb.isNotEmpty()) {
                        sb.append(",")
                    }
                    sb.append(it.url)
                }
                submitFeedback(sb.toString())
            }
        } else {
            // With no images attached, the content_images field is left out of the request
            // entirely.
            submitFeedback(null)
        }
    }

    fun openSelector(maxNum: Int) {
        SelectorUtil.create(this, maxNum, false).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Null entries are dropped, and a null result becomes an empty list, which
                // addImages ignores.
                val selector = result?.mapNotNull {
                    if (it == null) {
                        null
                    } else {
                        MaterialImage(
                            it.getMediaPath(),
                            "0",
                            true,
                            false,
                            it
                        )
                    }
                } ?: emptyList()
                photoAdapter.addImages(selector)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun submitFeedback(imageUrls: String? = null) {
        showProgress()
        // The type is always "1". The user name and mobile are added only when a current user
        // exists, and are sent as empty strings if that user's fields are null.
        val data = mutableMapOf(
            "type" to "1",
        )
        UserInfoUtil.getCurrentUser()?.let {
            data["username"] = it.nickname ?: ""
            data["mobile"] = it.mobile ?: ""
        }
        data["content"] = binding.etContent.text.toString()
        // An empty string is skipped the same way as null, so the images field is never sent
        // blank.
        if (!imageUrls.isNullOrEmpty()) {
            data["content_images"] = imageUrls
        }
        // The returned subscription is not kept. On success the screen closes. On error the
        // throwable's message is shown and the screen stays open, so the user can submit again.
        RetrofitManager.getInstance().getSingle(
            "/api/user/sendReport", data, ApiResponse::class.java
        ).subscribe({
            dismissProgress()
            ToastUtil.show("提交成功")
            finish()
        }, {
            dismissProgress()
            ToastUtil.show(it.message)
        })
    }
}
