/*
 * Wraps the dialog_tran_link_multi layout: a close image, a RecyclerView and the tvTranlink text.
 * inflate builds the tree and always ends in bind. bind checks that all three ids resolve under
 * the root and otherwise throws with the resource name of the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class DialogTranLinkMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTranlink;

  public DialogTranLinkMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTranlink) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTranlink = tvTranlink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached. The caller attaches it to whatever hosts the dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the return value the layout
    // root, and addView attaches afterwards when requested.
    View root = inflater.inflate(R.layout.dialog_tran_link_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranLinkMultiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order ivClose, recyclerView, tvTranlink. The first null breaks out with
    // id still set to that view's id, so the error names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTranlink;
      TextView tvTranlink = ViewBindings.findChildViewById(rootView, id);
      if (tvTranlink == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException instead
      // of the missing-view exception.
      return new DialogTranLinkMultiBinding((ConstraintLayout) rootView, ivClose, recyclerView, tvTranlink);
    }
    // Converts the failed id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
