/*
 * Binds the item_selector_add layout, whose root is a FrameLayout with no child views looked up by
 * ID. Both inflate overloads build the view tree and pass its root to bind, which only checks for
 * null and casts it, so the binding holds nothing but the root.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.AppResources;

public final class ItemSelectorAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;


  public ItemSelectorAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use its layout params, but false defers the add to the
    // check below, so attaching with a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout.item_selector_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new ItemSelectorAddBinding((FrameLayout) rootView);
  }
}
