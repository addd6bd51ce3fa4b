/*
 * Wraps an inflated item_90004 row, a ConstraintLayout root holding one ImageView and five
 * TextViews, so callers reach each child through a final field instead of searching the view tree.
 * Both inflate overloads build the row and hand it to bind, which looks up every child by id in a
 * fixed order and only then calls the constructor. The first missing child aborts the whole bind
 * with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item90004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  public Item90004Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWen, @NonNull TextView tvBalance, @NonNull TextView tvDay, @NonNull TextView tvMemo, @NonNull TextView tvMoney, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivWen = ivWen;
    this.tvBalance = tvBalance;
    this.tvDay = tvDay;
    this.tvMemo = tvMemo;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item90004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters.
    // Attaching is done by hand below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.Layout.item_90004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90004Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out of this block
    // id still holds the id that was not found. For example, if tvDay is absent, id equals the
    // tvDay id and tvMemo onwards are never searched.
    missingId: {
      id = AppResources.Id.ivWen;
      ImageView ivWen = ViewBindings.findChildViewById(rootView, id);
      if (ivWen == null) {
        break missingId;
      }

      id = AppResources.Id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.Id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = AppResources.Id.tvMemo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = AppResources.Id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.Id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new Item90004Binding((ConstraintLayout) rootView, ivWen, tvBalance, tvDay, tvMemo, tvMoney, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
