/*
 * Holds six required strings under cell type 10008, with the same fields, order and null checks as
 * HolderBean10006. The constructor stores each value unchanged in a final field and the getters
 * hand it back, so instances are read-only after construction.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@CellType(10008)
public final class HolderBean10008 extends BaseHolderBean {
    @NotNull
    private final String content;
    @NotNull
    private final String date;
    @NotNull
    private final String order_sn;
    @NotNull
    private final String order_type;
    @NotNull
    private final String time;
    @NotNull
    private final String title;

    /**
     * A null for any of the six arguments is rejected right after super() runs. Empty strings are
     * accepted, and no argument has a default.
     */
    public HolderBean10008(@NotNull String content, @NotNull String date, @NotNull String order_sn, @NotNull String order_type, @NotNull String time, @NotNull String title) {
        super();
        // The string passed to each check is the parameter name reported in the exception when
        // that argument is null.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(order_sn, "order_sn");
        Intrinsics.checkNotNullParameter(order_type, "order_type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(title, "title");
        // Assignments come only after all six checks pass, so the constructor either sets every
        // field or throws.
        this.content = content;
        this.date = date;
        this.order_sn = order_sn;
        this.order_type = order_type;
        this.time = time;
        this.title = title;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getDate() {
        return this.date;
    }

    @NotNull
    public final String getOrder_sn() {
        return this.order_sn;
    }

    /**
     * order_type is kept as free text; no value is checked against a fixed set.
     */
    @NotNull
    public final String getOrder_type() {
        return this.order_type;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
