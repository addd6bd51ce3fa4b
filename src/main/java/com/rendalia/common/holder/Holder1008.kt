/*
 * Shows a looping gallery banner of HolderBean1008.child_rows with a "current/total" label, and a
 * tap on a page passes that BannerData's redirect_data to DialogDataShower.redirect. The holder
 * observes a lifecycle: bind picks an owner, hands it to AttachedLifecycleObserver, and
 * onStateChanged starts the banner on ON_RESUME and stops it on ON_PAUSE. The bound bean is kept
 * in a field so the page listener counts against the most recent list.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.CommonBannerAdapter2
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1008
import com.rendalia.common.databinding.Item1008Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources

@CellType(1008)
class Holder1008(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1008>(parentView, AppResources.Layout.item_1008), LifecycleEventObserver {

    private val binding = Item1008Binding.bind(itemView)
    /**
     * Read by onPageSelected to get the total for the counter.
     */
    private var bean: HolderBean1008? = null
    private var bannerAdapter = CommonBannerAdapter2(itemView.context, null)
    /**
     * Wraps itemView and this holder; bind hands it the lifecycle owner to observe.
     */
    private val lifecycleObserver = AttachedLifecycleObserver(itemView, this)

    init {
        // Configured once. The loop time means pages advance every 5000 ms while the banner is
        // started.
        binding.banner
            .setBannerGalleryEffect(0, 0, 10, 1f)
            .setLoopTime(5000)
            .setAdapter(bannerAdapter)
            .setOnBannerListener { data, position ->
                (data as? BannerData)?.let {
                    DialogDataShower.redirect(itemView.context, it.redirect_data)
                }
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    try {
                        // position is zero-based, so page 2 of four shows "3/4". A null bean or
                        // child_rows gives a total of 0. Any exception is swallowed and the label
                        // keeps its last text.
                        binding.tvCount.text = String.format("%d/%d",
                            position + 1, bean?.child_rows?.size ?: 0)
                    } catch (_: Exception) {
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // The built-in indicator is removed; tvCount shows the position instead.
        binding.banner.removeIndicator()
    }

    override fun bind(bean: HolderBean1008?) {
        bean?.let {
            // 监听生命周期
            try {
                // 监听生命周期使banner只在前台更新
                val lifecycleOwner = (actionListener?.getLifecycleOwner()
                    ?: if (itemView.context is BaseActivity) {
                        itemView.context as BaseActivity
                    } else {
                        null
                    })
                // ON_RESUME starts the banner at once if the owner is already resumed.
                lifecycleObserver.observe(lifecycleOwner)
                // Stored before setDatas so page callbacks use the new list's size.
                this.bean = bean
                // The counter shows only for more than one page; a single page hides it.
                binding.tvCount.visibility =
                    if ((bean.child_rows?.size ?: 0) > 1) View.VISIBLE else View.GONE
                binding.tvCount.text =
                    String.format("%d/%d", 1, bean.child_rows?.size ?: 0)
                binding.banner.setDatas(bean.child_rows)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Only ON_RESUME and ON_PAUSE act, so the banner runs only while the owner is in the
     * foreground. All other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            event == Lifecycle.Event.ON_RESUME -> {
                binding.banner.start()
            }

            event == Lifecycle.Event.ON_PAUSE -> {
                binding.banner.stop()
            }
            else -> {
            }
        }
    }
}
