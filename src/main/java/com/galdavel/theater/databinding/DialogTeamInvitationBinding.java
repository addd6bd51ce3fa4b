/*
 * Wraps the dialog_team_invitation layout: an avatar and close image plus four text views. inflate
 * creates the tree and always routes it through bind. bind resolves every id under the root before
 * creating the holder, so a holder never exists with a missing reference. The root is kept in
 * rootView and returned by getRoot.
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

public final class DialogTeamInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tvCopyContent;

  @NonNull
  public final TextView tvCopyName;

  /**
   * There are six child references plus the root. The parameter order follows the alphabetical
   * order of the ids, which bind also uses.
   */
  public DialogTeamInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull ImageView ivClose, @NonNull TextView nameText, @NonNull TextView stepText, @NonNull TextView tvCopyContent, @NonNull TextView tvCopyName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.ivClose = ivClose;
    this.nameText = nameText;
    this.stepText = stepText;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyName = tvCopyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that attach the root themselves. No parent is supplied, so no
    // parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment happens on the next
    // lines, and only when requested, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_team_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id names the view that was not found. If
    // avatarImage through stepText resolve but tvCopyContent does not, the message names
    // tvCopyContent and tvCopyName is never looked up.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tvCopyContent;
      TextView tvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContent == null) {
        break missingId;
      }

      id = R.id.tvCopyName;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. A layout whose root type changes makes this line
      // throw ClassCastException.
      return new DialogTeamInvitationBinding((ConstraintLayout) rootView, avatarImage, ivClose, nameText, stepText, tvCopyContent, tvCopyName);
    }
    // Reached only after a break. The resource name, not the raw integer, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
