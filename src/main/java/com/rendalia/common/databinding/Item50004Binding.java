/*
 * Holds typed references to the item_50004 layout's ConstraintLayout root and its twenty-one
 * required children. The children include the custom views NetTagTextViewLayout and TagContainer,
 * a RecyclerView, a LinearLayout and fourteen TextViews. inflate produces the view tree and
 * delegates to bind, which resolves each child by id in declaration order. bind builds the binding
 * only when all children are found, and otherwise throws a NullPointerException naming the first
 * missing id. The fields are public and final, so callers read views straight from the binding for
 * as long as they keep it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.tag.TagContainer;

import app.resources.AppResources;

public final class Item50004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetTagTextViewLayout goodsTitleView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final RecyclerView ivIds;

  @NonNull
  public final LinearLayout llBu;

  @NonNull
  public final TagContainer tagContainer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvLaiyuan;

  @NonNull
  public final TextView tvNickname;

  /**
   * tvOrder and tvOrderCopy are two distinct views with two distinct ids, and bind requires both.
   */
  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPromotionType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSyncTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty-two positional parameters, fourteen of them TextViews in a row. Swapping two
   * adjacent TextView arguments still compiles, so direct callers must match this order exactly;
   * it is the order bind uses.
   */
  public Item50004Binding(@NonNull ConstraintLayout rootView, @NonNull NetTagTextViewLayout goodsTitleView, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGoods, @NonNull ImageView ivGroup, @NonNull RecyclerView ivIds, @NonNull LinearLayout llBu, @NonNull TagContainer tagContainer, @NonNull TextView tvCommission, @NonNull TextView tvLaiyuan, @NonNull TextView tvNickname, @NonNull TextView tvOrder, @NonNull TextView tvOrderCopy, @NonNull TextView tvPayTime, @NonNull TextView tvPromotionType, @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvSubTitle, @NonNull TextView tvSubsidy, @NonNull TextView tvSyncTime, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goodsTitleView = goodsTitleView;
    this.ivAvatar = ivAvatar;
    this.ivGoods = ivGoods;
    this.ivGroup = ivGroup;
    this.ivIds = ivIds;
    this.llBu = llBu;
    this.tagContainer = tagContainer;
    this.tvCommission = tvCommission;
    this.tvLaiyuan = tvLaiyuan;
    this.tvNickname = tvNickname;
    this.tvOrder = tvOrder;
    this.tvOrderCopy = tvOrderCopy;
    this.tvPayTime = tvPayTime;
    this.tvPromotionType = tvPromotionType;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvSubsidy = tvSubsidy;
    this.tvSyncTime = tvSyncTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view callers attach or
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(AppResources.Layout.item_50004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50004Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failing lookup is still available after the
    // break.
    int id;
    missingId: {
      id = AppResources.Id.goodsTitleView;
      NetTagTextViewLayout goodsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleView == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = AppResources.Id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = AppResources.Id.ivIds;
      // The null check does not cover a type mismatch: the result is cast to RecyclerView on
      // assignment. A view of a different type under this id therefore throws ClassCastException
      // here instead of the missing-view error.
      RecyclerView ivIds = ViewBindings.findChildViewById(rootView, id);
      if (ivIds == null) {
        break missingId;
      }

      id = AppResources.Id.llBu;
      LinearLayout llBu = ViewBindings.findChildViewById(rootView, id);
      if (llBu == null) {
        break missingId;
      }

      id = AppResources.Id.tagContainer;
      TagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = AppResources.Id.tvLaiyuan;
      TextView tvLaiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLaiyuan == null) {
        break missingId;
      }

      id = AppResources.Id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.Id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = AppResources.Id.tvOrderCopy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvPromotionType;
      TextView tvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      id = AppResources.Id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = AppResources.Id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvSubsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = AppResources.Id.tvSyncTime;
      TextView tvSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is the last of twenty-one lookups. When several views are missing, the first one in
      // this order is reported, with goodsTitleView checked first and tvTitle last.
      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new Item50004Binding((ConstraintLayout) rootView, goodsTitleView, ivAvatar, ivGoods, ivGroup, ivIds, llBu, tagContainer, tvCommission, tvLaiyuan, tvNickname, tvOrder, tvOrderCopy, tvPayTime, tvPromotionType, tvReason, tvStatus, tvSubTitle, tvSubsidy, tvSyncTime, tvTip, tvTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing tvSyncTime, for example, is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
