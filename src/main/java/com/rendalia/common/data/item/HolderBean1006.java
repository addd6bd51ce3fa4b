/*
 * Holds four nullable Strings, each with a getter and a setter, and adds them to BaseHolderBean.
 * HolderBeanTypeAdapter picks bean classes by matching a JSON cell_type number through
 * CellTypeRegistry, and this class is tagged with 1006.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import org.jetbrains.annotations.Nullable;

@CellType(1006)
public final class HolderBean1006 extends BaseHolderBean {

    @Nullable
    private String name;

    @Nullable
    private String sub_name;

    @Nullable
    private String date_time;

    @Nullable
    private String button_name;

    /**
     * No no-argument constructor is declared, so any code creating an instance must supply all
     * four values, though null is allowed. Parameter order matches field order and all four are
     * Strings, so a swap compiles silently.
     */
    public HolderBean1006(@Nullable String name, @Nullable String sub_name,
                          @Nullable String date_time, @Nullable String button_name) {
        this.name = name;
        this.sub_name = sub_name;
        this.date_time = date_time;
        this.button_name = button_name;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getSub_name() {
        return sub_name;
    }

    public final void setSub_name(@Nullable String sub_name) {
        this.sub_name = sub_name;
    }

    @Nullable
    public final String getDate_time() {
        return date_time;
    }

    public final void setDate_time(@Nullable String date_time) {
        this.date_time = date_time;
    }

    @Nullable
    public final String getButton_name() {
        return button_name;
    }

    public final void setButton_name(@Nullable String button_name) {
        this.button_name = button_name;
    }
}
