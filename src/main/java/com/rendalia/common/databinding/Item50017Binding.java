/*
 * Binds the item_50017 layout, five TextViews in a ConstraintLayout, to an object whose final
 * fields hold those views. Both inflate methods inflate the layout and call bind on its root. bind
 * searches for the children in a fixed order and builds the binding only if all are found.
 * Otherwise it throws with the resource name of the first missing one.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item50017Binding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommission1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvValidOrderCount;

  /**
   * Keeps the given references unchecked; bind verifies every view before it constructs the
   * binding.
   */
  public Item50017Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv3, @NonNull TextView tvCommission, @NonNull TextView tvCommission1, @NonNull TextView tvOrderCount, @NonNull TextView tvValidOrderCount) {
    this.rootView = rootView;
    this.tv3 = tv3;
    this.tvCommission = tvCommission;
    this.tvCommission1 = tvCommission1;
    this.tvOrderCount = tvOrderCount;
    this.tvValidOrderCount = tvValidOrderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50017Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller must add the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root rather than the parent; the parent, if any,
    // only supplies layout params until addView.
    View root = inflater.inflate(AppResources.Layout.item_50017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50017Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break keeps the failing ID. If tvCommission1 and
    // tvValidOrderCount are both absent, tv3 and tvCommission are found, the third lookup breaks,
    // and tvCommission1 is named.
    missingId: {
      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = AppResources.Id.tvCommission1;
      TextView tvCommission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvValidOrderCount;
      TextView tvValidOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvValidOrderCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new Item50017Binding((ConstraintLayout) rootView, tv3, tvCommission, tvCommission1, tvOrderCount, tvValidOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
