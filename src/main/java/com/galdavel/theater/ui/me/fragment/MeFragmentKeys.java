/*
 * Holds the string keys used for parameters passed to the personal-center pages.
 */
package com.galdavel.theater.ui.me.fragment;

import org.jetbrains.annotations.NotNull;

/**
 *个人中心页面参数key
 */
public final class MeFragmentKeys {
    @NotNull
    public static final String KEY_TYPE = "type";

    @NotNull
    public static final String KEY_CLASS_ID = "class_id";

    @NotNull
    public static final String KEY_ICON_URL = "icon_url";

}
