/*
 * Binds the item_about_us layout, a FrameLayout root holding one SettingItemView, and exposes both
 * as final fields. The inflate methods create the layout and hand it to bind, which does the
 * lookup and the cast.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.view.SettingItemView;

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SettingItemView item;

  public ItemAboutUsBinding(@NonNull FrameLayout rootView, @NonNull SettingItemView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately so bind always
    // receives the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a missing item throws at once, with the
    // resource name of R.id.item in the message.
    SettingItemView item = ViewBindings.findChildViewById(rootView, R.id.item);
    if (item == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.item)));
    }

    return new ItemAboutUsBinding((FrameLayout) rootView, item);
  }
}
