/*
 * Binds a ConstraintLayout-rooted layout to three required children: two ImageViews, image and
 * ivQrCode, and a TextView, tvInvitation. Its fields and lookup order match
 * ItemShareFriendBinding, but it inflates a different layout resource. bind fetches each child by
 * id and either builds the binding or throws with the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class ItemShareFriendShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvInvitation;

  public ItemShareFriendShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ImageView ivQrCode, @NonNull TextView tvInvitation) {
    this.rootView = rootView;
    this.image = image;
    this.ivQrCode = ivQrCode;
    this.tvInvitation = tvInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params, and attaching is left to the addView call
    // below. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_share_friend_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendShowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id unchanged. For example, a root that lacks image but
    // has the other two reports R.id.image, because the search stops there.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type raises
      // ClassCastException here.
      return new ItemShareFriendShowBinding((ConstraintLayout) rootView, image, ivQrCode, tvInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
