/*
 * Shows a submitted entry (title, time, subtitle, tap to redirect) with a grid of user images and
 * an optional reply section that has its own name, sub name and image grid. Both grids are
 * three-column vertical grids that share one RecycledViewPool owned by this holder. Each
 * NineGridAdapter is created the first time its list is non-empty, then kept and refilled with
 * setData on later binds. The reply section as a whole is hidden only when kefu_images, kefu_name
 * and kefu_sub_name are all empty.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1007
import com.rendalia.common.databinding.Item1007Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower
import app.resources.AppResources
import app.media.setDebouncedClickListener

@CellType(1007)
class Holder1007(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1007>(parentView, AppResources.Layout.item_1007) {

    private val binding = Item1007Binding.bind(itemView)

    /**
     * Stays null until a bean with non-empty user_images is bound; kefuImageAdapter follows the
     * same rule for kefu_images.
     */
    private var userImageAdapter: NineGridAdapter? = null
    private var kefuImageAdapter: NineGridAdapter? = null
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    init {
        // Three columns, so for example five images lay out as a row of three and a row of two.
        binding.recyclerView1.layoutManager = GridLayoutManager(itemView.context, 3,
            RecyclerView.VERTICAL, false)
        // Both grids of this holder share one set of cached image cells. A pool shared by every
        // Holder1007 would keep cells, and so their screen, after that screen is destroyed.
        binding.recyclerView1.setRecycledViewPool(recycledViewPool)
        binding.recyclerView2.setRecycledViewPool(recycledViewPool)
        binding.recyclerView2.layoutManager = GridLayoutManager(itemView.context, 3,
            RecyclerView.VERTICAL, false)
    }

    override fun bind(bean: HolderBean1007?) {
        bean?.let {

            // 点击跳转
            itemView.setDebouncedClickListener {
                DialogDataShower.redirect(itemView.context, bean.redirect_data)
            }

            // 标题
            binding.tvTitle.text = bean.name

            // 提交时间
            binding.tvTime.text = bean.date_time

            // 标题说明
            binding.tvSubTitle.text = bean.sub_name

            // 九宫图片（用户提交）
            if (bean.user_images.isNullOrEmpty()) {
                binding.recyclerView1.visibility = View.GONE
            } else {
                binding.recyclerView1.visibility = View.VISIBLE
                // Created lazily, so a holder that never shows user images never builds this
                // adapter.
                if (userImageAdapter == null) {
                    userImageAdapter = NineGridAdapter(itemView.context)
                }
                // The adapter is reassigned on every bind, and setData then replaces its list.
                binding.recyclerView1.adapter = userImageAdapter
                // The !! relies on the isNullOrEmpty check just above.
                userImageAdapter?.setData(bean.user_images!!)
            }

            // 是否有客服回复内容
            if (bean.kefu_images.isNullOrEmpty() &&
                bean.kefu_name.isNullOrEmpty() &&
                bean.kefu_sub_name.isNullOrEmpty()
            ) {
                // 无客服回复
                binding.vDivider.visibility = View.GONE
                // The visibility of all four reply views is set explicitly, so a reused holder
                // doesn't keep the previous bean's reply.
                binding.tvTitle2.visibility = View.GONE
                binding.tvSubTitle2.visibility = View.GONE
                binding.recyclerView2.visibility = View.GONE
            } else {
                // 有客服回复
                binding.vDivider.visibility = View.VISIBLE
                // Each reply part is shown on its own. For example, with only kefu_name set, the
                // divider and title show while the subtitle and grid stay gone.
                binding.tvTitle2.visibility =
                    if (bean.kefu_name.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The text is set even when the view is hidden.
                binding.tvTitle2.text = bean.kefu_name
                binding.tvSubTitle2.visibility =
                    if (bean.kefu_sub_name.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvSubTitle2.text = bean.kefu_sub_name
                if (bean.kefu_images.isNullOrEmpty()) {
                    binding.recyclerView2.visibility = View.GONE
                } else {
                    binding.recyclerView2.visibility = View.VISIBLE
                    if (kefuImageAdapter == null) {
                        kefuImageAdapter = NineGridAdapter(itemView.context)
                    }
                    binding.recyclerView2.adapter = kefuImageAdapter
                    kefuImageAdapter?.setData(bean.kefu_images!!)
                }
            }
        }
    }
}
