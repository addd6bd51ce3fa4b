/*
 * Holds six required strings under cell type 10009 and offers a second constructor that fills
 * omitted content and button_name with empty strings. Both constructors end in the null-checking
 * one, so every instance has six non-null values that the getters return unchanged.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@CellType(10009)
public final class HolderBean10009 extends BaseHolderBean {
    @NotNull
    private final String content;
    @NotNull
    private final String button_name;
    @NotNull
    private final String date;
    @NotNull
    private final String time;
    @NotNull
    private final String title;
    @NotNull
    private final String date_time;

    /**
     * All six arguments are null-checked before any field is set. content and button_name may be empty,
     * since the default-argument constructor fills them with "".
     */
    public HolderBean10009(@NotNull String content, @NotNull String button_name, @NotNull String date, @NotNull String time, @NotNull String title, @NotNull String date_time) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(button_name, "button_name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date_time, "date_time");
        this.content = content;
        this.button_name = button_name;
        this.date = date;
        this.time = time;
        this.title = title;
        this.date_time = date_time;
    }

    // Default-argument constructor: bits in mask mark content and button_name as omitted
    public HolderBean10009(String content, String button_name, String date, String time, String title, String date_time, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces content and bit 2 replaces button_name; for example mask 3 gives
        // both "", while mask 2 keeps content and blanks only button_name. date, time, title and
        // date_time are always passed as given, so a null there still fails the checks.
        this((mask & 1) != 0 ? "" : content, (mask & 2) != 0 ? "" : button_name, date, time, title, date_time);
    }

    /**
     * An empty string here means button_name was either omitted or supplied as empty; the two
     * cases cannot be told apart.
     */
    @NotNull
    public final String getButton_name() {
        return this.button_name;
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
    public final String getDate_time() {
        return this.date_time;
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
