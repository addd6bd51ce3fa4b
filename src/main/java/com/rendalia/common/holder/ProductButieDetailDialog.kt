/*
 * Dialog fragment that lists subsidy entries taken from either a ProductBean or a HolderBean50004
 * passed in its arguments. newInstance stores both beans in the Bundle. getDialogView reads them
 * back, uses the product's subsidy_detail if there is a product and otherwise the holder bean's
 * subsidy_data, and attaches a ButieAdapter only when that list has entries.
 */
package com.rendalia.common.holder

import android.os.Bundle
import android.view.View
import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.SubsidyData
import com.rendalia.common.databinding.DialogProductButieDetailBinding
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.media.setDebouncedClickListener

class ProductButieDetailDialog : YbBaseDialogFragment() {

    override fun getDialogView(): View {
        // Taps outside the dialog don't cancel it, while the close icon dismisses it.
        setCanceledOnTouchOutside(false)
        val binding = DialogProductButieDetailBinding.inflate(layoutInflater)
        var data : List<SubsidyData>? = null
        val productBean = arguments?.getSerializable("productBean") as ProductBean?
        val bb = arguments?.getSerializable("holderBean50004") as HolderBean50004?
        if (productBean != null){
            data = productBean.subsidy_detail
        }else if (bb != null){
            data = bb.subsidy_data
        }
        // With no data, the recycler view gets no adapter and stays empty.
        if (!data.isNullOrEmpty()){
            val adapter = ButieAdapter(data)
            binding.recyclerView.adapter = adapter
        }
        binding.ivClose.setDebouncedClickListener{
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(productBean: ProductBean? = null,
                        holderBean50004: HolderBean50004? = null) : ProductButieDetailDialog{
            val dialog = ProductButieDetailDialog()
            val arguments = Bundle()
            arguments.putSerializable("productBean",productBean)
            arguments.putSerializable("holderBean50004",holderBean50004)
            dialog.arguments = arguments
            return dialog
        }
    }
}
