/*
 * Callback that receives a non-null keyword to run a search with.
 */
package com.galdavel.theater.ui.search;

import org.jetbrains.annotations.NotNull;

public interface GotoSearchListener {

    void onSearch(@NotNull String key);
}
