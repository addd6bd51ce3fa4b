/*
 * Binds the item_50005 layout: a ConstraintLayout root with twelve required children, namely a
 * CheckBox, a FanQuanView, three ImageViews and seven TextViews. inflate creates the tree and
 * passes its root to bind, which looks each child up by id in a fixed order. bind either
 * constructs the binding or throws a NullPointerException naming the first id that was not found.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.FanQuanView;

import app.resources.AppResources;

public final class Item50005Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds the CheckBox; it neither reads nor changes its checked state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvJiangjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference without checking it, and the parameter order matches the lookup order
   * in bind. Because seven adjacent parameters are TextViews, misordered arguments would compile
   * without error.
   */
  public Item50005Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull FanQuanView fanQuanView, @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType, @NonNull ImageView ivShop, @NonNull TextView tvAfterCouponPrice, @NonNull TextView tvCompare, @NonNull TextView tvJiangjia, @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fanQuanView = fanQuanView;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.ivShop = ivShop;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvCompare = tvCompare;
    this.tvJiangjia = tvJiangjia;
    this.tvPrice = tvPrice;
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
  public static Item50005Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. The parent, if any, only supplies
    // layout params until the root is attached by hand below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_50005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50005Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id first, so when a null result triggers the break, id names
    // exactly that view.
    missingId: {
      id = AppResources.Id.checkBox;
      // The result is cast to CheckBox on assignment. A view of another type under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = AppResources.Id.ivGoodsType;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = AppResources.Id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = AppResources.Id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = AppResources.Id.tvJiangjia;
      TextView tvJiangjia = ViewBindings.findChildViewById(rootView, id);
      if (tvJiangjia == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // All twelve lookups have succeeded by this point; casting the root to ConstraintLayout is
      // the last check.
      return new Item50005Binding((ConstraintLayout) rootView, checkBox, fanQuanView, ivGoods, ivGoodsType, ivShop, tvAfterCouponPrice, tvCompare, tvJiangjia, tvPrice, tvSales, tvShopName, tvTitle);
    }
    // For instance, if ivShop were absent, id still holds its id here and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
