/*
 * Binds the item_1010 layout, a ConstraintLayout root with two ImageViews kept as iv1 and iv2. The
 * inflate overloads inflate the layout and call bind. bind finds iv1 and then iv2 by id, and
 * throws a NullPointerException with the resource name of the first one missing.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item1010Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * The parameters image1 and image2 are stored in iv1 and iv2 in that order, so swapping the
   * arguments swaps the fields.
   */
  public Item1010Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2) {
    this.rootView = rootView;
    this.iv1 = image1;
    this.iv2 = image2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent, but the inflater itself never attaches it.
    View root = inflater.inflate(AppResources.Layout.item_1010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1010Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.iv1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      return new Item1010Binding((ConstraintLayout) rootView, image1, image2);
    }
    // If iv1 is missing, the lookup for iv2 never runs and the message names Id.iv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
