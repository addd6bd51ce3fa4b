/*
 * Turns an inflated item_10001 layout into an object whose final fields point at its root
 * ConstraintLayout and five child views. Either inflate overload builds the tree and passes it to
 * bind. bind looks each child up by id in a fixed order and constructs the binding only after
 * every lookup succeeds. The first id that finds nothing ends the lookup and becomes a
 * NullPointerException carrying that id's resource name.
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
import com.rendalia.common.view.NetTagTextViewLayout;

import app.resources.AppResources;

public final class Item10001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final NetTagTextViewLayout tvGoodsTitle;

  @NonNull
  public final TextView tvPriceOrigin;

  public Item10001Binding(@NonNull ConstraintLayout rootView, @NonNull FanQuanView fanQuanView, @NonNull ImageView image, @NonNull TextView tvAfterCouponPrice, @NonNull NetTagTextViewLayout tvGoodsTitle, @NonNull TextView tvPriceOrigin) {
    this.rootView = rootView;
    this.fanQuanView = fanQuanView;
    this.image = image;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params. The next lines do the attaching and need a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_10001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10001Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each check breaks out with id still
    // set to the child that came back null.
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

      id = AppResources.Id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvGoodsTitle;
      NetTagTextViewLayout tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      return new Item10001Binding((ConstraintLayout) rootView, fanQuanView, image, tvAfterCouponPrice, tvGoodsTitle, tvPriceOrigin);
    }
    // For example, if tvGoodsTitle is absent, the three earlier lookups succeed and id holds
    // AppResources.Id.tvGoodsTitle. tvPriceOrigin is never looked up, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
