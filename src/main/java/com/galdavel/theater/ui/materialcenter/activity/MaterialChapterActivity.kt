/*
 * Shows the text of one chapter of a material item and lets the user copy it or request promotion
 * links. It is routed with two injected arguments, data and chapter. onCreate closes the screen
 * when either argument is missing, then sets up the views and calls loadContent. A successful load
 * stores the text in content and calls initData to bind it. The two promotion buttons feed
 * createPromotion, which either copies a returned password or passes redirect data to JumpUtil.
 * Content and promotion requests each keep their own disposable, and onDestroy disposes both.
 */
package com.galdavel.theater.ui.materialcenter.activity

import android.os.Bundle
import android.view.View
import app.media.ClipboardUtil
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityMaterialChapterBinding
import com.galdavel.theater.ui.materialcenter.dialog.CreateActivityDialog
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ChapterData
import com.rendalia.common.data.ChapterDetailResult
import com.rendalia.common.data.MaterialDetailData
import com.rendalia.common.data.MaterialPromotionResult
import com.rendalia.common.http.RetrofitManager
import io.reactivex.rxjava3.disposables.Disposable

@Route(path = "/app/material_chapter")
class MaterialChapterActivity : BaseActivity() {
    private lateinit var binding: ActivityMaterialChapterBinding

    @Autowired(name = "material_data")
    lateinit var data: MaterialDetailData

    @Autowired(name = "chapter")
    lateinit var chapter: ChapterData

    private var requestDisposable: Disposable? = null

    private var promotionDisposable: Disposable? = null

    var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // If either routed argument was not injected, initView and loadContent would throw on the
        // uninitialized lateinit field, so the screen closes before touching them.
        if (!::data.isInitialized || !::chapter.isInitialized) {
            finish()
            return
        }
        initView()
        // The page starts in its loading state, and loadContent later switches it to content or
        // error.
        binding.contentPage.showLoading()
        loadContent()
    }

    override fun getScreenName() = "素材详情"

    override fun onDestroy() {
        requestDisposable?.dispose()
        promotionDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Here it runs from loadContent's success path, so content is non-empty. Each retry that
     * succeeds sets the copy listener again, replacing the previous one.
     */
    override fun initData() {
        binding.contentText.text = content
        binding.bottom.visibility = if (data.promotion_list.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.btnLight.setDebouncedClickListener {
            ClipboardUtil.copy(this, content)
            ToastUtil.show("复制成功")
        }
    }

    /**
     * Null or empty params do nothing, for example when no promotion entry has type "1". With
     * isPassword true and a non-empty password, the password is copied and the method stops.
     * Otherwise, including when the password is empty, it falls through to the redirect jump.
     */
    fun createPromotion(params: Map<String, String>?, isPassword: Boolean = false) {
        if (params.isNullOrEmpty()) return
        showProgress()
        // Promotion requests keep their own disposable, so starting one cancels only a pending
        // promotion and leaves a content load in flight running.
        promotionDisposable?.dispose()
        promotionDisposable =
            RetrofitManager.getInstance().getSingle("/api/playlet/createPromotion", params, MaterialPromotionResult::class.java)
                .subscribe({
                    dismissProgress()
                    if (it.data != null) {
                        if (isPassword) {
                            val password = it.data?.password
                            if (password.isNullOrEmpty().not()) {
                                ClipboardUtil.copy(this, password)
                                ToastUtil.show("抖音口令复制成功")
                                return@subscribe
                            }
                        }
                        JumpUtil.jumpWithLoginCheck(this, it.data?.redirect_data)
                    } else {
                        ToastUtil.show("数据获取失败")
                    }
                }, {
                    // Progress is dismissed on failure as well, so the dialog never stays open.
                    dismissProgress()
                    ToastUtil.show(it.message)
                })
    }

    fun loadContent() {
        val params = mapOf("id" to chapter.id, "content_id" to chapter.content_id)
        // Disposing the previous request means a retry from the error button replaces a pending
        // load rather than running alongside it.
        requestDisposable?.dispose()
        requestDisposable =
            RetrofitManager.getInstance().getSingle("/api/playlet/getContent", params, ChapterDetailResult::class.java)
                .subscribe({
                    val content = it.data
                    if (content.isNullOrEmpty().not()) {
                        // The local val shadows the field. this.content stores the text that
                        // initData and the copy listener read.
                        this.content = content!!
                        binding.contentPage.showContent()
                        initData()
                    } else {
                        // A null or empty body counts as an error, so the user gets the same retry
                        // button as on a network failure.
                        binding.contentPage.showError()
                    }
                }, {
                    binding.contentPage.showError()
                    ToastUtil.show(it.message)
                })
    }

    override fun initView() {
        super.initView()
        binding.contentPage.setTargetView(binding.group)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadContent()
        }
        binding.titleText.text = chapter.name
        binding.btnDark.visibility = View.GONE
        // The password button is shown only when type is "2" and proportion_1 is present.
        binding.btnCopy.visibility = if (data.type == "2" && data.proportion_1 != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.btnCopy.setDebouncedClickListener {
            // This takes the first entry whose "type" is "1". If there is none, item is null, and
            // createPromotion ignores it.
            val item = data.promotion_list?.firstOrNull { it.containsKey("type") && it["type"] == "1" }
            createPromotion(item, true)
        }
        binding.btnCreate.setDebouncedClickListener {
            // The dialog's chosen params go to createPromotion without the password flag, so that
            // result always goes to the redirect jump.
            CreateActivityDialog.create(data.name, data.promotion_list) {
                createPromotion(it)
            }.show(supportFragmentManager, "create_activity")
        }
    }
}
