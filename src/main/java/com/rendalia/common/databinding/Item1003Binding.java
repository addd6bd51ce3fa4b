/*
 * Binds the item_1003 layout, whose root ConstraintLayout holds an ImageView, a RecyclerView and
 * two TextViews, into final fields of those types. bind resolves the four ids in sequence and
 * stops at the first one not found, throwing a NullPointerException that carries that id's
 * resource name. The inflate overloads create the tree, optionally add it to a parent, and always
 * finish by calling bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item1003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  public Item1003Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull RecyclerView rvIcons, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvIcons = rvIcons;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The explicit addView below is the only
    // attach step, and it expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_1003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1003Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id first, so whichever check fails, the resource name resolved
    // after the block is the failing child's.
    missingId: {
      id = AppResources.Id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.Id.rvIcons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = AppResources.Id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new Item1003Binding((ConstraintLayout) rootView, ivIcon, rvIcons, tvMore, tvName);
    }
    // The name is resolved from the root's Resources, and only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
