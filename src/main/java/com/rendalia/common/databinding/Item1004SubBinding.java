/*
 * Binds the item_1004_sub layout into final fields for its root ConstraintLayout and five
 * children, among them a TagContainer and two ImageViews. The inflate overloads inflate and
 * optionally attach the root, then call bind. bind looks the five ids up one by one and returns
 * the binding only when all exist. A missing id stops the lookups and is reported by resource name
 * in a NullPointerException.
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
import com.rendalia.common.view.tag.TagContainer;

import app.resources.AppResources;

public final class Item1004SubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TagContainer tags;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public Item1004SubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView ivTag, @NonNull TagContainer tags, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivTag = ivTag;
    this.tags = tags;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1004SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1004SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, never for attaching; addView below handles
    // that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_1004_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1004SubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The lookup is generic over the expected type, so a view with this id that is not a
      // TagContainer fails with a ClassCastException at this assignment rather than with a
      // missing-view error.
      id = AppResources.Id.tags;
      TagContainer tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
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

      // Only reached after icon, ivTag, tags, tvSubTitle and tvTitle are all non-null.
      return new Item1004SubBinding((ConstraintLayout) rootView, icon, ivTag, tags, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
