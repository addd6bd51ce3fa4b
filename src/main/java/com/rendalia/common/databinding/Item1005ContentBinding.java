/*
 * Binds the four child views of the item_1005_content layout, which is inflated straight into a
 * parent the caller supplies. inflate adds the layout's views to parent and passes parent to bind,
 * so the binding's root is the parent itself, typed as a plain View. bind looks each child up by
 * id in a fixed order and throws on the first one it cannot find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.AppResources;

public final class Item1005ContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public Item1005ContentBinding(@NonNull View rootView, @NonNull ShapeableImageView image,
      @NonNull ImageView ivVideo, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivVideo = ivVideo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1005ContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added directly to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind searches parent rather than a returned view.
    inflater.inflate(AppResources.Layout.item_1005_content, parent);
    return bind(parent);
  }

  @NonNull
  public static Item1005ContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.iv;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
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

      return new Item1005ContentBinding(rootView, image, ivVideo, tvSubTitle, tvTitle);
    }
    // If tvSubTitle is absent, id still equals Id.tvSubTitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
