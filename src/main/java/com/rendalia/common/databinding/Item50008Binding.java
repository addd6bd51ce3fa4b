/*
 * Gives typed access to the item_50008 layout, a ConstraintLayout root with eight required
 * children. They are a FanQuanView, two ImageViews, four TextViews and a NetTagTextViewLayout
 * under tvTitle. inflate produces the tree and hands its root to bind, which resolves the children
 * by id in a fixed order. bind returns the binding, or throws a NullPointerException naming the
 * first missing id.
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

public final class Item50008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final TextView tvCommissionSum;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountTotal;

  /**
   * Declared as NetTagTextViewLayout rather than TextView, so the view under the tvTitle id in
   * this layout must be of that type or bind fails with ClassCastException. The same id is bound
   * as a TextView in the item_50005 binding.
   */
  @NonNull
  public final NetTagTextViewLayout tvTitle;

  public Item50008Binding(@NonNull ConstraintLayout rootView, @NonNull FanQuanView fanQuanView, @NonNull ImageView ivGoods, @NonNull ImageView ivRank, @NonNull TextView tvAfterCouponPrice, @NonNull TextView tvCommissionSum, @NonNull TextView tvOrderCount, @NonNull TextView tvOrderCountTotal, @NonNull NetTagTextViewLayout tvTitle) {
    this.rootView = rootView;
    this.fanQuanView = fanQuanView;
    this.ivGoods = ivGoods;
    this.ivRank = ivRank;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvCommissionSum = tvCommissionSum;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountTotal = tvOrderCountTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs, while parent
    // still supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_50008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50008Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes any null lookup to the single error path below, with id left at the
    // failed lookup's value.
    missingId: {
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

      id = AppResources.Id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvCommissionSum;
      TextView tvCommissionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionSum == null) {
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

      // This is the last lookup. If only tvTitle were missing, the seven earlier lookups would
      // succeed and the exception would name tvTitle's resource.
      id = AppResources.Id.tvTitle;
      NetTagTextViewLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children were found.
      return new Item50008Binding((ConstraintLayout) rootView, fanQuanView, ivGoods, ivRank, tvAfterCouponPrice, tvCommissionSum, tvOrderCount, tvOrderCountTotal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
