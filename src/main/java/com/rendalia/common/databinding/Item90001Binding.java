/*
 * Wraps the item_90001 layout, a Banner and a TextView inside a ConstraintLayout, in an object
 * with a final field for each. inflate creates the layout and passes its root to bind, which looks
 * up both children once and either returns the binding or throws, naming the first missing view.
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
import com.youth.banner.Banner;

import app.resources.AppResources;

public final class Item90001Binding implements ViewBinding {
  /**
   * getRoot returns this; bind casts to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvCount;

  public Item90001Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull TextView tvCount) {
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
  public static Item90001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; the parent only supplies layout
    // params before the optional addView.
    View root = inflater.inflate(AppResources.Layout.item_90001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90001Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if banner is missing, the break keeps its ID, tvCount is never
    // searched, and banner is reported.
    missingId: {
      id = AppResources.Id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new Item90001Binding((ConstraintLayout) rootView, banner, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
