/*
 * Binds the item_30001 layout, whose root is a CardView holding a bottom background View, two
 * ImageViews, a TagContainer and two TextViews. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. bind looks the six children up by id in a fixed order and
 * builds the binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.tag.TagContainer;

import app.resources.AppResources;

public final class Item30001Binding implements ViewBinding {
  /**
   * Typed CardView rather than ConstraintLayout, so bind casts the root to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TagContainer tags;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public Item30001Binding(@NonNull CardView rootView, @NonNull View bgBottom,
      @NonNull ImageView ivContent, @NonNull ImageView ivTag, @NonNull TagContainer tags,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.ivContent = ivContent;
    this.ivTag = ivTag;
    this.tags = tags;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item30001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item30001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_30001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item30001Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.bgBottom;
      // bgBottom is looked up as a plain View, so it only needs to exist under that id; its class
      // is not checked.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = AppResources.Id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = AppResources.Id.tags;
      // A view under Id.tags whose class is not TagContainer fails with ClassCastException here
      // instead of producing the missing-view message.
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

      return new Item30001Binding((CardView) rootView, bgBottom, ivContent, ivTag, tags, tvSubTitle,
          tvTitle);
    }
    // For example, if ivTag is absent while bgBottom and ivContent were found, id equals Id.ivTag
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
