/*
 * Shows invite-a-friend posters in a swipeable pager and lets the user save a poster, share it as
 * an image, or share a link. onCreate reads the type and class_id arguments. The first onResume
 * reads an optional target poster URL from the activity intent, then getData fetches the share
 * data. On success, getData stores it in shareFriendData, fills the adapter and jumps to the
 * target poster. The adapter draws each poster with the invitation text and a QR code taken from
 * shareFriendData. The save and poster-share buttons share one disposable, which onPause disposes.
 */
package com.galdavel.theater.ui.me.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fm.openinstall.SharePlatform
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.galdavel.theater.R
import com.galdavel.theater.databinding.FragmentShareFriendBinding
import com.galdavel.theater.databinding.ItemShareFriendShowBinding
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.me.model.MeFragmentModel
import com.galdavel.theater.view.share.ShareParams
import com.galdavel.theater.view.share.YbSharePicDialog
import com.galdavel.theater.view.share.YbShareDialog
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareFriendData
import com.rendalia.common.data.ShareFriendPostImg
import com.rendalia.common.data.ShareFriendResult
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.PermissionRequester
import io.reactivex.rxjava3.disposables.Disposable
import report.ShareReporter
import rx.RxSchedulers
import app.media.ToastUtil
import app.media.parseColorString
import app.media.setDebouncedClickListener
import io.reactivex.rxjava3.schedulers.Schedulers

class ShareFriendFragment : BaseFragment() {

    private lateinit var binding: FragmentShareFriendBinding
    private var type: String? = null
    private var class_id: String? = null
    private var isFirstLoad = true
    private var disposable: Disposable? = null
    private var targetUrl:String? = null

    var shareFriendData:ShareFriendData? = null


    /**
     * Binding reads shareFriendData for the text and QR code, so getData assigns shareFriendData
     * before calling setData. Otherwise the first bind would draw empty text and skip the QR code.
     */
    private val ybSingleTypeAdapter =
        object : YbSingleTypeAdapter<ShareFriendPostImg>(null, R.layout.item_share_friend_show) {

            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {

                val itemBinding = ItemShareFriendShowBinding.bind(holder.itemView)
                // getOrNull returns null for an out-of-range position instead of throwing, and the
                // null URL is passed to Glide as is.
                val img = items.getOrNull(position)

                //加载图片
                Glide.with(requireContext())
                    .asBitmap()
                    .load(img?.icon_url)
                    .apply(RequestOptions().placeholder(R.drawable.default_1).error(R.drawable.default_1))
                    .override(600, 1065)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            try {
                                itemBinding.image.setImageBitmap(resource)
                                // Before layout the image height is 0, and the text keeps its
                                // layout size. For a 1000px-high image the text becomes 1000 *
                                // 0.04 * 0.7 = 28px, so it scales with the poster.
                                if (itemBinding.image.height > 0) {
                                    val textSize = itemBinding.image.height * 0.04f * 0.7f
                                    itemBinding.tvInvitation.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        textSize
                                    )
                                }

                                itemBinding.tvInvitation.text = shareFriendData?.invitation

                                //生成二维码
                                val bitmap = ScanUtil.buildBitmap(
                                    shareFriendData?.link_url,
                                    HmsScanBase.QRCODE_SCAN_TYPE,
                                    400,
                                    400,
                                    HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                                )
                                // 设置ImageView的图片
                                itemBinding.ivQrCode.setImageBitmap(bitmap)
                            } catch (e: Exception) {
                            }
                        }

                        // The error drawable here comes from the error option set above.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            itemBinding.image.setImageDrawable(errorDrawable)
                        }
                    })
            }
        }

    @SuppressLint("CheckResult")
    private fun getData() {
        // A missing type or class_id is sent as an empty string, not omitted.
        val params = mutableMapOf<String, String>()
        params["type"] = type ?: ""
        params["class_id"] = class_id ?: ""
        RetrofitManager.Companion.getInstance()
            .getSingle("/api/user/shareFriend", params, ShareFriendResult::class.java)
            .observeOn(Schedulers.io())
            .doOnSuccess {
                // 预先下载前两张海报
                it.data?.poster_img?.take(2)?.forEach {
                    // A failed prefetch is ignored, and the next poster is still tried.
                    try {
                        Glide.with(requireContext())
                            .downloadOnly()
                            .load(it.icon_url)
                            .submit()
                            .get()
                    } catch (e: Exception) {
                    }
                }
            }
            .observeOn(RxSchedulers.main())
            .subscribe({
                shareFriendData = it.data
                binding.contentPage.showContent()
                ybSingleTypeAdapter.setData(it.data?.poster_img)
                // targetUrl is cleared after one jump, so a retry through the error button does
                // not jump again. A null poster list falls back to index 0.
                if(!targetUrl.isNullOrEmpty()){
                    val index = it.data?.poster_img?.indexOfFirst {
                        it.icon_url == targetUrl
                    }?:0
                    binding.viewPager.setCurrentItem(index,false)
                    targetUrl = null
                }
            }, {
                // The error page's button reloads through getData, as set up in initView.
                binding.contentPage.showError()
            })
    }


    /**
     * Single shared consumer that turns any save failure into a toast.
     */
    private object ErrorToastConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show("保存失败")
        }
    }

    /**
     * Same as above for poster-share failures.
     */
    private object ShareErrorToastConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show("分享失败")
        }
    }

    /**
     * Maps the platform label passed back by the share dialogs to the value sent to ShareReporter.
     * Any unknown label maps to Other.
     */
    fun getOpenInstallSharePlatform(share:String):SharePlatform{
        return when(share) {
            "微信" -> SharePlatform.WechatSession
            "朋友圈" -> SharePlatform.WechatTimeline
            "QQ" -> SharePlatform.QQ
            "微博" -> SharePlatform.Sina
            else -> SharePlatform.Other
        }
    }

    /**
     * Smallest scale a side page reaches in the page transformer.
     */
    val SCALE_MAX = 0.8f
    private fun getTargetUrl(){
        //获取 icon_url
        try {
            // A missing extra or a value of the wrong type yields null through the safe cast. Any
            // other exception is swallowed, leaving targetUrl null.
            val redirectData = activity?.intent?.getSerializableExtra("redirect_data") as? RedirectData
            val icon_url = redirectData?.link_val?.get("icon_url") as String?
            icon_url?.apply {
                targetUrl = icon_url
                // The extra is removed once used, so a later read of the same intent finds no
                // target.
                activity?.intent?.removeExtra("redirect_data")
            }
        }catch (e:Exception){
        }
    }

    private fun initView() {

        // Keeping two pages on each side laid out lets the neighbouring posters be visible and
        // scaled while the current one is centred.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setAdapter(ybSingleTypeAdapter)
        binding.viewPager.setPageTransformer { page, position ->
            // 越靠近（1或-1）缩放越小(左滑和右滑) 0.8f -> 1f
            val scaleFactor = if (position < 0) (1+(1 - SCALE_MAX)*position) else (1 + (SCALE_MAX - 1)*position)

            // A left-hand page pivots on its right edge and a right-hand page on its left edge.
            // Each shrinks away from the centred page, keeping its inner edge in place.
            if (position < 0) {
                page.pivotX = page.width.toFloat()
                page.pivotY = (page.height / 2).toFloat()
            } else {
                page.pivotX = 0f
                page.pivotY = (page.height / 2).toFloat()
            }
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor

        }
        // Lets the navigator update its indicators when the data changes. onDestroyView
        // unregisters it.
        ybSingleTypeAdapter.registerAdapterDataObserver(binding.navigator.adapterDataObserver)
        binding.navigator.setViewPager(binding.viewPager)
        binding.navigator.tintIndicator(
            ContextCompat.getColor(requireContext(), R.color.app_color),
            "#aaaaaa".parseColorString()
        )
        // 关闭viewpager的阴影
        try {
            (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER

        }catch (e:Exception){}

        // Loading is shown until getData reports content or an error.
        binding.contentPage.setTargetView(binding.llContent)
        binding.contentPage.showLoading()
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData()
        }

        // Builds the final poster for the current page from the link, poster URL and invitation. A
        // non-empty result is downloaded after storage permission is granted. An empty one shows a
        // failure toast.
        binding.tvAction1.setDebouncedClickListener {
            // 保存
            getActivityScopeViewModel(MeFragmentModel::class.java).apply {
                shareFriendData?.apply {
                    // Disposing first means only the latest tap's image build can deliver a
                    // result.
                    disposable?.dispose()
                    disposable = getFinalImgMap(
                        this.link_url?:"",
                        this@apply.poster_img?.getOrNull(binding.viewPager.currentItem)?.icon_url?:"",
                        this@apply.invitation?:"",
                        requireActivity()
                    ).subscribe({
                        if(it.isNotEmpty()){
                            PermissionRequester.requestStoragePermission(requireActivity()){
                                DownloadPictureUtil.downloadPicture(requireContext(),it)
                            }
                        }else{
                            ToastUtil.show("保存失败")
                        }
                    },ErrorToastConsumer)
                }
            }
        }
        // Same image build as save, but the result is shown in the picture share dialog as a
        // single image.
        binding.tvAction2.setDebouncedClickListener {
            // 海报分享
            getActivityScopeViewModel(MeFragmentModel::class.java).apply {
                shareFriendData?.apply {
                    disposable?.dispose()
                    disposable = getFinalImgMap(
                        this.link_url?:"",
                        this.poster_img?.getOrNull(binding.viewPager.currentItem)?.icon_url?:"",
                        this.invitation?:"",
                        requireActivity()
                    ).subscribe({
                        if(it.isNotEmpty()){
                            YbSharePicDialog.create(ShareParams().apply {
                                assembleImageShare(
                                    false,
                                    arrayListOf(it),
                                    true
                                )
                            }) {
                                // Called with the chosen platform label. It reports the share with
                                // the current user's id, or an empty id when no user is signed in.
                                ShareReporter.reportShare(
                                    UserInfoUtil.getCurrentUser()?.id?:"",getOpenInstallSharePlatform(it),null
                                )
                            }.show(childFragmentManager,"poster_share_single")
                        }else{
                            ToastUtil.show("分享失败")
                        }
                    },ShareErrorToastConsumer)
                }
            }
        }
        // Link sharing needs no image build, so it does not touch the disposable. It does nothing
        // until data has loaded.
        binding.tvAction3.setDebouncedClickListener {
            // 分享链接
            shareFriendData?.let { data ->
                YbShareDialog.create(ShareParams().apply {
                    assembleLinkShare(
                        requireContext(),
                        true,
                        data.link_url?: "",
                        data.link_title,
                        data.link_description,
                        null
                    )
                }) {
                    // Reports the share the same way as poster sharing.
                    ShareReporter.reportShare(
                        UserInfoUtil.getCurrentUser()?.id?:"",getOpenInstallSharePlatform(it),null
                    )
                }.show(childFragmentManager,"link_share")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once per fragment instance. newInstance always sets both keys.
        arguments?.let {
            type = it.getString("type")
            class_id = it.getString("class_id")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root is not attached here.
        binding = FragmentShareFriendBinding.inflate(inflater)
        try {
            // Any exception while setting up views is swallowed, and the root is still returned.
            initView()
        } catch (e: Exception) {
        }
        return binding.root
    }

    override fun onDestroyView() {
        try {
            // Wrapped in try because a missing binding or observer throws here.
            ybSingleTypeAdapter.unregisterAdapterDataObserver(binding.navigator.adapterDataObserver)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Disposing stops a pending image build, so its success or failure callback never runs
        // once the fragment pauses.
        hideProgress()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Data is loaded only on the first resume. The adapter is a field, so its posters stay in
        // place when the fragment returns later.
        if (isFirstLoad) {
            getTargetUrl()
            getData()
            isFirstLoad = false
        }
    }

    companion object {
        /**
         * Builds the fragment with the two values that onCreate reads back as type and class_id.
         */
        @JvmStatic
        fun newInstance(
            type: String,
            class_id: String,
        ): ShareFriendFragment {
            val fragment = ShareFriendFragment()
            val bundle = Bundle().apply {
                putString("type", type)
                putString("class_id", class_id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
