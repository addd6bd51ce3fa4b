/*
 * A country record filled by Gson. @Keep stops shrinking from renaming the fields that Gson
 * matches by name.
 */
package com.galdavel.theater.ui.login.chosecountry;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class Country implements PyEntity {

    public String sc;
    public String en;
    public String code;
    public String pinyin;

    @NonNull
    @Override
    public String getPinyin() {
        return pinyin;
    }
}
