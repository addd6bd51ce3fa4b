/*
 * Holds references to the eight child views of the item_50014 layout under a ConstraintLayout
 * root: a FanQuanView, two ImageViews and five TextViews. Callers either inflate, which creates
 * the layout and then calls bind, or call bind on an existing root. bind finds every child once,
 * in field order, so later code can use the final fields directly. A missing child stops binding
 * with an exception that names it.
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

public final class Item50014Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the root, so the layout's top element must be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FanQuanView fqView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  public Item50014Binding(@NonNull ConstraintLayout rootView, @NonNull FanQuanView fqView, @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType, @NonNull TextView tvAfterCouponPrice, @NonNull TextView tvGo, @NonNull TextView tvSales, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fqView = fqView;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvGo = tvGo;
    this.tvSales = tvSales;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50014Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a container and
    // is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; the
    // parent argument still lets the root get matching layout params before the optional addView.
    View root = inflater.inflate(AppResources.Layout.item_50014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50014Binding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so leaving the block by break preserves the failing
    // ID. If both ivGoodsType and tvShopName are absent, fqView and ivGoods are found, the third
    // lookup breaks, and ivGoodsType is reported.
    missingId: {
      id = AppResources.Id.fqView;
      FanQuanView fqView = ViewBindings.findChildViewById(rootView, id);
      if (fqView == null) {
        break missingId;
      }

      id = AppResources.Id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = AppResources.Id.ivGoodsType;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = AppResources.Id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = AppResources.Id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight children are found; a root of another
      // type throws ClassCastException here.
      return new Item50014Binding((ConstraintLayout) rootView, fqView, ivGoods, ivGoodsType, tvAfterCouponPrice, tvGo, tvSales, tvShopName, tvTitle);
    }
    // Converts the numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
