/*
 * List entries that provide a non-null pinyin string for the country adapter.
 */
package com.galdavel.theater.ui.login.chosecountry;

import androidx.annotation.NonNull;

public interface PyEntity {
    @NonNull
    String getPinyin();
}
