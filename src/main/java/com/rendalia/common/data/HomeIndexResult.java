/*
 * Extends ApiResponse with one nullable HomeIndexData field, so callers must null-check getData()
 * before reading any of the payload's lists.
 */
package com.rendalia.common.data;

import com.rendalia.common.http.ApiResponse;

import org.jetbrains.annotations.Nullable;

public final class HomeIndexResult extends ApiResponse {
    @Nullable private HomeIndexData data;

    public HomeIndexResult(@Nullable HomeIndexData data) {
        this.data = data;
    }

    @Nullable
    public final HomeIndexData getData() {
        return this.data;
    }

    public final void setData(@Nullable HomeIndexData homeIndexData) {
        this.data = homeIndexData;
    }
}
