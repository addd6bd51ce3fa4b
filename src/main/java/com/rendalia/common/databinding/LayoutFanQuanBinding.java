/*
 * Binds the layout_fan_quan layout, a ConstraintLayout with two TextViews, tvFan and tvQuan.
 * inflate builds the view tree and passes its root to bind. bind finds tvFan, then tvQuan, by ID.
 * It throws a NullPointerException naming the first one missing, and otherwise returns a binding
 * that wraps the root and both texts.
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

public final class LayoutFanQuanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvQuan;

  public LayoutFanQuanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFan, @NonNull TextView tvQuan) {
    this.rootView = rootView;
    this.tvFan = tvFan;
    this.tvQuan = tvQuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFanQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added below only if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.layout_fan_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanQuanBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = AppResources.Id.tvFan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFanQuanBinding((ConstraintLayout) rootView, tvFan, tvQuan);
    }
    // The missing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
