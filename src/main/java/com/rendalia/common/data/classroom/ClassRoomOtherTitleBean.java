/*
 * Carries a title, two category ids kept as Strings and a selection flag that starts false.
 * setSelOn lets the flag be set inside an expression.
 */
package com.rendalia.common.data.classroom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassRoomOtherTitleBean {
    @Nullable
    private String second_category_id;

    @Nullable
    private String sucai_category_id;

    @Nullable
    private String title;

    private boolean isSel;

    public ClassRoomOtherTitleBean() {

    }

    // The second argument is accepted but not stored.
    public ClassRoomOtherTitleBean(@Nullable String title,@Nullable String subCounnt) {
        this.title = title;
    }

    /**
     * Passing true gives an already selected item without a separate setSel call.
     */
    public ClassRoomOtherTitleBean(@Nullable String title, boolean isSel) {
        this.title = title;
        this.isSel = isSel;
    }

    @Nullable
    public final String getSecond_category_id() {
        return second_category_id;
    }

    @Nullable
    public final String getSucai_category_id() {
        return sucai_category_id;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final boolean isSel() {
        return isSel;
    }

    public final void setSecond_category_id(@Nullable String second_category_id) {
        this.second_category_id = second_category_id;
    }

    public final void setSel(boolean isSel) {
        this.isSel = isSel;
    }

    /**
     * Sets the same flag as setSel but returns this, e.g. list.add(new
     * ClassRoomOtherTitleBean("A", false).setSelOn(true)) adds an item that is already selected.
     */
    @NotNull
    public final ClassRoomOtherTitleBean setSelOn(boolean sel) {
        this.isSel = sel;
        return this;
    }

    public final void setSucai_category_id(@Nullable String sucai_category_id) {
        this.sucai_category_id = sucai_category_id;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
