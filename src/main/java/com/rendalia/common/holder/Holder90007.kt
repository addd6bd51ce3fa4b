/*
 * Binds the fixed layout for cell type 90007; bind ignores the bean, so the view shows only what
 * the layout itself contains.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.resources.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.list.BaseViewHolder

@CellType(90007)
class Holder90007(parentView: ViewGroup) :
    BaseViewHolder<BaseHolderBean>(parentView, AppResources.Layout.item_90007) {
    override fun bind(bean: BaseHolderBean?) {
    }
}
