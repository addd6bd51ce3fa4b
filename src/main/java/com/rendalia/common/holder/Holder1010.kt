/*
 * Shows up to two banner images from the bean's child_rows. Row 0 fills iv1 and row 1 fills iv2,
 * each loading the row's icon_url through ImageLoader. Tapping an image passes that row's
 * redirect_data to DialogDataShower.navigate.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.media.ImageLoader
import app.media.setDebouncedClickListener
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1010
import com.rendalia.common.databinding.Item1010Binding
import com.rendalia.common.list.BaseViewHolder
import navigation.DialogDataShower

@CellType(1010)
internal class Holder1010(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1010>(parentView, AppResources.Layout.item_1010) {
    private val mBinding = Item1010Binding.bind(itemView)

    override fun bind(bean: HolderBean1010?) {
        // getOrNull gives null for a null bean, a null list or an empty list, so the first slot is
        // bound only when row 0 exists.
        bean?.child_rows?.getOrNull(0)?.let { itemData ->
            ImageLoader.load(itemView.context, itemData.icon_url, mBinding.iv1)
            mBinding.iv1.setDebouncedClickListener {
                onItemOneClick(itemData)
            }
        }
        // Cleared before the optional bind below, so a reused holder whose new bean has only one
        // row keeps no earlier second image or click target.
        mBinding.iv2.setImageDrawable(null)
        mBinding.iv2.setOnClickListener(null)
        bean?.child_rows?.getOrNull(1)?.let { itemData ->
            ImageLoader.load(itemView.context, itemData.icon_url, mBinding.iv2)
            mBinding.iv2.setDebouncedClickListener {
                onItemTwoClick(itemData)
            }
        }
    }

    private fun onItemOneClick(itemData: BannerData?) {
        DialogDataShower.navigate(itemView.context, itemData?.redirect_data)
    }

    private fun onItemTwoClick(itemData: BannerData?) {
        DialogDataShower.navigate(itemView.context, itemData?.redirect_data)
    }

}
