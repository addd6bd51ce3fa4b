/*
 * Holds a payload in three nullable parts: a list of BaseHolderBean items, a list of BannerData
 * entries and one MePopData, each replaceable through its setter. Java serialization of an
 * instance also needs the list elements and the MePopData to be serializable, or writing it throws
 * NotSerializableException.
 */
package com.rendalia.common.data;

import com.rendalia.common.data.item.BaseHolderBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class HomeIndexData implements Serializable {
    @Nullable private List<BaseHolderBean> list;
    @Nullable private List<BannerData> menu_list;
    @Nullable private MePopData popAd;

    /**
     * Arguments come as list, popAd, menu_list, which is not field order. Swapping the two lists
     * fails to compile because their element types differ.
     */
    public HomeIndexData(@Nullable List<BaseHolderBean> list, @Nullable MePopData popAd, @Nullable List<BannerData> menu_list) {
        this.list = list;
        this.popAd = popAd;
        this.menu_list = menu_list;
    }

    @Nullable
    public final List<BannerData> getMenu_list() {
        return this.menu_list;
    }

    @Nullable
    public final MePopData getPopAd() {
        return this.popAd;
    }

    @Nullable
    public final List<BaseHolderBean> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<BaseHolderBean> list) {
        this.list = list;
    }

    public final void setMenu_list(@Nullable List<BannerData> list) {
        this.menu_list = list;
    }

    public final void setPopAd(@Nullable MePopData mePopData) {
        this.popAd = mePopData;
    }
}
