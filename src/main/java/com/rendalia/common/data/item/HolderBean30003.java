/*
 * Holds six required strings under cell type 30003, among them id, picture, share_count and view,
 * all kept as text. Values are set once by the null-checking constructor and returned unchanged by
 * the getters.
 */
package com.rendalia.common.data.item;

import androidx.annotation.Keep;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Keep
@CellType(30003)
public final class HolderBean30003 extends BaseHolderBean {
    @NotNull
    private final String id;
    @NotNull
    private final String online_time;
    @NotNull
    private final String picture;
    @NotNull
    private final String share_count;
    @NotNull
    private final String title;
    @NotNull
    private final String view;

    /**
     * share_count and view arrive as strings and are not parsed here, so a non-numeric value is
     * stored as is. Only null is rejected, and that happens before any field is set.
     */
    public HolderBean30003(@NotNull String id, @NotNull String online_time, @NotNull String picture, @NotNull String share_count, @NotNull String title, @NotNull String view) {
        super();
        // id is checked for null only; an empty id passes and is stored like any other value.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(online_time, "online_time");
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(share_count, "share_count");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(view, "view");
        this.id = id;
        this.online_time = online_time;
        this.picture = picture;
        this.share_count = share_count;
        this.title = title;
        this.view = view;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getOnline_time() {
        return this.online_time;
    }

    @NotNull
    public final String getPicture() {
        return this.picture;
    }

    /**
     * Returns the text as given, for example "12" or "", so callers needing a number must parse it
     * and handle failure themselves.
     */
    @NotNull
    public final String getShare_count() {
        return this.share_count;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getView() {
        return this.view;
    }
}
