/*
 * Binds the order filter layout: a ConstraintLayout root with a RecyclerView, three TextViews and
 * one ImageView. inflate builds the tree from R.layout.layout_order_filter, and bind looks the
 * five children up by id in a fixed order. It returns a binding only when all five are present,
 * and otherwise throws a NullPointerException that names the first missing id.
 */
package com.galdavel.theater.databinding;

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

import com.galdavel.theater.R;

public final class LayoutOrderFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as ImageView; the lookup for id tvClose is assigned to this type, so a TextView at that
   * id would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order matches field order: cancelText goes to tvCancel, closeIcon to tvClose,
   * confirmText to tvSure.
   */
  public LayoutOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterList, @NonNull TextView titleText, @NonNull TextView cancelText,
      @NonNull ImageView closeIcon, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.titleText = titleText;
    this.tvCancel = cancelText;
    this.tvClose = closeIcon;
    this.tvSure = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; attaching happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids map to fields as follows: recyclerView to filterList, tv to titleText; the others
      // keep their id names.
      id = R.id.recyclerView;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutOrderFilterBinding((ConstraintLayout) rootView, filterList, titleText,
          cancelText, closeIcon, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
