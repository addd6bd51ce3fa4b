package com.rendalia.common.list

/**
 * What YbBaseAdapter and BaseViewHolder need from a row bean: its cell type, which picks the
 * view holder, and an error text shown by the error placeholder row.
 */
interface IViewHolderBean {
    fun getCellType(): Int

    fun getErrorMsg(): String?
}
