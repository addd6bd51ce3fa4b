/*
 * Binds the item_app_guide layout: a ConstraintLayout root with a YbButton and two ImageViews.
 * Both inflate methods end in bind, which looks up btNext, iv and ivIndicator in that order and
 * throws with the name of the first one absent. The fields are then fixed for the binding's life.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ItemAppGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIndicator;

  public ItemAppGuideBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext,
      @NonNull ImageView iv, @NonNull ImageView ivIndicator) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.iv = iv;
    this.ivIndicator = ivIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching needs a non-null parent and
    // is done below so bind gets the layout root.
    View root = inflater.inflate(R.layout.item_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup so that a break carries the missing one. For example, a layout
    // that has btNext but lacks iv exits with id equal to R.id.iv and never looks up ivIndicator.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      return new ItemAppGuideBinding((ConstraintLayout) rootView, btNext, iv, ivIndicator);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
