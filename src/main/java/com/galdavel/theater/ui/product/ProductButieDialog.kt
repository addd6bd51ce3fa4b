/*
 * Explains a product's subsidies using the ProductBean passed in the fragment arguments. The
 * title, content and button text come from subsidy_pop_message. The size of subsidy_detail decides
 * the layout: either the single confirm button or a list with one link per entry.
 */
package com.galdavel.theater.ui.product

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.galdavel.theater.databinding.DialogProductButieBinding
import com.galdavel.theater.databinding.ItemProductButieBinding
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.SubsidyData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.view.dialog.YbBaseDialogFragment

class ProductButieDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(productBean: ProductBean): ProductButieDialog {
            return ProductButieDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("productBean", productBean)
                }
            }
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogProductButieBinding.inflate(layoutInflater)
        val bean = arguments?.getSerializable("productBean") as ProductBean?
        bean?.let { product ->
            binding.titleText.text = product.subsidy_pop_message?.title
            binding.contentText.text = product.subsidy_pop_message?.content
            binding.ybConfirm.text = product.subsidy_pop_message?.bottom_message
            binding.ybConfirm.setDebouncedClickListener {
                // Always uses the first entry. The button is visible only when there is exactly
                // one entry, so this is the entry meant.
                JumpUtil.jumpWithLoginCheck(requireContext(), product.subsidy_detail?.getOrNull(0)?.redirect_data)
                dismissAllowingStateLoss()
            }
            // Example: 1 entry shows the button and hides the list. 3 entries hide the button and
            // show a list of 3 rows. A null or empty list hides both.
            binding.ybConfirm.isVisible = product.subsidy_detail?.size == 1
            if ((product.subsidy_detail?.size ?: 0) > 1) {
                binding.customView.visibility = View.VISIBLE
                binding.customView.setAdapter(
                    object : YbSingleTypeAdapter<SubsidyData>(
                        product.subsidy_detail,
                        R.layout.item_product_butie
                    ) {
                        override fun onBindViewHolder(
                            holder: YbSingleTypeHolder,
                            position: Int
                        ) {
                            // The binding is rebuilt from the recycled item view on each bind, so
                            // no state is kept per holder.
                            val itemBinding = ItemProductButieBinding.bind(holder.itemView)
                            // The inner data shadows the adapter's list. A position outside that
                            // list returns early and leaves the recycled row unchanged.
                            val data = data.getOrNull(position) ?: return
                            itemBinding.title.text = data.name
                            // The look button is hidden when the entry has no redirect. Its click
                            // listener is still replaced on every bind, and clicking a row does
                            // not close the dialog.
                            itemBinding.btLook.isVisible = data.redirect_data != null
                            itemBinding.btLook.setDebouncedClickListener {
                                JumpUtil.jumpWithLoginCheck(requireContext(), data.redirect_data)
                            }
                        }
                    }
                )
            } else {
                binding.customView.visibility = View.GONE
            }
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
