/*
 * Lets the user collect invoice images in a three-column grid and submit them to
 * "/api/user/uploadInvoice". Images picked through SelectorUtil are added to
 * TiXianTicketPhotoAdapter, and the adapter's add cell reopens the selector with the number of
 * free slots. When any image has `from_local` set, UploadProgressDialog uploads the list first and
 * hands back the uploaded images. Otherwise the existing URLs are sent straight away. The server
 * response either closes the screen or marks the rejected images in the same adapter list.
 */
package com.galdavel.theater.ui.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ToastUtil
import app.media.getMediaPath
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityTixianTicketBinding
import com.galdavel.theater.view.UploadProgressDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.TicketUploadResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.selector.SelectorUtil

@Route(path = "/app/tixian_ticket")
class TiXianTicketActivity:BaseActivity() {
    /**
     * Assigned in onCreate before the click handlers or the adapter can use it.
     */
    private lateinit var binding: ActivityTixianTicketBinding
    /**
     * The add cell passes the remaining slot count, which caps how many images the selector
     * allows.
     */
    private val photoAdapter: TiXianTicketPhotoAdapter = TiXianTicketPhotoAdapter { max ->
        openImageSelector(max)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Checks run in order: an empty list asks for images, then any image flagged `is_error`
        // blocks submission until it is deleted, and only then does the upload or direct submit
        // happen.
        binding.btNext.setDebouncedClickListener {
            if (photoAdapter.getImages().isNotEmpty()) {
                val list = photoAdapter.getImages()
                if (list.any { it.is_error }) {
                    ToastUtil.show("有信息错误的发票，请删除后再上传")
                } else {
                    // 先检查有没有本地路径
                    if (list.any { it.from_local }) {
                        // An empty list from the dialog callback is treated as an upload failure,
                        // so nothing is submitted.
                        UploadProgressDialog.newInstance(photoAdapter.getImages()) { images ->
                            if (images.isEmpty()) {
                                ToastUtil.show("图片上传失败，请重新发布")
                            } else {
                                // The separator is added only once the builder holds text, so URLs
                                // "a", "b", "c" become "a,b,c".
                                val builder = java.lang.StringBuilder()
                                images.forEach {
                                    if (builder.isNotEmpty()) {
                                        builder.append(",")
                                    }
                                    builder.append(it.url)
                                }
                                submitInvoice(builder.toString())
                            }
                        }.show(supportFragmentManager,"material_upload")
                    } else {
                        val builder = java.lang.StringBuilder()
                        photoAdapter.getImages().forEach {
                            if (builder.isNotEmpty()) {
                                builder.append(",")
                            }
                            builder.append(it.url)
                        }
                        submitInvoice(builder.toString())
                    }
                }
            } else {
                ToastUtil.show("请选择上传图片")
            }
        }

        binding.rvPhoto.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        binding.rvPhoto.adapter = photoAdapter
        // Passing null clears the list; 0 is below 9, so the grid starts with only the add cell.
        photoAdapter.setData(null)
    }

    override fun isImmersiveStatusBar(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "上传发票"
    }

    private fun openImageSelector(max: Int) {
        SelectorUtil.selectImages(this,max,true).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val list = arrayListOf<MaterialImage>()

                result?.forEach {
                    if (it != null) {
                        // Null entries in the selector result are skipped, and each remaining item
                        // is appended after the current images.
                        list.add(MaterialImage(
                            it.getMediaPath(),
                            "0",
                            true,
                            false,
                            it
                        ))
                    }
                }

                photoAdapter.addImages(list)
            }

            // Cancelling leaves the current selection unchanged.
            override fun onCancel() {

            }
        })
    }

    @SuppressLint("CheckResult")
    private fun submitInvoice(images: String? = null) {
        showProgress()
        val params = linkedMapOf<String,String>()
        if (!images.isNullOrEmpty()) {
            params["img_urls"] = images
        }
        // The lint annotation covers the ignored subscription result; both callbacks dismiss the
        // progress shown above.
        RetrofitManager.getInstance()
            .getSingle("/api/user/uploadInvoice", params, TicketUploadResult::class.java)
            .subscribe(
                {
                    dismissProgress()
                    ToastUtil.show(it.message)
                    // Null or empty data ends the screen; otherwise data is searched for each
                    // image URL, and every match is flagged and redrawn with a Boolean payload so
                    // only its error label appears.
                    if (it.data.isNullOrEmpty()) {
                        finish()
                    } else {
                        photoAdapter.getImages().forEachIndexed { index, item ->
                            if (it.data!!.contains(item.url)) {
                                item.is_error = true
                                photoAdapter.notifyItemChanged(index, true)
                            }
                        }
                    }
                },
                {
                    dismissProgress()
                    ToastUtil.show(it.message)
                }
            )
    }

}
