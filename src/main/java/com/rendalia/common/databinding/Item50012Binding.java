/*
 * Binds the item_50012 layout, a ConstraintLayout holding nine TextViews, to an object whose final
 * fields point straight at those views. Both inflate methods go through the three-argument
 * overload, which inflates and then calls bind on the root. bind searches for the nine children in
 * a fixed order, builds the instance when all are found, and otherwise throws with the resource
 * name of the first missing one.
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

public final class Item50012Binding implements ViewBinding {
  /**
   * Same view getRoot returns; it comes from a cast in bind, so the layout's outer element must be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewTime;

  public Item50012Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommission, @NonNull TextView tvCopy, @NonNull TextView tvCreateTime, @NonNull TextView tvFinishTime, @NonNull TextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvRelationTitle, @NonNull TextView tvTitle, @NonNull TextView tvViewTime) {
    this.rootView = rootView;
    this.tvCommission = tvCommission;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvRelationTitle = tvRelationTitle;
    this.tvTitle = tvTitle;
    this.tvViewTime = tvViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50012Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the view stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, so bind receives
    // the right view; attaching, if requested, is a separate addView call.
    View root = inflater.inflate(AppResources.Layout.item_50012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50012Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it holds the failing ID. Example: if
    // tvOrderId is absent, the first four lookups succeed, the fifth breaks, and the message names
    // tvOrderId even if later views are also missing.
    missingId: {
      id = AppResources.Id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvFinishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvRelationTitle;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvViewTime;
      TextView tvViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTime == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root of the wrong type fails
      // here with ClassCastException instead of the missing-view error.
      return new Item50012Binding((ConstraintLayout) rootView, tvCommission, tvCopy, tvCreateTime, tvFinishTime, tvOrderId, tvPrice, tvRelationTitle, tvTitle, tvViewTime);
    }
    // Maps the numeric ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
