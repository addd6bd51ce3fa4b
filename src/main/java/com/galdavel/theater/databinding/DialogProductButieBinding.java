/*
 * Wraps the dialog_product_butie layout in typed references: two text views, a RecyclerView, a
 * close image and ybConfirm. inflate builds the tree without attaching it during inflation, then
 * adds it to the parent by hand if asked. It always ends in bind, which is also the entry point
 * for a tree built elsewhere. bind fills the immutable holder only when all five ids resolve under
 * the root.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class DialogProductButieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView customView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ybConfirm;

  public DialogProductButieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText, @NonNull RecyclerView customView, @NonNull ImageView ivClose, @NonNull TextView titleText, @NonNull TextView ybConfirm) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.customView = customView;
    this.ivClose = ivClose;
    this.titleText = titleText;
    this.ybConfirm = ybConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductButieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductButieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards gives the same tree as attaching
    // during inflation, but the inflater always returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_product_butie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductButieBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both customView and
    // titleText are missing, only customView is reported, because id is never advanced past it.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.customView;
      RecyclerView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ybConfirm;
      TextView ybConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ybConfirm == null) {
        break missingId;
      }

      return new DialogProductButieBinding((ConstraintLayout) rootView, contentText, customView, ivClose, titleText, ybConfirm);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
