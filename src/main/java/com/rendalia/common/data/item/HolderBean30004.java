/*
 * Holds a required list of ItemClassCommonErrBean rows plus an optional title and icon_url under
 * cell type 30004. Only the list is null-checked; title and icon_url may be null and can be left
 * out through the default-argument constructor.
 */
package com.rendalia.common.data.item;

import androidx.annotation.Keep;

import com.rendalia.common.data.classroom.ItemClassCommonErrBean;

import java.util.List;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
@CellType(30004)
public final class HolderBean30004 extends BaseHolderBean {
    @NotNull
    private final List<ItemClassCommonErrBean> child_rows;
    @Nullable
    private final String title;
    @Nullable
    private final String icon_url;

    public HolderBean30004(@NotNull List<ItemClassCommonErrBean> child_rows, @Nullable String title, @Nullable String icon_url) {
        super();
        Intrinsics.checkNotNullParameter(child_rows, "child_rows");
        this.child_rows = child_rows;
        this.title = title;
        this.icon_url = icon_url;
    }

    // Default-argument constructor: bits in mask mark title and icon_url as omitted
    public HolderBean30004(List list, String title, String icon_url, int mask, DefaultConstructorMarker marker) {
        // Bit 2 sets title and bit 4 sets icon_url to null, so mask 6 drops both; child_rows has
        // no default and still goes through the null check.
        this(list, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : icon_url);
    }

    @NotNull
    public final List<ItemClassCommonErrBean> getChild_rows() {
        // Returns the same list reference the constructor received, not a copy.
        return this.child_rows;
    }

    @Nullable
    public final String getIcon_url() {
        return this.icon_url;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
