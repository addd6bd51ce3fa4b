/*
 * Wraps the item_1012 layout, whose root is itself an AspectRadioImageView, so the binding exposes
 * only that root and has no children to look up. inflate creates the view and bind casts it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.AspectRadioImageView;

import app.resources.AppResources;

public final class Item1012Binding implements ViewBinding {
  @NonNull
  public final AspectRadioImageView rootView;

  public Item1012Binding(@NonNull AspectRadioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRadioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_1012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1012Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A non-null root of another
    // view type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Item1012Binding((AspectRadioImageView) rootView);
  }
}
