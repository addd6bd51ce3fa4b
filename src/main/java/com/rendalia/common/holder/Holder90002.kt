/*
 * Binds the fixed layout for cell type 90002; bind ignores the bean, so the view shows only what
 * the layout itself contains.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.list.BaseViewHolder

@CellType(90002)
class Holder90002(parentView: ViewGroup) :
    BaseViewHolder<BaseHolderBean>(parentView, AppResources.Layout.item_90002) {
    override fun bind(bean: BaseHolderBean?) {
    }
}
