/*
 * Shows one product's detail screen and keeps it in step with the server. onCreate inflates the
 * binding and then calls initView and initData in that order. initView wires the click handlers,
 * the banner and the LiveData observers. initData turns redirectData.link_val into a ProductBean,
 * renders it at once with updateViews(false), and asks the ViewModel for fresh product info and
 * recommendations. When productInfoLiveData delivers code 1, the server bean replaces productBean
 * and keeps the route's scene, promotion and task values. It is then rendered with
 * updateViews(true), which may also open the compare and subsidy dialogs. A non-logout LoginEvent
 * repeats the requests. Share and shop-token results are copied to the clipboard.
 */
package com.galdavel.theater.ui.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdavel.theater.databinding.ActivityProductDetailsBinding
import com.galdavel.theater.databinding.LayoutProductImageItemBinding
import com.galdavel.theater.ui.search.GridSpacingDecoration
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.MallUtil
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.CommonBannerAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductInfoResult
import com.rendalia.common.data.ProductShopResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareCreateResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.holder.ProductButieDetailDialog
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.SearchClickNavigator
import com.rendalia.common.view.PicDownloadClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.common.view.PermissionRequester
import dialog.ButtonInfo
import event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import app.media.ClipboardUtil
import app.media.EventTracker
import app.media.ImageLoader
import app.media.ToastUtil
import app.media.createGson
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener

/**
 * The companion autowired class reads the "redirect_data" intent extra into redirectData.
 */
@Route(path = "/app/goods_detail")
class ProductDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView and initData run, and every view access goes through
     * it.
     */
    private lateinit var binding: ActivityProductDetailsBinding

    /**
     * Scroll distance in pixels over which onScrollChanged fades the title bar from transparent to
     * opaque white.
     */
    private val scrollThreshold: Int = 350
    /**
     * Filled only by dispatchRecommendList, shown in a two-column staggered grid.
     */
    private val recommendAdapter = YbBaseAdapter<BaseHolderBean>()
    private val viewModel: ProductModel by lazy { getActivityViewModel(ProductModel::class.java) }

    /**
     * Null until initData parses the route data, then replaced by each successful server refresh.
     * Several handlers dereference it with !!, so they must only run after it is set.
     */
    private var productBean: ProductBean? = null
    /**
     * The route values for bizSceneId, promotionId and taskSn are kept apart from productBean so
     * that dispatchProductInfo can copy them onto the server bean, where they override its own
     * values whenever they are non-empty.
     */
    private var bizSceneId: String? = null
    private var promotionId: String? = null
    private var taskSn: String? = null

    /**
     * Its link_val holds the product fields that the screen renders before the server answers.
     */
    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    /**
     * The adapter starts with null data and receives goods_details from updateViews.
     * onBindViewHolder reads the URL straight from productBean.goods_details by position, so the
     * adapter data and the bean must come from the same list.
     */
    private val detailsImageAdapter = object : YbSingleTypeAdapter<String>(
        null,
        com.galdavel.theater.R.layout.layout_product_image_item,
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            LayoutProductImageItemBinding.bind(holder.itemView).apply {
                var request = Glide.with(this@ProductDetailsActivity).asDrawable().load(productBean!!.goods_details?.get(position)).apply(
                    RequestOptions().placeholder(app.resources.AppResources.Color2.colorImagePlaceHolderBg).error(app.resources.AppResources.Color2.colorImagePlaceHolderBg),
                )
                // With more than 20 detail images, each one is decoded at 700×700 instead of full
                // size.
                if (itemCount > 20) {
                    request = request.override(700, 700)
                }
                request.into(root)
            }
        }

        // Opens the full-screen preview over all detail images, starting at the tapped one.
        override fun onItemClick(position: Int, data: String) {
            super.onItemClick(position, data)
            ImagePreview.getInstance().setContext(this@ProductDetailsActivity).setImageList(productBean!!.goods_details ?: emptyList()).setDownloadClickListener(PicDownloadClickListener()).setSearchClickListener(SearchClickNavigator()).setIndex(position).start(false)
        }
    }

    /**
     * initView runs first so that the banner adapter and the observers exist before initData
     * renders and sends its requests. Any exception in this setup is caught and ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityProductDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            initData()
        } catch (e: Exception) {

        }
    }

    /**
     * Used as the page name in every EventTracker.trackButtonClick call on this screen.
     */
    override fun getScreenName() = "商品详情"

    override fun isNeedEventBus() = true

    override fun initData() {
        super.initData()
        try {
            // link_val is serialized back to JSON and parsed as a ProductBean, which turns its
            // untyped structure into the bean. With no redirectData, Gson writes "null", which
            // parses back to null, so the let block is skipped.
            createGson().fromJson(
                createGson().toJson(redirectData?.link_val), ProductBean::class.java,
            )?.let { bean ->
                bizSceneId = bean.biz_scene_id
                promotionId = bean.promotion_id
                taskSn = bean.task_sn

                productBean = bean
                // false means no tip layer, compare dialog or subsidy dialog on this first render;
                // those wait for the server refresh.
                updateViews(false)
                refreshProductStatus()
            }
        } catch (e: Exception) {
            // If parsing fails, the error is only logged: productBean stays null and no request is
            // sent.
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews(showLayerOrTips: Boolean) {
        productBean?.apply {
            // Banner
            binding.tvCount.visibility =
                if ((goods_img_urls?.size ?: 0) > 1) View.VISIBLE else View.GONE
            // The counter starts at the first page and is updated by onPageSelected. For example,
            // three images show "1/3", while a single image hides the counter.
            binding.tvCount.text = String.format("%d/%d", 1, goods_img_urls?.size ?: 0)

            // 更新 Banner 图片
            binding.banner.setDatas(goods_img_urls)
            // Each banner tap opens the preview over this bean's gallery at the tapped position.
            binding.banner.setOnBannerListener { data, position ->
                onBannerClick(
                    this@ProductDetailsActivity,
                    this,
                    data,
                    position,
                )
            }

            // 更新价格信息
            binding.tvAfterCouponPrice.text = after_coupon_price
            binding.tvOriginalPrice.text = "¥$price"
            // Replaces all paint flags with these two, striking through the original price.
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // The chip needs both an amount and a detail list, because onSubsidyClick dereferences
            // subsidy_detail with !!.
            if (subsidy_commission.isNullOrEmpty() || subsidy_detail.isNullOrEmpty()) {
                binding.tvCommission.visibility = View.GONE
            } else {
                binding.tvCommission.visibility = View.VISIBLE
                binding.tvCommission.text = "￥${subsidy_commission}"
                binding.tvCommission.setDebouncedClickListener {
                    onSubsidyClick(this, this@ProductDetailsActivity, it)
                }
            }

            // Only visibility depends on sales_num; the text is set even when the view is hidden.
            binding.tvSales.visibility = if (sales_num.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSales.text = "销量 $sales_num"

            // 基础信息
            binding.tvGoodsTitle.setTitleWithImg(goods_type_icon_url, goods_title, 14.dpToPxRounded(), 10)

            // 优惠券信息
            when {
                "1" == has_coupon && "1" == coupon_type -> {
                    // Coupon type "1" uses the clYhq block, showing the amount and an optional
                    // date range. Type "2" uses tvCouponZhe instead. Any other case, or an empty
                    // discount, hides both.
                    if (coupon_discount.isNullOrEmpty()) {
                        binding.clYhq.visibility = View.GONE
                        binding.tvCouponZhe.visibility = View.GONE
                    } else {
                        binding.clYhq.visibility = View.VISIBLE
                        // 设置券额度
                        binding.tvCouponZhe.visibility = View.GONE
                        binding.tvCouponAmount.text = coupon_discount

                        // 设置券日期
                        if (coupon_start_time.isNullOrEmpty() || coupon_end_time.isNullOrEmpty()) {
                            binding.tvCouponDate.visibility = View.GONE
                        } else {
                            binding.tvCouponDate.visibility = View.VISIBLE
                            // The date range is shown as start-end and only when both ends are
                            // present.
                            binding.tvCouponDate.text = "${coupon_start_time}-$coupon_end_time"
                        }
                    }
                }

                "1" == has_coupon && "2" == coupon_type -> {
                    if (coupon_discount.isNullOrEmpty()) {
                        binding.clYhq.visibility = View.GONE
                        binding.tvCouponZhe.visibility = View.GONE
                    } else {
                        binding.clYhq.visibility = View.GONE
                        binding.tvCouponZhe.visibility = View.VISIBLE

                        binding.tvCouponZhe.setValue("1", "2", null, coupon_discount)
                    }
                }

                else -> {
                    binding.clYhq.visibility = View.GONE
                    binding.tvCouponZhe.visibility = View.GONE
                }
            }

            // 店铺信息
            binding.clShop.visibility = if (shop_name.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The shop-token copy button needs qudao "1" and a logged-in user. Its click ends in
            // requestShopLink.
            if ("1" == qudao && UserInfoUtil.isLoggedIn()) {
                binding.tvShopCopy.visibility = View.VISIBLE
            } else {
                binding.tvShopCopy.visibility = View.GONE
            }

            // The logo view is hidden when there is no URL, rather than showing a blank image.
            if (shop_img_url.isNullOrEmpty()) {
                binding.ivShopLogo.visibility = View.GONE
            } else {
                binding.ivShopLogo.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    this@ProductDetailsActivity,
                    shop_img_url,
                    binding.ivShopLogo,
                )
            }
            binding.tvShopName.text = shop_name
            // A missing shop_score leaves only the labels, with empty values.
            binding.tvGoodsScore.text = "宝贝描述:${shop_score?.goods ?: ""}"
            binding.tvServiceScore.text = "卖家服务:${shop_score?.service ?: ""}"
            binding.tvLogisticsScore.text = "物流描述:${shop_score?.logistics ?: ""}"

            // Hands the detail URL list to the adapter whose binding reads the same list by index.
            detailsImageAdapter.setData(goods_details)

            // 已登录
            if (UserInfoUtil.isLoggedIn()) {
                // With showLayerOrTips false, the commission layer is not touched and keeps
                // whatever state it already had.
                if (showLayerOrTips) {
                    try {
                        if (tips_commission_desc.isNullOrEmpty()) {
                            binding.commissionLayout.root.visibility = View.GONE
                        } else {
                            binding.commissionLayout.root.visibility = View.VISIBLE
                            binding.commissionLayout.tvYjBt.text = tips_commission_desc
                            // Without subsidy_detail, the tip has no click and no trailing icon.
                            // With it, a question icon is added at the end and a tap opens the
                            // subsidy detail dialog.
                            if (subsidy_detail.isNullOrEmpty()) {
                                binding.commissionLayout.tvYjBt.setOnClickListener(null)
                                binding.commissionLayout.tvYjBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null,
                                )
                            } else {
                                binding.commissionLayout.tvYjBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    AppCompatResources.getDrawable(
                                        this@ProductDetailsActivity,
                                        com.galdavel.theater.R.drawable.icon_product_detail_subsidy_wen,
                                    ),
                                    null,
                                )
                                binding.commissionLayout.tvYjBt.setDebouncedClickListener {
                                    onSubsidyTipClick(
                                        this@ProductDetailsActivity,
                                        this,
                                        it,
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                binding.tvShareZhuan.text = "（赚${pre_commission}）"
                // The label is shown only when pre_commission parses to more than zero. A null or
                // non-numeric value counts as 0 and hides it.
                binding.tvShareZhuan.visibility = if ((pre_commission?.toFloatOrNull() ?: 0F) > 0F) View.VISIBLE else View.GONE
                binding.tvBuySavePrice.text = "（省${buy_save_price}）"
                binding.tvBuySavePrice.visibility = if ((buy_save_price?.toFloatOrNull() ?: 0F) > 0F) View.VISIBLE else View.GONE
                // The button offers coupon purchase only when a coupon exists with a non-empty
                // discount.
                binding.tvBuy.text = if ("1" == has_coupon && coupon_discount.isNullOrEmpty().not()) "领券购买" else "直接购买"
            } else {
                // 未登录
                binding.tvShareZhuan.visibility = View.GONE
                binding.tvBuySavePrice.visibility = View.GONE
                binding.tvBuy.text = "直接购买"
            }

            // 比价提示
            if (showLayerOrTips && "1" == is_compare) {
                // Opened on every refresh where is_compare is "1". The inline tip also shows
                // compare_pre_commission.
                ProductCompareDialog.newInstance().showWithController(this@ProductDetailsActivity, "product_compare")

                binding.layoutCompareTip.visibility = View.VISIBLE
                binding.tvCompareTip.text = "该收益为低佣金的比价单\n非比价应为${this.compare_pre_commission}元"
                binding.btCompareTip.setDebouncedClickListener {
                    onCompareTipClick(
                        this@ProductDetailsActivity,
                        this@apply,
                        it,
                    )
                }
            } else {
                binding.layoutCompareTip.visibility = View.GONE
            }

            // 补贴弹层
            if (showLayerOrTips && subsidy_type_data != null && subsidy_type_data!!.redirect_data != null) {
                // Shown only when the subsidy data carries redirect_data.
                PddButieDialog.newInstance(subsidy_type_data!!).showWithController(this@ProductDetailsActivity, "PddBuTieDialog")
            }

            // 弹窗提示
            if (showLayerOrTips && "1" == subsidy_pop_message?.is_pop && subsidy_detail.isNullOrEmpty().not()) {
                // Needs both the pop flag "1" and a non-empty subsidy_detail.
                ProductButieDialog.newInstance(this@apply).showWithController(this@ProductDetailsActivity, "ProductBuTieDialog")
            }
        }
    }

    override fun initView() {
        super.initView()

        // Forwards every scroll to onScrollChanged, which fades the title bar in.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(this@ProductDetailsActivity, v, scrollX, scrollY, oldScrollX, oldScrollY)
            },
        )

        binding.ivBack.setDebouncedClickListener {
            onBackClick(this@ProductDetailsActivity, it)
        }

        binding.ivDownload.setDebouncedClickListener {
            onDownloadClick(
                this@ProductDetailsActivity,
                it,
            )
        }

        // The banner starts with null data, which updateViews fills through setDatas. The
        // indicator is removed because tvCount shows the position instead.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(
            CommonBannerAdapter(this@ProductDetailsActivity, null),
        ).removeIndicator().addOnPageChangeListener(
            object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // position is zero-based, so the second of four real pages shows "2/4".
                        binding.tvCount.text = String.format(
                            "%d/%d",
                            position + 1,
                            binding.banner.getRealCount(),
                        )
                    } catch (e: Exception) {

                    }
                }
            },
        )

        // The share result arrives later through shareCreateLiveData.
        binding.llShare.setDebouncedClickListener { onShareClick(this@ProductDetailsActivity, it) }

        // Each dispatch method casts its value to the expected result type.
        viewModel.productInfoLiveData.observe(this) {
            dispatchProductInfo(it)
        }

        viewModel.guessGoodsLiveData.observe(this) {
            dispatchRecommendList(it)
        }

        viewModel.shareCreateLiveData.observe(this) {
            dispatchShareResult(it)
        }

        // Toggles whether the detail image list is shown.
        binding.clBaseInfo.setDebouncedClickListener {
            onBaseInfoClick(
                this@ProductDetailsActivity,
                it,
            )
        }

        // Tapping the coupon block behaves exactly like tapping the buy button, including its
        // tracking and login check.
        binding.clYhq.setDebouncedClickListener { onCouponAreaClick(this@ProductDetailsActivity, it) }

        binding.tvShopCopy.setDebouncedClickListener { onShopCopyClick(this@ProductDetailsActivity, it) }
        binding.llGoumai.setDebouncedClickListener { onBuyCouponClick(this@ProductDetailsActivity, it) }

        binding.tvHome.setDebouncedClickListener {
            onHomeClick(this@ProductDetailsActivity, it)
        }

        binding.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvRecommend.adapter = recommendAdapter
        binding.rvRecommend.addItemDecoration(GridSpacingDecoration())

        binding.rvDetails.adapter = detailsImageAdapter

        // A long press on the title copies the product name.
        binding.titleLayout.setOnLongClickListener { onTitleLongClick(this@ProductDetailsActivity, it) }
    }

    private fun onCouponAreaClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        binding.llGoumai.performClick()
    }


    /**
     * Uses the bean bound at render time, not the current productBean.
     */
    private fun onBannerClick(activity: ProductDetailsActivity, bean: ProductBean, data: Any?, position: Int) = with(activity) {
        ImagePreview.getInstance().setContext(this).setImageList(bean.goods_img_urls ?: emptyList()).setDownloadClickListener(PicDownloadClickListener()).setSearchClickListener(SearchClickNavigator()).setIndex(position).start(false)
    }

    /**
     * A single subsidy entry jumps straight to its redirect. Two or more open the detail dialog.
     * updateViews attaches this handler only when the list is non-empty.
     */
    private fun onSubsidyClick(bean: ProductBean, activity: ProductDetailsActivity, view: View) = with(activity) {
        if (bean.subsidy_detail!!.size == 1) {
            JumpUtil.jumpWithLoginCheck(this, bean.subsidy_detail!!.getOrNull(0)?.redirect_data)
        } else {
            val dialog = ProductButieDetailDialog.newInstance(productBean = bean)
            dialog.show(supportFragmentManager, "butie_tip")
        }
    }

    /**
     * Tracks the click before opening the same detail dialog that onSubsidyClick uses.
     */
    private fun onSubsidyTipClick(activity: ProductDetailsActivity, bean: ProductBean, view: View) = with(activity) {
        EventTracker.trackButtonClick(getScreenName(), "佣金补贴提示")

        val dialog = ProductButieDetailDialog.newInstance(productBean = bean)
        dialog.show(supportFragmentManager, "butie_tip")
    }

    private fun onCompareTipClick(activity: ProductDetailsActivity, bean: ProductBean, view: View) = with(activity) {
        JumpUtil.jumpWithLoginCheck(this, bean.compare_redirect_data)
    }

    private fun onScrollChanged(activity: ProductDetailsActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = with(activity) {
        // Updates while the view is within the threshold, or on the frame that leaves it, so the
        // bar still reaches full opacity. For example, at scrollY 175 the color alpha is
        // 175/350×255, which gives 127, and the title alpha is 0.5. A jump from 300 to 500 clamps
        // both to fully opaque. While both values stay past 350, nothing changes.
        if (scrollY <= scrollThreshold || oldScrollY < scrollThreshold) {
            val alpha = scrollThreshold.coerceAtMost(scrollY)
            val color = (alpha.toFloat() / scrollThreshold * 0xFF).toInt()
            binding.titleBar.setBackgroundColor(Color.argb(color, 255, 255, 255))
            binding.tvTopTitle.alpha = 1F.coerceAtMost(scrollY * 1F / scrollThreshold)
        }
    }

    private fun onBackClick(activity: ProductDetailsActivity, view: View) = activity.finish()

    /**
     * Asks for confirmation first; the confirm button then triggers onFetchCouponClick, which
     * requests the shop token.
     */
    private fun onShopCopyClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        productBean?.let {
            val dialog = YbConfirmDialog.newInstance().apply {
                setTitle("请谨慎使用")
                setContent("店铺口令可以锁佣，但是是按照店铺整体佣金计算，可能低于部分商品的独立佣金。")
                setRightButtonInfo(ButtonInfo("确定") { onFetchCouponClick(this@with, it) })
            }
            dialog.show(supportFragmentManager, "baoliao_copy_link_info")
        }
    }

    private fun onFetchCouponClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        showProgress()
        // Each call attaches a new observer to the LiveData that requestShopLink returns.
        // dispatchShopResult dismisses the progress indicator shown here.
        viewModel.requestShopLink(productBean!!).observe(this) {
            dispatchShopResult(it)
        }
    }

    private fun onBuyCouponClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        EventTracker.trackButtonClick(getScreenName(), "领券购买")

        // The buy link is requested only when requireLogin returns true.
        if (UserInfoUtil.requireLogin()) {
            MallUtil.requestBuyLink(this, productBean)
        }
    }

    private fun onHomeClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        JumpUtil.openMainTab(this, -1)
    }

    /**
     * Returns true so the long press is consumed.
     */
    private fun onTitleLongClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        if (productBean?.goods_title.isNullOrEmpty().not()) {
            ClipboardUtil.copy(this, productBean!!.goods_title)
            ToastUtil.show("复制成功")
        }
        true
    }

    private fun onDownloadClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        productBean?.let {
            // After storage permission is granted, all banner images are downloaded with the
            // application context. Failures are only logged.
            PermissionRequester.requestStoragePermission(this@ProductDetailsActivity) {
                try {
                    DownloadPictureUtil.downloadPictures(
                        applicationContext, it.goods_img_urls ?: emptyList(),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onShareClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        // Progress is shown here and dismissed in dispatchShareResult.
        if (UserInfoUtil.requireLogin() && productBean != null) {
            showProgress()
            viewModel.requestExtInfo(productBean!!, "1")
        }
    }

    private fun onBaseInfoClick(activity: ProductDetailsActivity, view: View) = with(activity) {
        // The arrow at 90° marks the expanded details and 0° the collapsed state, matching
        // dispatchRecommendList.
        if (binding.rvDetails.visibility == View.VISIBLE) {
            binding.rvDetails.visibility = View.GONE
            binding.ivArrow.animate().rotation(0F)
        } else {
            binding.rvDetails.visibility = View.VISIBLE
            binding.ivArrow.animate().rotation(90F)
        }
    }

    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        // Any event other than a logout re-fetches the data, so the login-only prices and labels
        // re-render.
        if (event.isLoggedOut().not()) {
            refreshProductStatus()
        }
    }

    /**
     * Sends both requests; their results come back through the observers registered in initView.
     */
    private fun refreshProductStatus() {
        productBean?.let {
            viewModel.requestProductInfo(it)
            viewModel.requestGuessGoods(it)
        }
    }

    private fun dispatchProductInfo(it: Any?) = with(it as ProductInfoResult) {
        // Code 3002 shows the message and closes the screen. Code 1 with info replaces the bean
        // and re-renders it, while code 1 without info does nothing. Any other code only shows the
        // message.
        when (code) {
            3002 -> {
                ToastUtil.show(message)
                finish()
            }

            1 -> {
                data?.info?.let {
                    productBean = it
                    if (bizSceneId.isNullOrEmpty().not()) productBean?.biz_scene_id = bizSceneId
                    if (promotionId.isNullOrEmpty().not()) productBean?.promotion_id = promotionId
                    if (taskSn.isNullOrEmpty().not()) productBean?.task_sn = taskSn

                    updateViews(true)
                }
            }

            else -> {
                ToastUtil.show(message)
            }
        }
    }

    private fun dispatchRecommendList(it: Any?) = with(it as List<BaseHolderBean>?) {
        // Without recommendations, the details are expanded. With recommendations, the details
        // collapse so the grid is visible.
        if (isNullOrEmpty()) {
            binding.recommendLayout.visibility = View.GONE
            binding.rvDetails.visibility = View.VISIBLE
            binding.ivArrow.animate().rotation(90F)
        } else {
            binding.recommendLayout.visibility = View.VISIBLE
            binding.rvDetails.visibility = View.GONE
            binding.ivArrow.animate().rotation(0F)

            recommendAdapter.setData(this)
        }
    }

    private fun dispatchShopResult(it: Any?) = with(it as ProductShopResult) {
        // The progress indicator is dismissed before the result is checked.
        dismissProgress()

        if (data?.shop_kl.isNullOrEmpty().not()) {
            ClipboardUtil.copy(this@ProductDetailsActivity, data!!.shop_kl)
            ToastUtil.show("复制成功")
        } else {
            ToastUtil.show(message)
        }
    }

    private fun dispatchShareResult(it: Any?) = with(it as ShareCreateResult?) {
        dismissProgress()

        // A goods token is preferred. A buy link is the fallback, and otherwise the result's
        // message is shown.
        if (this?.data?.goods_kl.isNullOrEmpty().not()) {
            ClipboardUtil.copy(this@ProductDetailsActivity, this?.data?.goods_kl)
            ToastUtil.show("口令复制成功")
        } else if (this?.data?.buy_link.isNullOrEmpty().not()) {
            ClipboardUtil.copy(this@ProductDetailsActivity, this?.data?.buy_link)
            ToastUtil.show("链接复制成功")
        } else {
            ToastUtil.show(this!!.message)
        }
    }
}
