/*
 * Binds the item_setting layout, a ConstraintLayout row with eight required children: three images
 * (one a ShapeableImageView), a YbSwitchButton, three TextViews and a plain divider View. inflate
 * builds the view tree and passes its root to bind. bind fetches the children in a fixed order and
 * builds the binding only once all of them are found. The first missing child stops the search and
 * is reported by resource name in a NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbSwitchButton;

import app.resources.AppResources;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final YbSwitchButton switchButton;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  public ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivUpdate, @NonNull YbSwitchButton switchButton, @NonNull TextView tvEnd, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivUpdate = ivUpdate;
    this.switchButton = switchButton;
    this.tvEnd = tvEnd;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the add happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.Layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // of the view that failed.
    int id;
    missingId: {
      // Lookups run in field order. If both ivArrow and tvTitle were absent, only ivArrow would be
      // reported, because the search stops at the first miss.
      id = AppResources.Id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = AppResources.Id.switchButton;
      YbSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = AppResources.Id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = AppResources.Id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.vDivider;
      // vDivider is typed as View, so any widget class under this ID binds.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root throws ClassCastException.
      return new ItemSettingBinding((ConstraintLayout) rootView, ivArrow, ivAvatar, ivUpdate, switchButton, tvEnd, tvSubTitle, tvTitle, vDivider);
    }
    // getResourceName returns the package:type/entry form and throws Resources.NotFoundException
    // for an ID that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
