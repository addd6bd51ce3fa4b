/*
 * Binds the item_change_user_normal layout: a ConstraintLayout root with a YbButton, a
 * ShapeableImageView and two TextViews. Callers get an instance from inflate, which creates the
 * layout, or from bind on an existing view. bind checks btDelete, ivUser, tvCurrentUser and
 * tvUserName in that order and stops at the first missing one.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ItemChangeUserNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btDelete;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final TextView tvCurrentUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Does no checks; only bind ensures the four views are non-null before calling this.
   */
  public ItemChangeUserNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btDelete, @NonNull ShapeableImageView ivUser,
      @NonNull TextView tvCurrentUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivUser = ivUser;
    this.tvCurrentUser = tvCurrentUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_change_user_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id on the lookup that returned null. Example: with btDelete and ivUser
    // present and tvCurrentUser absent, id ends as R.id.tvCurrentUser, tvUserName is never
    // searched, and the error names tvCurrentUser.
    missingId: {
      id = R.id.btDelete;
      YbButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvCurrentUser;
      TextView tvCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChangeUserNormalBinding((ConstraintLayout) rootView, btDelete, ivUser,
          tvCurrentUser, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
