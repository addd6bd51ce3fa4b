/*
 * Holds a search result as three final fields: a product list, a ConvertData and a String. Each is
 * fixed at construction and exposed only through getters.
 */
package com.rendalia.common.data.home;

import com.rendalia.common.data.item.ProductBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class QuickSearchData implements Serializable {
    @Nullable
    private final ConvertData convert_data;

    @Nullable
    private final String show_convert_btn;

    @Nullable
    private final List<ProductBean> search_data;

    /**
     * The cast is unchecked under type erasure and keeps the same list object. A
     * List<HolderBean50014> passed in therefore comes back from getSearch_data typed as
     * List<ProductBean>.
     */
    public QuickSearchData(@Nullable List<? extends ProductBean> search_data, @Nullable ConvertData convert_data, @Nullable String show_convert_btn) {
        this.search_data = (List<ProductBean>) search_data;
        this.convert_data = convert_data;
        this.show_convert_btn = show_convert_btn;
    }

    @Nullable
    public final ConvertData getConvert_data() {
        return this.convert_data;
    }

    @Nullable
    public final List<ProductBean> getSearch_data() {
        return this.search_data;
    }
    @Nullable
    public final String getShow_convert_btn() {
        return this.show_convert_btn;
    }
}
