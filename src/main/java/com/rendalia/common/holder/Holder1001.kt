/*
 * Renders cell type 1001 as two parts: an auto-playing image banner fed from child_rows with a
 * page counter, and a horizontal icon row fed from child_rows2. For the lifecycle, the holder
 * observes a LifecycleOwner through AttachedLifecycleObserver. It takes that owner from
 * actionListener, or else from the hosting BaseActivity. onStateChanged then starts the banner on
 * resume and stops it on pause. All setup in bind runs inside a catch-all, so an exception partway
 * through leaves the remaining views as they were.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.CommonBannerAdapter2
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1001
import com.rendalia.common.databinding.Item1001Binding
import com.rendalia.common.databinding.Item1001IconBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.resources.AppResources
import navigation.DialogDataShower
import app.media.loadImage

@CellType(1001)
class Holder1001(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1001>(parentView, AppResources.Layout.item_1001),
    LifecycleEventObserver {

  private val binding = Item1001Binding.bind(itemView)

  private var bean: HolderBean1001? = null
  /**
   * Created once per holder with this holder as the event target; each bind passes it the owner to
   * observe.
   */
  private val lifecycleObserver = AttachedLifecycleObserver(itemView, this)

  override fun bind(bean: HolderBean1001?): Unit {

    // A null bean returns before any setup, so the banner keeps its previous data and owner.
    bean ?: return

    try {
      binding.banner.apply {
        setIntercept(false)
        // Pages turn automatically every 5000 ms while the banner is running.
        setLoopTime(5000)
        // A new banner adapter is set on every bind; page clicks open redirect_data only when the
        // data is a BannerData, and any other type is ignored.
        setAdapter(CommonBannerAdapter2(itemView.context, null))
            .setOnBannerListener { data, _ ->
              when (data) {
                is BannerData -> DialogDataShower.show(itemView.context, data.redirect_data)
              }
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
              override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
              override fun onPageSelected(i: Int) {
                try {
                  // Shows the selected page one-based against the total; for example, index 2 of 5
                  // rows reads "3/5". The listener reads this bind's bean.
                  binding.tvCount.text = String.format("%d/%d", i + 1, bean.child_rows?.size ?: 0)
                } catch (ignore: Exception) {
                }
              }

              override fun onPageScrollStateChanged(i: Int) {}
            })
        removeIndicator()
      }

      // Start/stop the banner with the page's lifecycle
      var owner: LifecycleOwner? = actionListener?.getLifecycleOwner()
      // When the listener supplies no owner, the context is used if it is a BaseActivity;
      // otherwise null is passed on to observe.
      if (owner == null) {
        val context = itemView.context
        if (context is BaseActivity) owner = context
      }
      lifecycleObserver.observe(owner)
      this.bean = bean

      // The counter shows only with two or more banner pages; a null list counts as 0, giving
      // "1/0" text on a hidden view.
      binding.tvCount.isVisible = (bean.child_rows?.size ?: 0) > 1
      binding.tvCount.text = String.format("%d/%d", 1, bean.child_rows?.size ?: 0)
      binding.banner.setDatas(bean.child_rows)

      // A fresh icon adapter is built and attached to rvIcons on each bind.
      val adapter = object : YbSingleTypeAdapter<BannerData>(
          null, AppResources.Layout.item_1001_icon
      ) {

        override fun onBindViewHolder(holder: YbSingleTypeHolder, i: Int) {
          super.onBindViewHolder(holder, i)
          getData().getOrNull(i)?.let {
            val binding = Item1001IconBinding.bind(holder.itemView)
            binding.tvName.text = it.name
            itemView.context.loadImage(it.icon_url, binding.ivIcon)
          }
        }

        // Fewer than 6 icons share the row width; otherwise 4.5 icons fit per row
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): YbSingleTypeHolder {
          val holder = super.onCreateViewHolder(parent, i)
          // Sizing is skipped when the inflated view has no layout params.
          holder.itemView.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Width comes from the RecyclerView's current width; for example, 1080 px gives 216 px
            // each for 5 icons and 240 px each for 6 or more.
            it.width = if (getData().size < 6)
              parent.width / getData().size
            else
              (parent.width / 4.5f).toInt()
          }
          return holder
        }

        override fun onItemClick(i: Int, data: BannerData) {
          super.onItemClick(i, data)
          DialogDataShower.show(itemView.context, data.redirect_data)
        }
      }
      binding.rvIcons.adapter = adapter
      adapter.setData(bean.child_rows2)
    } catch (ignore: Exception) {
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // Lifecycle.Event values are enum constants, so identity comparison is exact; every other
    // event leaves the banner's running state unchanged.
    if (event === Lifecycle.Event.ON_RESUME) {
      binding.banner.start()
    } else if (event === Lifecycle.Event.ON_PAUSE) {
      binding.banner.stop()
    }
  }
}
