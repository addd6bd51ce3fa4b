/*
 * Binds the item_change_user_select layout, a ConstraintLayout root with one ImageView under the
 * id ivUser. inflate builds the layout and passes it to bind, which looks up that single child and
 * casts the root.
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

public final class ItemChangeUserSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUser;

  public ItemChangeUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserSelectBinding bind(@NonNull View rootView) {
    // A missing ivUser throws NullPointerException naming its resource name. If ivUser is found
    // but the root is of another type, the cast below throws ClassCastException instead.
    ImageView ivUser = ViewBindings.findChildViewById(rootView, R.id.ivUser);
    if (ivUser == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.ivUser)));
    }

    return new ItemChangeUserSelectBinding((ConstraintLayout) rootView, ivUser);
  }
}
