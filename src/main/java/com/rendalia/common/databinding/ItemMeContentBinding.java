/*
 * Holds a RecyclerView and a title TextView found inside an item_me_content row whose root is a
 * ConstraintLayout. inflate creates the row from the layout and forwards it to bind, which looks
 * up rvTools and then tvTitle by id. The binding exists only if both are present, and a missing
 * one ends in a NullPointerException naming it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class ItemMeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is kept here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvTitle;

  public ItemMeContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTools, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTools = rvTools;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_me_content, parent, false);
    // Requires a non-null parent when attachToParent is true, because the row is then added via
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvTools is searched first, so a row missing both children reports rvTools.
      id = AppResources.Id.rvTools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMeContentBinding((ConstraintLayout) rootView, rvTools, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
