/*
 * Shows a banner carousel of the bean's child_rows with a one-based position counter, and starts
 * or stops auto-play with a lifecycle. bind sets up the banner, its click and page listeners, and
 * passes a lifecycle owner to an AttachedLifecycleObserver built with this holder as the observer.
 * It then sets the counter and loads the rows. onStateChanged, the LifecycleEventObserver
 * callback, starts the banner on resume and stops it on pause.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.CommonBannerAdapter2
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean90001
import com.rendalia.common.databinding.Item90001Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(90001)
class Holder90001(parentView: ViewGroup) : BaseViewHolder<HolderBean90001>(
    parentView,
    AppResources.Layout.item_90001
), LifecycleEventObserver {
    private val binding = Item90001Binding.bind(itemView)
    private val lifecycleObserver = AttachedLifecycleObserver(itemView, this)

    override fun bind(bean: HolderBean90001?) {
        if (bean == null) return
        try {
            binding.banner.setIntercept(false)
            binding.banner.setBannerGalleryEffect(0, 0, 10, 1f).setLoopTime(5000)
                .setAdapter(CommonBannerAdapter2(itemView.context, null)).setOnBannerListener { data, position ->
                    if (data is BannerData) DialogDataShower.handleRedirect(itemView.context, data.redirect_data)
                }.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        try {
                            // The counter is one-based: selecting page index 2 out of 5 rows shows
                            // 3/5.
                            binding.tvCount.text = String.format(
                                "%d/%d", position + 1, bean?.child_rows?.size ?: 0
                            )
                        } catch (e: Exception) {
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            binding.banner.removeIndicator()
            // The actionListener's owner comes first, a BaseActivity context is the fallback, and
            // null is passed when neither is available.
            val lifecycleOwner = actionListener?.getLifecycleOwner() ?: (if (itemView.context is BaseActivity) {
                itemView.context as BaseActivity
            } else {
                null
            })
            lifecycleObserver.observe(lifecycleOwner)

            currentBean = bean
            // The counter is visible only with more than one row; null rows count as 0, so the
            // hidden text reads 1/0.
            binding.tvCount.isVisible = (bean.child_rows?.size ?: 0) > 1
            binding.tvCount.text = String.format(
                "%d/%d", 1, bean.child_rows?.size ?: 0
            )
            binding.banner.setDatas(bean.child_rows)
        } catch (e: Exception) {
        }
    }

    private var currentBean: HolderBean90001? = null
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only resume and pause are handled; other events leave auto-play as it is.
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.banner.start()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.banner.stop()
        }
    }
}
