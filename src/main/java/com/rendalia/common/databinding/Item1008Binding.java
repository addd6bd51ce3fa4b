/*
 * Binds the item_1008 layout, a ConstraintLayout root holding a Banner and a YbButton kept as
 * tvCount. Callers inflate through the overloads, which forward to bind, or call bind on a root
 * they already have. bind finds the banner first, then tvCount, and throws a NullPointerException
 * naming whichever id it could not find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class Item1008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton tvCount;

  public Item1008Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull YbButton tvCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view. Attaching is done
    // separately below, and only when asked.
    View root = inflater.inflate(AppResources.Layout.item_1008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1008Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      // A view of another class under Id.tvCount fails with ClassCastException at this assignment
      // rather than with the missing-view message.
      YbButton tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new Item1008Binding((ConstraintLayout) rootView, banner, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
