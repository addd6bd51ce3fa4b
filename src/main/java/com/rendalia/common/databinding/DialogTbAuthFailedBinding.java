/*
 * Provides typed fields for the dialog_tb_auth_failed layout: its root, a close image and two
 * YbButton views. inflate builds the tree and passes it to bind. bind looks up ivClose, tvCancel
 * and tvNext in that order, and throws, naming the first one missing, rather than return an
 * incomplete binding.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class DialogTbAuthFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final YbButton tvNext;

  public DialogTbAuthFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull YbButton tvCancel, @NonNull YbButton tvNext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTbAuthFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbAuthFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the root comes back rather than parent. Attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_tb_auth_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbAuthFailedBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvCancel is absent, the second lookup breaks out with id still holding
    // tvCancel's id, tvNext is skipped, and the exception names tvCancel.
    missingId: {
      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.Id.tvNext;
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root view passed in must be a ConstraintLayout for this cast to succeed.
      return new DialogTbAuthFailedBinding((ConstraintLayout) rootView, ivClose, tvCancel, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
