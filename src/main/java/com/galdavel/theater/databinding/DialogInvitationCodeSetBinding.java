/*
 * Wraps the dialog_invitation_code_set layout: inflate creates the views and bind finds three
 * children, a YbButton, a code EditText and a close image, then stores them with the
 * ConstraintLayout root in final fields. bind checks them in that order and stops at the first one
 * not found, throwing with its resource name. A binding that is returned therefore has every field
 * set.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogInvitationCodeSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnSet;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  public DialogInvitationCodeSetBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnSet, @NonNull EditText etCode, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etCode = etCode;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the addView call below goes through
    // it.
    View root = inflater.inflate(R.layout.dialog_invitation_code_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeSetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the view whose lookup
    // returned null.
    missingId: {
      id = R.id.btnSet;
      YbButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      // Example: if btnSet and etCode are found but ivClose is not, id holds R.id.ivClose and the
      // message ends in "id/ivClose".
      if (ivClose == null) {
        break missingId;
      }

      return new DialogInvitationCodeSetBinding((ConstraintLayout) rootView, btnSet, etCode, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, matching the non-null
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
