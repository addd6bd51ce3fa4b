/*
 * Binds the item_10003 layout, exposing its root ConstraintLayout and eight children as final
 * fields of their concrete types, including one FanQuanView and two ImageViews. The inflate
 * overloads create the tree and hand it to bind. bind resolves the eight ids one after another and
 * builds the binding only once none of them came back null. The first absent id aborts the
 * remaining lookups and is thrown back as a NullPointerException with that id's resource name.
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

public final class Item10003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivShopType;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  public Item10003Binding(@NonNull ConstraintLayout rootView, @NonNull FanQuanView fanQuanView, @NonNull ImageView image, @NonNull ImageView ivShopType, @NonNull TextView tvAfterCouponPrice, @NonNull TextView tvPriceOrigin, @NonNull TextView tvRecommend, @NonNull TextView tvSales, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fanQuanView = fanQuanView;
    this.image = image;
    this.ivShopType = ivShopType;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvRecommend = tvRecommend;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: a given parent is used so the root receives layout params
    // suited to it. When attachToParent is true, the root is added afterward.
    View root = inflater.inflate(AppResources.Layout.item_10003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10003Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the point of any break it identifies exactly the
    // child that was missing.
    missingId: {
      id = AppResources.Id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = AppResources.Id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.ivShopType;
      ImageView ivShopType = ViewBindings.findChildViewById(rootView, id);
      if (ivShopType == null) {
        break missingId;
      }

      id = AppResources.Id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = AppResources.Id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // If the layout has every child except tvSales, the six earlier lookups succeed and this one
      // returns null. Control jumps past the constructor with id equal to AppResources.Id.tvSales,
      // and tvTitle is never checked.
      id = AppResources.Id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are known to be non-null here, which is what lets the constructor
      // parameters carry @NonNull; the root cast still fails for a root that is not a
      // ConstraintLayout.
      return new Item10003Binding((ConstraintLayout) rootView, fanQuanView, image, ivShopType, tvAfterCouponPrice, tvPriceOrigin, tvRecommend, tvSales, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
