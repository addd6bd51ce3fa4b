/*
 * Shows one material's detail page and lets a logged-in user request promotion links, codes and
 * packaged material for it. onCreate reads the routed redirect data, wires the static click
 * handlers in initView, then loadDetail fetches the detail. On success, initData fills every
 * section from the result. Button clicks go to requestMaterial, which posts one promotion_list
 * entry and branches on the reply. The wechat section is drawn by refreshWechatLink, which polls
 * queryWechatArticle every 5 seconds while the link is still empty. All requests and the poll
 * timer are Rx disposables held in fields and released in onDestroy.
 */
package com.galdavel.theater.ui.materialcenter.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import dialog.ButtonInfo
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityMaterialDetailBinding
import com.galdavel.theater.databinding.DialogMaterialHotContentBinding
import com.galdavel.theater.databinding.ItemMaterialDetailChapterBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.materialcenter.dialog.CreateActivityDialog
import com.galdavel.theater.ui.materialcenter.dialog.HotMovieDialog
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.MallUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ChapterData
import com.rendalia.common.data.MaterialDetailData
import com.rendalia.common.data.MaterialDetailResult
import com.rendalia.common.data.MaterialPromotionResult
import com.rendalia.common.data.MaterialProportion
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.PermissionRequester
import com.rendalia.common.view.PicDownloadClickListener
import com.rendalia.common.view.SearchClickNavigator
import com.rendalia.common.view.dialog.YbConfirmDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import navigation.DialogDataShower
import rx.RxSchedulers
import app.media.ClipboardUtil
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.dpToPxRounded
import app.media.fromHtmlString
import app.media.getStringValue
import app.media.setDebouncedClickListener
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

@Route(path = "/app/material_detail")
class MaterialDetailActivity : BaseActivity() {

    /**
     * Filled by ARouter from the "redirect_data" extra. Its link_val becomes the request
     * parameters, and the whole object is passed on to the guide route in refreshWechatLink.
     */
    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    /**
     * Assigned in onCreate before any other method reads it, so every view access below assumes
     * onCreate has already run.
     */
    lateinit var binding: ActivityMaterialDetailBinding

    /**
     * Holds the last successful getInfo result. requestMaterial writes wechat fields into it, and
     * queryWechatArticle and the chapter click read it live, while initData's listeners read the
     * snapshot taken when initData ran.
     */
    var materialDetail: MaterialDetailData? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Copied from redirectData in onCreate and read by each loadDetail call, including the retry
     * from the error page. Changing it through setLinkParams only affects the next load.
     */
    private var linkParams: Map<String, Any>? = null

    /**
     * Shared by loadDetail and requestMaterial: each disposes it before storing its own request,
     * so starting one cancels a still-pending call of the other.
     */
    var requestDisposable: Disposable? = null
    /**
     * Holds the single in-flight getWechatArticleUrl call. Each poll tick replaces it, so a reply
     * slower than the 5-second interval is dropped.
     */
    private var wechatDisposable: Disposable? = null
    /**
     * Drives the 5-second wechat polling. It is disposed once a non-empty link arrives or when the
     * activity is destroyed.
     */
    private var timerDisposable: Disposable? = null

    override fun getScreenName(): String {
        return "素材详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // finish() only schedules the close. initView and loadDetail still run, and with a null
        // redirectData, linkParams is null and the request goes out with no parameters.
        if (redirectData == null) {
            finish()
        }
        initView()
        // Must come before loadDetail, which builds its query from linkParams.
        linkParams = redirectData?.link_val
        binding.contentPage.showLoading()
        loadDetail()
    }

    /**
     * Disposing all three subscriptions here keeps late replies or poll ticks from touching the
     * binding after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestDisposable?.dispose()
        wechatDisposable?.dispose()
        timerDisposable?.dispose()
    }

    fun getLinkParams(): Map<String, Any>? {
        return linkParams
    }

    /**
     * Only stores the map. A reload is needed for it to take effect, for example the error
     * button's retry.
     */
    fun setLinkParams(map: Map<String, Any>?) {
        linkParams = map
    }

    /**
     * Only String values of linkParams become query parameters; other types are dropped. For
     * example {"id":"12","page":3} sends just id=12.
     */
    private fun loadDetail() {
        val params = LinkedHashMap<String, String>()

        linkParams?.forEach { (key, obj) ->
            if (obj is String) {
                params[key] = obj
            }
        }
        // Cancels any pending detail or promotion request so only this load can deliver into the
        // page.
        requestDisposable?.dispose()
        // On a reply with data, stores it, swaps the loading view for content and runs initData. A
        // null data field shows the error page.
        requestDisposable = RetrofitManager.getInstance().getSingle(
            "/api/playlet/getInfo",
            params,
            MaterialDetailResult::class.java
        ).subscribe({ result ->
            if (result.data != null) {
                materialDetail = result.data
                binding.contentPage.showContent()
                initData()
            } else {
                binding.contentPage.showError()
            }
        }, { throwable ->
            if (throwable.message == "该剧已下架，选择其他剧看看吧") {
                // One exact server message closes the page instead of showing the error view. The
                // toast below runs for every failure either way.
                finish()
            } else {
                binding.contentPage.showError()
            }
            ToastUtil.show(throwable.message)
        })
    }

    /**
     * Registers the handlers that do not depend on loaded data. They read materialDetail at click
     * time, so a click before the first load finds null.
     */
    override fun initView() {
        super.initView()
        binding.contentPage.setTargetView(binding.content)
        // Retry from the error page reuses the same linkParams and shows the loading view again.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadDetail()
        }
        // The cover dialog is built only after storage permission is granted, and it receives
        // whatever materialDetail holds at click time.
        binding.saveCover.setDebouncedClickListener {
            PermissionRequester.requestStoragePermission(this) {
                SaveCoverDialog.Factory.create(materialDetail).show(supportFragmentManager, "save_cover")
            }
        }
        binding.detail.tvTitle.text = "简介"
        binding.detail.btnDark.visibility = View.GONE
        // The label text itself is the state. "展开" switches to unlimited lines and the other label
        // returns to 4 lines, which matches the lineCount > 4 test that decides whether this
        // toggle is shown.
        binding.detail.tvExpand.setDebouncedClickListener {
            if (binding.detail.tvExpand.text == "展开") {
                binding.detail.tvExpand.text = "收起"
                binding.detail.tvContent.maxLines = Int.MAX_VALUE
            } else if (binding.detail.tvExpand.text == "收起") {
                binding.detail.tvExpand.text = "展开"
                binding.detail.tvContent.maxLines = 4
            }
        }
        // Same toggle as the description. After expanding, the scroll container is re-laid out 100
        // ms later, once the text view has measured its new height.
        binding.material.tvExpand.setDebouncedClickListener {
            if (binding.material.tvExpand.text == "展开") {
                binding.material.tvExpand.text = "收起"
                binding.material.tvContent.maxLines = Int.MAX_VALUE
                binding.material.tvExpand.postDelayed({
                    binding.material.scroll.requestLayout()
                }, 100L)
            } else if (binding.material.tvExpand.text == "收起") {
                binding.material.tvExpand.text = "展开"
                binding.material.tvContent.maxLines = 4
            }
        }
        // Posts the promotion_list entry whose "type" is "1". With no such entry, requestMaterial
        // gets null and returns without a request.
        binding.btnCopy.setDebouncedClickListener {
            if (UserInfoUtil.requireLogin()) {
                requestMaterial(
                    materialDetail?.promotion_list?.find { it.containsKey("type") && it["type"] == "1" },
                    isCopyLink = true
                )
            }
        }
        // Posts the promotion_list entry whose "type" is "3", and marks the reply as wanting
        // share_url copied.
        binding.btnGetLink.setDebouncedClickListener {
            if (UserInfoUtil.requireLogin()) {
                requestMaterial(
                    materialDetail?.promotion_list?.find { it.containsKey("type") && it["type"] == "3" },
                    isCopyPassword = true
                )
            }
        }
        // The dialog gets the current name and promotion_list. Its result map is handed to
        // CreateWechatClickCallback together with this activity.
        binding.btnCreate.setDebouncedClickListener {
            if (UserInfoUtil.requireLogin()) {
                CreateActivityDialog.create(
                    materialDetail?.name,
                    materialDetail?.promotion_list
                ) { map ->
                    CreateWechatClickCallback(this).invoke(map)
                }.show(supportFragmentManager, "create_activity")
            }
        }
    }

    /**
     * Posts one promotion entry and acts on the first matching case of the reply, in order:
     * is_wechat "1", then the isCopyLink flag with a password, then the isCopyPassword flag with a
     * share_url, else a login-checked jump. A progress dialog covers the call, and both result
     * paths dismiss it.
     */
    fun requestMaterial(
        map: Map<String, String>?,
        isCopyLink: Boolean = false,
        isCopyPassword: Boolean = false
    ) {
        // A null or empty entry, for example when promotion_list has no matching type, does
        // nothing and shows no progress.
        if (map.isNullOrEmpty()) return
        showProgress()
        // Shares requestDisposable with loadDetail, so this also cancels a detail load that has
        // not finished yet.
        requestDisposable?.dispose()
        requestDisposable = RetrofitManager.getInstance().getSingle(
            "/api/playlet/createPromotion",
            map,
            MaterialPromotionResult::class.java
        ).subscribe({ result ->
            dismissProgress()
            // With no data field, only a generic failure toast is shown.
            if (result.data != null) {
                // A wechat reply with redirect_data only shows that redirect and leaves the wechat
                // section unchanged.
                if (result.data?.is_wechat == "1") {
                    if (result.data?.redirect_data != null) {
                        DialogDataShower.show(this, result.data?.redirect_data)
                    } else {
                        // Writing the link and state back into materialDetail keeps the stored
                        // detail in line with the wechat section that refreshWechatLink is about
                        // to draw.
                        materialDetail?.wechat_link = result.data?.wechat_link
                        materialDetail?.wechat_state = result.data?.wechat_state
                        ToastUtil.show(result.message)
                        refreshWechatLink(
                            result.data?.wechat_link,
                            result.data?.wechat_link_type,
                            result.data?.promotion_word,
                            result.data?.word_describe
                        )
                    }
                } else if (isCopyLink && !result.data?.password.isNullOrEmpty()) {
                    // The isCopyLink path copies the password field. If the password is empty,
                    // control falls through to the later branches and usually ends in the jump.
                    ClipboardUtil.copy(this, result.data?.password)
                    ToastUtil.show("抖音口令复制成功")
                } else if (isCopyPassword && !result.data?.share_url.isNullOrEmpty()) {
                    // The isCopyPassword path copies share_url and then tries to open it with a
                    // browsable VIEW intent. If no app handles it, the exception is swallowed and
                    // only the copy remains.
                    ClipboardUtil.copy(this, result.data?.share_url)
                    ToastUtil.show("复制成功")
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.data = Uri.parse(result.data?.share_url)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                } else {
                    // Reached when no earlier case matched. For example, a btnCopy click whose
                    // reply has an empty password ends here.
                    JumpUtil.jumpWithLoginCheck(this, result.data?.redirect_data)
                }
            } else {
                ToastUtil.show("数据获取失败")
            }
        }, { throwable ->
            dismissProgress()
            ToastUtil.show(throwable.message)
        })
    }

    /**
     * Fills every section from materialDetail. Each optional block is shown only when its data
     * exists and is hidden otherwise, so a repeated call also hides sections that have gone empty.
     */
    override fun initData() {
        // The listeners below capture this local copy, so they keep the data from this call even
        // if materialDetail is replaced later.
        val materialDetailData = materialDetail ?: return
        ImageLoader.load(this, materialDetailData.icon_url, binding.ivContent)
        // Opens the cover in a full-screen preview with download and search actions.
        binding.ivContent.setDebouncedClickListener {
            ImagePreview.getInstance().setContext(this).setImageList(listOf(materialDetailData.icon_url))
                .setDownloadClickListener(PicDownloadClickListener())
                .setSearchClickListener(SearchClickNavigator()).start()
        }
        binding.tvTitle.text = materialDetailData.name
        binding.tvSubTitle.text = materialDetailData.sub_name
        binding.tagContainer.setTags(materialDetailData.tag_list)
        binding.tvTime.text = "${materialDetailData.online_time}上线"
        binding.tvInfo.text = materialDetailData.task_settle_type.fromHtmlString()
        if (materialDetailData.description.isNullOrEmpty()) {
            binding.detail.root.visibility = View.GONE
        } else {
            binding.detail.root.visibility = View.VISIBLE
            binding.detail.tvContent.text = materialDetailData.description
            // lineCount is only valid after layout, so the expand toggle is decided just before
            // the first draw.
            binding.detail.tvContent.doOnPreDraw {
                binding.detail.tvExpand.visibility =
                    if (binding.detail.tvContent.lineCount > 4) View.VISIBLE else View.GONE
            }
        }
        // proportion_3 fills the activity-share row. The tap on tv22 shows subsidy_info only when
        // that text is non-empty.
        if (materialDetailData.proportion_3 != null) {
            binding.wayActivity.visibility = View.VISIBLE
            ImageLoader.loadSized(this, materialDetailData.proportion_3?.icon_url, binding.ivActivity, Int.MIN_VALUE)
            binding.tv1.text = materialDetailData.proportion_3?.share_proportion
            binding.tv22.text = materialDetailData.proportion_3?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                ?: "推广计划分成"
            binding.tv11.text = materialDetailData.proportion_3?.subsidy
            binding.tv2.text = materialDetailData.proportion_3?.subsidy_title.takeIf { !it.isNullOrEmpty() }
                ?: "平台补贴"
            // With an empty subsidy_info, the tap does nothing.
            binding.tv22.setDebouncedClickListener {
                if (!materialDetailData.proportion_3?.subsidy_info.isNullOrEmpty()) {
                    YbConfirmDialog.create().apply {
                        setContent(materialDetailData.proportion_3?.subsidy_info)
                        setRightButtonInfo(ButtonInfo("我知道了"))
                    }.show(supportFragmentManager, "TEAM_WEN")
                }
            }
        } else {
            binding.wayActivity.visibility = View.GONE
        }
        if (materialDetailData.proportion_7 != null) {
            binding.wayStar.visibility = View.VISIBLE
            ImageLoader.loadSized(this, materialDetailData.proportion_7?.icon_url, binding.ivStar, Int.MIN_VALUE)
            binding.tvStar.text = materialDetailData.proportion_7?.share_proportion
            binding.tvStar1.text = materialDetailData.proportion_7?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                ?: "平台补贴"
        } else {
            binding.wayStar.visibility = View.GONE
        }
        // proportion_1, proportion_2 and proportion_4 are collected in that order, and the count
        // picks the layout below. The order decides slots, so with only proportion_2 and
        // proportion_4 present, proportion_2 goes to iv1 and proportion_4 to iv3.
        val list = ArrayList<MaterialProportion>()
        materialDetailData.proportion_1?.let { list.add(it) }
        materialDetailData.proportion_2?.let { list.add(it) }
        materialDetailData.proportion_4?.let { list.add(it) }
        // One entry uses the single horizontal row. Zero entries, or any count not handled here,
        // hide all four rows.
        when (list.size) {
            1 -> {
                binding.way1.visibility = View.GONE
                binding.way2.visibility = View.GONE
                binding.way3.visibility = View.GONE
                binding.wayHorizontal.visibility = View.VISIBLE
                val first = list.getOrNull(0)
                ImageLoader.loadSized(this, first?.icon_url, binding.ivHorizontal, Int.MIN_VALUE)
                binding.tvHorizontal.text = first?.share_proportion
                binding.tvHorizontal1.text = first?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                    ?: "平台补贴"
            }
            // Two entries fill the outer slots way1 and way3 and leave the middle slot way2
            // hidden.
            2 -> {
                binding.way1.visibility = View.VISIBLE
                binding.way2.visibility = View.GONE
                binding.way3.visibility = View.VISIBLE
                binding.wayHorizontal.visibility = View.GONE
                val first = list.getOrNull(0)
                ImageLoader.loadSized(this, first?.icon_url, binding.iv1, Int.MIN_VALUE)
                binding.tvShare1.text = first?.share_proportion
                binding.tvShare11.text = first?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                    ?: "平台补贴"
                val second = list.getOrNull(1)
                ImageLoader.loadSized(this, second?.icon_url, binding.iv3, Int.MIN_VALUE)
                binding.tvShare3.text = second?.share_proportion
                binding.tvShare31.text = second?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                    ?: "平台补贴"
            }
            // Three entries fill all three slots in list order.
            3 -> {
                binding.way1.visibility = View.VISIBLE
                binding.way2.visibility = View.VISIBLE
                binding.way3.visibility = View.VISIBLE
                binding.wayHorizontal.visibility = View.GONE
                val first = list.getOrNull(0)
                ImageLoader.loadSized(this, first?.icon_url, binding.iv1, Int.MIN_VALUE)
                binding.tvShare1.text = first?.share_proportion
                binding.tvShare11.text = first?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                    ?: "平台补贴"
                val second = list.getOrNull(1)
                ImageLoader.loadSized(this, second?.icon_url, binding.iv2, Int.MIN_VALUE)
                binding.tvShare2.text = second?.share_proportion
                binding.tvShare21.text = second?.share_proportion_title.takeIf { !it.isNullOrEmpty() }
                    ?: "平台补贴"
                val third = list.getOrNull(2)
                ImageLoader.loadSized(this, third?.icon_url, binding.iv3, Int.MIN_VALUE)
                binding.tvShare3.text = third?.share_proportion
                binding.tvShare31.text = third?.share_proportion_title.takeIf { !it.isNullOrEmpty() } ?: "平台补贴"
            }
            else -> {
                binding.way1.visibility = View.GONE
                binding.way2.visibility = View.GONE
                binding.way3.visibility = View.GONE
                binding.wayHorizontal.visibility = View.GONE
            }
        }

        // proportion_5 and proportion_6 fill way4 and way5, with empty subtitles instead of a
        // default label.
        val proportion5 = materialDetailData.proportion_5
        if (proportion5 != null) {
            binding.way4.root.visibility = View.VISIBLE
            ImageLoader.loadSized(this, proportion5.icon_url, binding.way4.image, Int.MIN_VALUE)
            binding.way4.firstText.text = proportion5.share_proportion
            binding.way4.firstSubText.text = proportion5.share_proportion_title.takeIf { !it.isNullOrEmpty() } ?: ""
            binding.way4.secondText.text = proportion5.subsidy
            binding.way4.secondSubText.text = proportion5.subsidy_title.takeIf { !it.isNullOrEmpty() } ?: ""
        } else {
            binding.way4.root.visibility = View.GONE
        }

        if (materialDetailData.proportion_6 != null) {
            binding.way5.root.visibility = View.VISIBLE
            ImageLoader.loadSized(this, materialDetailData.proportion_6?.icon_url, binding.way5.image, Int.MIN_VALUE)
            binding.way5.firstText.text = materialDetailData.proportion_6?.share_proportion
            binding.way5.firstSubText.text =
                materialDetailData.proportion_6?.share_proportion_title.takeIf { !it.isNullOrEmpty() } ?: ""
            binding.way5.secondText.text = materialDetailData.proportion_6?.subsidy
            binding.way5.secondSubText.text =
                materialDetailData.proportion_6?.subsidy_title.takeIf { !it.isNullOrEmpty() } ?: ""
        } else {
            binding.way5.root.visibility = View.GONE
        }

        if (materialDetailData.tutorial_redirect_data != null) {
            binding.tutorial.visibility = View.VISIBLE
            binding.tvTutorial.setDebouncedClickListener {
                DialogDataShower.show(this, materialDetailData.tutorial_redirect_data)
            }
        } else {
            binding.tutorial.visibility = View.GONE
        }

        if (materialDetailData.hot_content.isNullOrEmpty()) {
            binding.hot.visibility = View.GONE
        } else {
            binding.hot.visibility = View.VISIBLE
            binding.tvHot.setDebouncedClickListener {
                val binding = DialogMaterialHotContentBinding.inflate(layoutInflater)
                binding.content.text = materialDetailData.hot_content
                YbConfirmDialog.create().apply {
                    setCanceledOnTouchOutside(false)
                    setCustomView(binding.root)
                    setTitle("爆点素材")
                    setRightButtonInfo(ButtonInfo("我知道了"))
                }.show(supportFragmentManager, "ComplianceDialog")
            }
        }

        // wechat_state "1" draws the wechat section, which starts polling if the link is still
        // empty. Any other state hides it.
        if (materialDetailData.wechat_state == "1") {
            refreshWechatLink(
                materialDetailData.wechat_link, materialDetailData.wechat_link_type,
                materialDetailData.promotion_word, materialDetailData.word_describe
            )
        } else {
            binding.wechat.visibility = View.GONE
        }
        binding.detail.btnLight.setDebouncedClickListener {
            ClipboardUtil.copy(this, materialDetailData.description)
            ToastUtil.show("复制成功")
        }
        // The material block is shown when either a material string or a material_list exists. A
        // non-empty string takes precedence over the list.
        if (materialDetailData.material.isNullOrEmpty() && materialDetailData.material_list.isNullOrEmpty()) {
            binding.material.root.visibility = View.GONE
        } else {
            if (materialDetailData.type == "1") {
                binding.material.tvTitle.text = "视频素材"
            } else if (materialDetailData.type == "2") {
                binding.material.tvTitle.text = "小说素材"
            }
            // A string material hides the chapter list. material_type "1" treats it as a link and
            // hides the bottom group, and any other type shows it as collapsible text with only
            // the copy button.
            if (!materialDetailData.material.isNullOrEmpty()) {
                binding.material.chapter.visibility = View.GONE
                // The dark button copies the material and then opens the named app by package name
                // if installed. Otherwise it tries to open the material as a URL.
                if (materialDetailData.material_type == "1") {
                    binding.material.GroupBottom.visibility = View.GONE
                    binding.material.btnLight.text = "复制链接"
                } else {
                    binding.material.btnLight.text = "复制内容"
                    binding.material.btnDark.visibility = View.GONE
                    binding.material.tvContent.text = materialDetailData.material
                    binding.material.tvContent.doOnPreDraw {
                        binding.material.tvExpand.visibility =
                            if (binding.material.tvContent.lineCount > 4) View.VISIBLE else View.GONE
                    }
                }
            } else if (!materialDetailData.material_list.isNullOrEmpty()) {
                // The list form hides the text and both buttons and shows chapters only.
                binding.material.btnLight.visibility = View.GONE
                binding.material.btnDark.visibility = View.GONE
                binding.material.scroll.visibility = View.GONE
                binding.material.tvExpand.visibility = View.GONE
                binding.material.chapter.adapter =
                    object : YbSingleTypeAdapter<ChapterData>(
                        materialDetailData.material_list,
                        R.layout.item_material_detail_chapter
                    ) {
                        override fun onBindViewHolder(
                            holder: YbSingleTypeHolder,
                            position: Int
                        ) {
                            super.onBindViewHolder(holder, position)
                            // Guards against a position outside the adapter's data by skipping the
                            // bind.
                            val chapterData = getData().getOrNull(position)
                            if (chapterData != null) {
                                holder.itemView.run {
                                    ItemMaterialDetailChapterBinding.bind(this).chapterButton.text =
                                        chapterData.name
                                }
                            }
                        }

                        // Passes the live materialDetail, not the captured snapshot, together with
                        // the tapped chapter to the chapter route.
                        override fun onItemClick(position: Int, data: ChapterData) {
                            super.onItemClick(position, data)
                            ARouter.getInstance().build("/app/material_chapter")
                                .withSerializable("material_data", materialDetail)
                                .withParcelable("chapter", data).navigation()
                        }
                    }
            }
            // Both material buttons copy the material string. In the material_list case that
            // string is empty and both buttons are hidden.
            binding.material.btnDark.setDebouncedClickListener {
                ClipboardUtil.copy(this, materialDetailData.material)
                if (MallUtil.isAppInstalled(this, "com.baidu.netdisk")) {
                    MallUtil.startAppWithPackageName(this, "com.baidu.netdisk", "百度网盘")
                } else {
                    ToastUtil.show("百度网盘未安装")
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(materialDetailData.material)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            // Copies the material string only, with no app launch.
            binding.material.btnLight.setDebouncedClickListener {
                ClipboardUtil.copy(this, materialDetailData.material)
                ToastUtil.show("复制成功")
            }
        }
        // The zip block always uses the link layout: no chapters, no bottom group, and buttons
        // that copy material_zip or open it.
        if (materialDetailData.material_zip.isNullOrEmpty()) {
            binding.materialZip.root.visibility = View.GONE
        } else {
            binding.materialZip.tvTitle.text = "视频素材-压缩版"
            if (!materialDetailData.material_zip.isNullOrEmpty()) {
                binding.materialZip.chapter.visibility = View.GONE
                binding.materialZip.GroupBottom.visibility = View.GONE
                binding.materialZip.btnLight.text = "复制链接"
            }
            binding.materialZip.btnDark.setDebouncedClickListener {
                ClipboardUtil.copy(this, materialDetailData.material_zip)
                if (MallUtil.isAppInstalled(this, "com.baidu.netdisk")) {
                    MallUtil.startAppWithPackageName(this, "com.baidu.netdisk")
                } else {
                    ToastUtil.show("百度网盘未安装")
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(materialDetailData.material_zip)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            binding.materialZip.btnLight.setDebouncedClickListener {
                ClipboardUtil.copy(this, materialDetailData.material_zip)
                ToastUtil.show("复制成功")
            }
        }

        // The hot movie row appears only when hot_movie has at least one child row.
        if (materialDetailData.hot_movie?.child_rows.isNullOrEmpty()) {
            binding.video.visibility = View.GONE
        } else {
            binding.video.visibility = View.VISIBLE
            binding.tvVideoTitle.text = materialDetailData.hot_movie?.name ?: "热门影片"
            binding.tvVideo.text = materialDetailData.hot_movie?.more_name ?: "点击查看"
            binding.tvVideo.setDebouncedClickListener {
                // The branch was entered only when hot_movie had non-empty child_rows.
                val hotMovie = materialDetailData.hot_movie!!
                HotMovieDialog.create(
                    hotMovie.child_rows
                ) { item ->
                    CreateActivityMovieCallback(this).invoke(item)
                }.show(supportFragmentManager, "hot_movie")
            }
            val iconListAdapter = IconListAdapter(materialDetailData, this)
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3, 1, false)
            binding.recyclerView.adapter = iconListAdapter
            // Shows at most the first 3 rows in a 3-column grid. For example, 5 rows show rows 0
            // to 2, and 2 rows show both.
            iconListAdapter.setData(materialDetailData.hot_movie?.child_rows?.let { it.subList(0, minOf(it.size, 3)) })
        }
        binding.tvNotice.text = materialDetailData.notice
        binding.tvNotice.visibility = if (materialDetailData.notice.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The notice gets focus 500 ms after the data is bound.
        binding.tvNotice.postDelayed({
            binding.tvNotice.requestFocus()
        }, 500)
        // btnCopy shows only when type is "2" and proportion_1 exists. btnGetLink shows only when
        // proportion_3 exists.
        binding.btnCopy.visibility =
            if (materialDetailData.type != "2" || materialDetailData.proportion_1 == null) View.GONE else View.VISIBLE
        binding.btnGetLink.visibility = if (materialDetailData.proportion_3 == null) View.GONE else View.VISIBLE
        // The bottom bar depends only on promotion_list, so it can be visible with both optional
        // buttons hidden, leaving only btnCreate.
        binding.bottom.visibility = if (materialDetailData.promotion_list.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (binding.bottom.visibility == View.VISIBLE) {
            // Copy and get-link buttons share the first row, the create button moves below them
            if (binding.btnCopy.visibility == View.VISIBLE && binding.btnGetLink.visibility == View.VISIBLE) {
                // clone copies the bar's current constraints, the connects change only the listed
                // edges, and applyTo writes them back. The 16 dp gap is converted to pixels for
                // the top margin.
                ConstraintSet().apply {
                    clone(binding.bottom)
                    connect(binding.btnCopy.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(binding.btnCreate.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(
                        binding.btnCreate.id,
                        ConstraintSet.TOP,
                        binding.btnGetLink.id,
                        ConstraintSet.BOTTOM,
                        16.dpToPxRounded()
                    )
                }.applyTo(binding.bottom)
            }
        }
    }

    /**
     * Draws the wechat section from a link, its type and the optional code word and description.
     * An empty link shows a placeholder button and starts polling, and a non-empty link shows the
     * actions for its type.
     */
    private fun refreshWechatLink(link: String?, type: String?, promotionWord: String?, wordDescribe: String?) {
        binding.wechat.visibility = View.VISIBLE
        // While the link is empty, only the placeholder button is shown, and tapping it only shows
        // a toast.
        if (link.isNullOrEmpty()) {
            binding.btnWechatDark.visibility = View.VISIBLE
            binding.btnWechatDark.setDebouncedClickListener {
                ToastUtil.show("链接正在生成中，请稍后")
            }
            binding.btnWechatLight.visibility = View.GONE
            binding.btnWechatLight1.visibility = View.GONE
            binding.btnWechatLight2.visibility = View.GONE
            binding.ivWechatInfo.visibility = View.GONE
            // Each call restarts the timer. Poll replies with an empty link do not call back here,
            // so polling is not restarted over and over.
            startWechatPolling()
        } else {
            binding.btnWechatDark.visibility = View.GONE
            binding.btnWechatLight2.visibility = if (promotionWord.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnWechatLight2.setDebouncedClickListener {
                ClipboardUtil.copy(this, promotionWord)
                ToastUtil.show("复制成功")
            }
            binding.ivWechatInfo.visibility = if (wordDescribe.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.ivWechatInfo.setDebouncedClickListener {
                YbConfirmDialog.create().apply {
                    setTitle("推广专属口令")
                    setContent(wordDescribe.fromHtmlString())
                    setContentAlign(Gravity.START)
                    setRightButtonInfo(ButtonInfo("我知道了"))
                }.show(supportFragmentManager, "wechat_info")
            }

            // Both link types first need storage permission. Types "1" and "2" open the confirm
            // dialog with its callback, and any other type opens the guide route with
            // redirectData.
            binding.btnWechatLight1.visibility = View.VISIBLE
            binding.btnWechatLight1.setDebouncedClickListener {
                PermissionRequester.requestStoragePermission(this) {
                    if (type == "1" || type == "2") {
                        val newInstance =
                            WechatLinkConfirmDialog.Factory.create(type, link)
                        newInstance.setOnDialogCallback(WechatConfirmSuccessListener(newInstance))
                        newInstance.show(supportFragmentManager, "wechat_confirm")
                    } else {
                        ARouter.getInstance().build("/app/weixin_guide")
                            .withSerializable("redirect_data", redirectData)
                            .navigation()
                    }
                }
            }
            // Types "1" and "2" hide the plain copy button, and other types copy the raw link.
            if (type == "1" || type == "2") {
                binding.btnWechatLight.visibility = View.GONE
            } else {
                binding.btnWechatLight.visibility = View.VISIBLE
                binding.btnWechatLight.setDebouncedClickListener {
                    ClipboardUtil.copy(this, link)
                    ToastUtil.show("链接已复制，请前往微信视频号发布页使用")
                }
            }
        }
    }

    // Poll every 5 seconds until the article link has been generated
    private fun startWechatPolling() {
        // The initial delay of 0 queries at once, then every 5 seconds. Ticks are delivered on the
        // main thread, where queryWechatArticle and refreshWechatLink touch views.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(0L, 5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(Consumer {
                queryWechatArticle()
            })
    }

    /**
     * Asks for the article link of the promotion entry whose "type" is "4". Errors are ignored, so
     * polling simply goes on at the next tick.
     */
    private fun queryWechatArticle() {
        val map = LinkedHashMap<String, String>()
        // Sends that entry's id when present. If there is no type "4" entry or it has no id, the
        // request goes out with an empty map.
        val mapFirstOrNull = materialDetail?.promotion_list?.find { map2 -> map2.containsKey("type") && map2["type"] == "4" }
        if (mapFirstOrNull != null) {
            if (mapFirstOrNull.containsKey("id")) {
                map["id"] = mapFirstOrNull.getStringValue("id")
            }
        }
        // Cancels the previous tick's call if it is still pending, so at most one query is in
        // flight.
        wechatDisposable?.dispose()
        wechatDisposable = RetrofitManager.getInstance().getSingle(
            "/api/playlet/getWechatArticleUrl",
            map,
            MaterialDetailResult::class.java
        ).subscribe({ result ->
            if (!result.data?.wechat_link.isNullOrEmpty()) {
                // Stopping the timer before redrawing means this non-empty link ends the polling
                // for good.
                timerDisposable?.dispose()
                // Redraws with the returned link. The code-word argument here is also the link
                // value, which this call passes in the promotionWord position.
                refreshWechatLink(result.data?.wechat_link, result.data?.wechat_link_type, result.data?.wechat_link, result.data?.word_describe)
            }
        }, { })
    }
}
