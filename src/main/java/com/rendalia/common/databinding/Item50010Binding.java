/*
 * Holds direct references to the six child views of the item_50010 layout (a ShapeableImageView,
 * an ImageView and four TextViews) under a ConstraintLayout root. Both inflate overloads end in
 * the three-argument form, which inflates the layout and passes its root to bind. bind looks up
 * each child once and builds the instance, so callers read views through the final fields instead
 * of searching the tree again.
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

import app.resources.AppResources;

public final class Item50010Binding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts the inflated root to ConstraintLayout, so the layout's
   * top element must be one or a ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * Stores the references as given with no lookup or check; bind confirms that every view exists
   * before it calls this.
   */
  public Item50010Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGroupIcon, @NonNull TextView tvJoinDate, @NonNull TextView tvNickname, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGroupIcon = ivGroupIcon;
    this.tvJoinDate = tvJoinDate;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than the parent; parent
    // still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.Layout.item_50010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50010Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the ID
    // that was not found; with tvJoinDate and tvScore both absent, the message names tvJoinDate
    // because it is checked first.
    missingId: {
      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivGroupIcon;
      ImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.Id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = AppResources.Id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new Item50010Binding((ConstraintLayout) rootView, ivAvatar, ivGroupIcon, tvJoinDate, tvNickname, tvRank, tvScore);
    }
    // Converts the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
