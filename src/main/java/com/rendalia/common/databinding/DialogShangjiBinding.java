/*
 * Holds typed references to the eight named children of the dialog_shangji layout, plus its
 * ConstraintLayout root. A binding comes either from inflate, which builds the tree and calls
 * bind, or from bind alone on an existing tree. bind resolves the children in field order and
 * either returns a fully populated binding or throws, so no partly filled instance is ever
 * created.
 */
package com.rendalia.common.databinding;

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
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.AppResources;

public final class DialogShangjiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatCode;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWechat;

  /**
   * Stores its arguments as given; bind is the path that ensures each one was actually found.
   */
  public DialogShangjiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivWechatCode, @NonNull TextView tvAdd, @NonNull TextView tvNickname, @NonNull TextView tvSave, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivWechatCode = ivWechatCode;
    this.tvAdd = tvAdd;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the same root that bind received, so callers show or attach this exact tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShangjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShangjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout root. When attachToParent is
    // true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(AppResources.Layout.dialog_shangji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShangjiBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If tvNickname is absent, the break leaves id equal to
    // its id and the error names it, while tvSave and tvWechat are never looked up.
    missingId: {
      id = AppResources.Id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.ivWechatCode;
      ImageView ivWechatCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCode == null) {
        break missingId;
      }

      id = AppResources.Id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.Id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.Id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = AppResources.Id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout; if it is not, a ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogShangjiBinding((ConstraintLayout) rootView, clContent, ivAvatar, ivClose, ivWechatCode, tvAdd, tvNickname, tvSave, tvWechat);
    }
    // The message carries the resource name of the id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
