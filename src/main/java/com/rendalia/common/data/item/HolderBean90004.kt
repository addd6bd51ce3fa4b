/*
 * Holds thirteen mutable text fields for one record, each defaulting to an empty string.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

/**
 * Every field is a var, so values can be assigned after a no-argument construction.
 */
@CellType(90004)
class HolderBean90004(
    var month: String = "",
    var day: String = "",
    var after: String = "",
    var before: String = "",
    var status: String = "",
    var money: String = "",
    var actual_amount: String = "",
    var msg: String = "",
    var status_text: String = "",
    var order_sn: String = "",
    var fail_msg: String = "",
    var time: String = "",
    var memo: String = ""
) : BaseHolderBean()
