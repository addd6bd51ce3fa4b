/*
 * Binds the activity_invitation_code layout to its ConstraintLayout root and four children: a
 * YbButton, an EditText, a Toolbar and a TextView. The two inflate overloads inflate the layout
 * and call bind, which resolves each child by id in order and throws a NullPointerException naming
 * the first missing id, so bind never returns a binding with an unset field.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a YbButton or a subclass of it in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final YbButton btNext;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoInvitation;

  public ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext, @NonNull EditText etInvitationCode, @NonNull Toolbar toolbar, @NonNull TextView tvNoInvitation) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etInvitationCode = etInvitationCode;
    this.toolbar = toolbar;
    this.tvNoInvitation = tvNoInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case; the view is attached only by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btNext, etInvitationCode, toolbar, tvNoInvitation. If the first three are found
    // and tvNoInvitation is not, id stays R.id.tvNoInvitation and the exception reports it.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoInvitation;
      TextView tvNoInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvitation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, btNext, etInvitationCode, toolbar, tvNoInvitation);
    }
    // Reached only by a break, so id is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
