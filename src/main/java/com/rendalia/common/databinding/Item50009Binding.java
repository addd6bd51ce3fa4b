/*
 * Wraps the item_50009 layout: a ConstraintLayout root with eight required children, namely a
 * plain View named divider, a FanQuanView, two ImageViews and four TextViews. inflate creates the
 * tree and passes its root to bind, which resolves each child by id in declaration order. bind
 * builds the binding, or throws a NullPointerException naming the first id it could not find.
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
import com.rendalia.common.view.FanQuanView;

import app.resources.AppResources;

public final class Item50009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type under the divider id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivRank;

  /**
   * tvOrderCount and tvOrderCountTotal are two distinct TextViews with separate ids, as are tvRank
   * and ivRank, and bind requires all four.
   */
  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountTotal;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  public Item50009Binding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull FanQuanView fanQuanView, @NonNull ImageView ivGoods, @NonNull ImageView ivRank, @NonNull TextView tvOrderCount, @NonNull TextView tvOrderCountTotal, @NonNull TextView tvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fanQuanView = fanQuanView;
    this.ivGoods = ivGoods;
    this.ivRank = ivRank;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountTotal = tvOrderCountTotal;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. The parent only supplies layout
    // params until the flag check adds the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_50009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50009Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is looked up first, so if it and any later view were both missing, the message
      // names divider.
      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = AppResources.Id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = AppResources.Id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = AppResources.Id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvOrderCountTotal;
      TextView tvOrderCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTotal == null) {
        break missingId;
      }

      id = AppResources.Id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root cast throws
      // ClassCastException if the layout root is another container type.
      return new Item50009Binding((ConstraintLayout) rootView, divider, fanQuanView, ivGoods, ivRank, tvOrderCount, tvOrderCountTotal, tvRank, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break, and the
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
