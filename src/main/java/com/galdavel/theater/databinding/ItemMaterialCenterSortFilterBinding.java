/*
 * Binds the item_material_center_sort_filter layout: a ConstraintLayout root with one
 * TeamFilterTextView under the id filter. The inflate methods build the layout and delegate to
 * bind, which finds that child and casts the root.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.me.view.TeamFilterTextView;

public final class ItemMaterialCenterSortFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TeamFilterTextView filter;

  public ItemMaterialCenterSortFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeamFilterTextView filter) {
    this.rootView = rootView;
    this.filter = filter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCenterSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialCenterSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching needs a non-null parent and is done below
    // so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.item_material_center_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCenterSortFilterBinding bind(@NonNull View rootView) {
    // The single lookup throws directly rather than through a labeled block, and the message
    // carries the resource name of R.id.filter.
    TeamFilterTextView filter = ViewBindings.findChildViewById(rootView, R.id.filter);
    if (filter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.filter)));
    }

    // The child is checked before the root is cast, so a layout missing filter reports the missing
    // id even when its root is not a ConstraintLayout.
    return new ItemMaterialCenterSortFilterBinding((ConstraintLayout) rootView, filter);
  }
}
