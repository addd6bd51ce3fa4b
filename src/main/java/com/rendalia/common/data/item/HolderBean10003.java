package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

/**
 * Adds nothing to ProductBean; only registers cell_type 10003 (Holder10003) for ProductBean's
 * fields.
 */
@CellType(10003)
public final class HolderBean10003 extends ProductBean {
}
