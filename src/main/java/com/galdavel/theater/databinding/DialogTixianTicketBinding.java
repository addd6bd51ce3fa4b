/*
 * Wraps the dialog_tixian_ticket layout: a close image, the tvContent text and a ybConfirm button,
 * here typed as YbButton. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind returns a holder only when all three ids resolve, otherwise it throws with
 * the missing id's name.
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

public final class DialogTixianTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final YbButton ybConfirm;

  public DialogTixianTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull YbButton ybConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.ybConfirm = ybConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTixianTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. The caller must add getRoot() to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTixianTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of the argument. Attaching is done by addView so that root
    // stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.dialog_tixian_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTixianTicketBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in fixed order. If ivClose is absent, neither tvContent nor ybConfirm is
    // searched and the error names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ybConfirm;
      YbButton ybConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ybConfirm == null) {
        break missingId;
      }

      // Only the root is cast. Each child's type comes from the declared local variable type,
      // because findChildViewById is generic.
      return new DialogTixianTicketBinding((ConstraintLayout) rootView, ivClose, tvContent, ybConfirm);
    }
    // The break leaves id at the failed lookup. getResourceName converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
