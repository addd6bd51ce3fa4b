/*
 * Holds one immutable row of ten required string values, tagged with cell type 10005, that is
 * built once through the constructor and then only read through getters. Each value must be
 * non-null and is kept exactly as given, so width and height stay text and are never parsed into
 * numbers.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@CellType(10005)
public final class HolderBean10005 extends BaseHolderBean {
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
    @NotNull
    private final String image_url;
    @NotNull
    private final String width;
    @NotNull
    private final String height;
    @NotNull
    private final String date_time;

    /**
     * Every argument is null-checked right after super() runs, so a missing value stops construction
     * before any field is set. Empty strings are accepted.
     */
    public HolderBean10005(@NotNull String content, @NotNull String date, @NotNull String order_sn, @NotNull String order_type, @NotNull String time, @NotNull String title, @NotNull String image_url, @NotNull String width, @NotNull String height, @NotNull String date_time) {
        super();
        // Each check passes the parameter's own name, so the thrown exception names the field that
        // was null; keep the string in step if a parameter is renamed.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(order_sn, "order_sn");
        Intrinsics.checkNotNullParameter(order_type, "order_type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image_url, "image_url");
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(date_time, "date_time");
        // All ten parameters are Strings, so swapping two arguments at a call site compiles
        // silently; the assignments follow the field declaration order above.
        this.content = content;
        this.date = date;
        this.order_sn = order_sn;
        this.order_type = order_type;
        this.time = time;
        this.title = title;
        this.image_url = image_url;
        this.width = width;
        this.height = height;
        this.date_time = date_time;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getDate() {
        return this.date;
    }

    /**
     * Getters are listed alphabetically, not in constructor order, and date, time and date_time
     * are separate values that nothing here keeps consistent with each other.
     */
    @NotNull
    public final String getDate_time() {
        return this.date_time;
    }

    /**
     * height and width come back as the raw text supplied, for example "120" or "", with no
     * parsing or range check.
     */
    @NotNull
    public final String getHeight() {
        return this.height;
    }

    @NotNull
    public final String getImage_url() {
        return this.image_url;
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

    @NotNull
    public final String getWidth() {
        return this.width;
    }
}
