package com.galdavel.theater.ui.login.chosecountry;

import androidx.annotation.NonNull;

/**
 * Header row of one letter group in a ChoseCountryAdapter list.
 */
public class LetterEntity implements PyEntity {

    public final String letter;

    public LetterEntity(String letter) {
        this.letter = letter;
    }

    @NonNull
    @Override
    public String getPinyin() {
        return letter;
    }
}
