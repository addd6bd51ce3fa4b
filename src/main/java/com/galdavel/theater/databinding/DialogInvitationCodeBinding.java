/*
 * Wraps the dialog_invitation_code layout: inflate creates the views and bind looks up an avatar
 * ImageView and a name TextView, storing both with the ConstraintLayout root in final fields.
 * Callers fill these views through the fields and show getRoot; a layout lacking either child
 * makes bind throw.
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

public final class DialogInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView name;

  public DialogInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout
    // parameters resolved from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and attaching happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImage;
      // avatarImage is searched first; if it is missing, name is never looked up and the message
      // names avatarImage.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither view passed here is null.
      return new DialogInvitationCodeBinding((ConstraintLayout) rootView, avatarImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
