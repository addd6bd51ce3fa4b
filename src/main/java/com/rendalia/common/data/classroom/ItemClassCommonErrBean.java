package com.rendalia.common.data.classroom;

import androidx.annotation.Keep;

/**
 * Row of HolderBean30004.child_rows. No caller reads its content yet, so it declares no fields.
 */
@Keep
public final class ItemClassCommonErrBean {
}
