/*
 * Wraps a non-null list of ChildRow children under one cell type.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType

@CellType(50020)
data class HolderBean50020(
    val child_rows : List<ChildRow>
): BaseHolderBean()
