/*
 * Binds the item_selector_preview layout: a FrameLayout root holding two ImageViews, image and
 * delete. inflate builds the view tree and passes its root to bind. bind looks up each child by ID
 * in turn and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class ItemSelectorPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView delete;

  public ItemSelectorPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.image = image;
    this.delete = delete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_selector_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorPreviewBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = AppResources.Id.image;
      // findChildViewById searches rootView's descendants, and the result is cast to ImageView on
      // assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new ItemSelectorPreviewBinding((FrameLayout) rootView, image, delete);
    }
    // For example, if image is found but delete is not, id is still AppResources.Id.delete here,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
