/*
 * Binds the layout_fan_quan_small layout, a ConstraintLayout with seven required children: two
 * container views, four TextViews and one more view. inflate builds the view tree and passes its
 * root to bind. bind fetches the children in field order and builds the binding only when all are
 * present. The first absent child stops the search and is named in a NullPointerException.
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

public final class LayoutFanQuanSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View layoutFan;

  @NonNull
  public final View layoutQuan;

  @NonNull
  public final TextView tvFanAmount;

  @NonNull
  public final TextView tvFanLabel;

  @NonNull
  public final TextView tvQuanLabel;

  @NonNull
  public final TextView tvQuanValue;

  @NonNull
  public final View viewNoFan;

  public LayoutFanQuanSmallBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutFan, @NonNull View layoutQuan, @NonNull TextView tvFanAmount, @NonNull TextView tvFanLabel, @NonNull TextView tvQuanLabel, @NonNull TextView tvQuanValue, @NonNull View viewNoFan) {
    this.rootView = rootView;
    this.layoutFan = layoutFan;
    this.layoutQuan = layoutQuan;
    this.tvFanAmount = tvFanAmount;
    this.tvFanLabel = tvFanLabel;
    this.tvQuanLabel = tvQuanLabel;
    this.tvQuanValue = tvQuanValue;
    this.viewNoFan = viewNoFan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFanQuanSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanQuanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the add happens below, only when attachToParent is true,
    // and fails with a null parent.
    View root = inflater.inflate(AppResources.Layout.layout_fan_quan_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanQuanSmallBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the
    // failing child's ID.
    int id;
    missingId: {
      id = AppResources.Id.layoutFan;
      // layoutFan, layoutQuan and viewNoFan are typed as plain View, so any widget class under
      // those IDs binds.
      View layoutFan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFan == null) {
        break missingId;
      }

      id = AppResources.Id.layoutQuan;
      View layoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = AppResources.Id.tvFanAmount;
      // The TextView lookups cast on assignment; a non-TextView under one of these IDs throws
      // ClassCastException instead of reaching the error below.
      TextView tvFanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFanAmount == null) {
        break missingId;
      }

      id = AppResources.Id.tvFanLabel;
      TextView tvFanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLabel == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuanLabel;
      TextView tvQuanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanLabel == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuanValue;
      TextView tvQuanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanValue == null) {
        break missingId;
      }

      id = AppResources.Id.viewNoFan;
      View viewNoFan = ViewBindings.findChildViewById(rootView, id);
      if (viewNoFan == null) {
        break missingId;
      }

      // All seven children are non-null here, and the root cast requires a ConstraintLayout.
      return new LayoutFanQuanSmallBinding((ConstraintLayout) rootView, layoutFan, layoutQuan, tvFanAmount, tvFanLabel, tvQuanLabel, tvQuanValue, viewNoFan);
    }
    // For example, with tvQuanLabel and viewNoFan both missing, the lookup stops at tvQuanLabel,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
