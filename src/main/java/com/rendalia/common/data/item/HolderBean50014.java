/*
 * Adds no members, so this type carries exactly ProductBean's fields and methods under cell type
 * 50014.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

@CellType(50014)
public final class HolderBean50014 extends ProductBean {
}
