package com.rendalia.common.data.item

import com.rendalia.common.data.RedirectData
import com.rendalia.common.list.IViewHolderBean
import java.io.Serializable

/**
 * Base of every list row bean. cell_type comes from the server JSON (or is set by hand for local
 * rows) and decides which view holder shows the row. errorMsg is set only when a row failed to
 * parse; it is transient, so it is never written to JSON or serialized. redirect_data is where a
 * tap on the row leads.
 */
open class BaseHolderBean : IViewHolderBean, Serializable {
    var cell_type: Int = 0

    var redirect_data: RedirectData? = null

    @Transient
    private var errorMsg: String? = null

    override fun getCellType(): Int = cell_type

    override fun getErrorMsg(): String? = errorMsg

    fun setErrorMsg(errorMsg: String?) {
        this.errorMsg = errorMsg
    }
}
