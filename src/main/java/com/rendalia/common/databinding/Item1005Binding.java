/*
 * Holds the view binding for the item_1005 layout, whose root is a ConstraintLayout with no child
 * views exposed. Callers either inflate the layout through one of the inflate overloads, which end
 * in bind, or call bind directly on a root that is already inflated.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.AppResources;

public final class Item1005Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public Item1005Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1005Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, and parent only supplies layout parameters. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_1005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1005Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Item1005Binding((ConstraintLayout) rootView);
  }
}
