/*
 * Wraps the dialog_notification layout: inflate creates the views and bind finds an update
 * YbButton, a close image and an ignore text, keeping them with the ConstraintLayout root in final
 * fields. Callers attach listeners to these three views and show getRoot. bind stops at the first
 * child not found and throws, naming it.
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
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIgnore;

  public DialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btUpdate, @NonNull ImageView ivClose, @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivClose = ivClose;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching to parent is done separately below, so the method
    // returns the layout root either way.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btUpdate;
      YbButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // Searched only after btUpdate is found; the lookups follow a fixed order that decides which
      // id a failure reports.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      // Example: if btUpdate and ivClose are found but tvIgnore is not, id is R.id.tvIgnore and
      // the message ends in "id/tvIgnore".
      if (tvIgnore == null) {
        break missingId;
      }

      return new DialogNotificationBinding((ConstraintLayout) rootView, btUpdate, ivClose, tvIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName gives the full resource name of the missing id, making the message
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
