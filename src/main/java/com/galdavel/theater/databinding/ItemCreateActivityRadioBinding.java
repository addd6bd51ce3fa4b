/*
 * Binds the item_create_activity_radio layout, whose root is itself a RadioButton with no children
 * to look up. bind only checks and casts the root, so rootView and rootLayout end up as the same
 * object.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdavel.theater.R;

public final class ItemCreateActivityRadioBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton rootLayout;

  public ItemCreateActivityRadioBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_create_activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateActivityRadioBinding bind(@NonNull View rootView) {
    // Casting null would not throw, and the binding would then hold null fields, so this check
    // fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton rootLayout = (RadioButton) rootView;

    return new ItemCreateActivityRadioBinding((RadioButton) rootView, rootLayout);
  }
}
