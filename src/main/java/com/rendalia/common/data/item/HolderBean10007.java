/*
 * Holds eight required strings under cell type 10007: the six fields of HolderBean10006 plus
 * view_order_sn and type. Values are null-checked, stored once in final fields and returned
 * unchanged by the getters, with no parsing of date or time.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@CellType(10007)
public final class HolderBean10007 extends BaseHolderBean {
    @NotNull
    private final String content;
    @NotNull
    private final String date;
    @NotNull
    private final String order_sn;
    @NotNull
    private final String order_type;
    /**
     * Kept beside order_sn as a separate value; nothing here compares the two, so they may hold
     * the same or different text.
     */
    @NotNull
    private final String view_order_sn;
    @NotNull
    private final String time;
    @NotNull
    private final String title;
    /**
     * Stored alongside order_type as plain text; neither is validated against any fixed set of
     * values.
     */
    @NotNull
    private final String type;

    /**
     * view_order_sn comes between order_type and time, so positional callers must follow this
     * exact order. Every argument is null-checked before any field is set, and empty strings pass.
     */
    public HolderBean10007(@NotNull String content, @NotNull String date, @NotNull String order_sn, @NotNull String order_type, @NotNull String view_order_sn, @NotNull String time, @NotNull String title, @NotNull String type) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(order_sn, "order_sn");
        Intrinsics.checkNotNullParameter(order_type, "order_type");
        Intrinsics.checkNotNullParameter(view_order_sn, "view_order_sn");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(title, "title");
        // type is checked last, so a null type is only reported when every earlier argument was
        // non-null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.content = content;
        this.date = date;
        this.order_sn = order_sn;
        this.order_type = order_type;
        this.view_order_sn = view_order_sn;
        this.time = time;
        this.title = title;
        this.type = type;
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

    /**
     * Getters appear alphabetically, so getView_order_sn comes last even though its field is fifth
     * in the constructor.
     */
    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getView_order_sn() {
        return this.view_order_sn;
    }
}
