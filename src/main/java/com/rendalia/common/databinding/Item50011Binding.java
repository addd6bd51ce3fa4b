/*
 * Wraps the item_50011 layout, a ConstraintLayout root with five TextViews, in an object with one
 * final field per view. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child once and either returns a filled instance or throws, naming the first view it
 * could not find.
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

public final class Item50011Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTimes;

  /**
   * Assigns fields without checking them; bind is the path that proves each view is present.
   */
  public Item50011Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvSettle, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvSettle = tvSettle;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; the parent,
    // when given, only supplies layout params until addView runs.
    View root = inflater.inflate(AppResources.Layout.item_50011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50011Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so breaking out keeps the failing ID; if only tvSettle is
    // absent, tvDate, tvDetail and tvMoney are found and the error names tvSettle.
    missingId: {
      id = AppResources.Id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = AppResources.Id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.Id.tvSettle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new Item50011Binding((ConstraintLayout) rootView, tvDate, tvDetail, tvMoney, tvSettle, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
