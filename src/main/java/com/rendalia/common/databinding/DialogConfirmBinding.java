/*
 * Gives typed access to the views of the dialog_confirm layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required child by id and throws if one is
 * absent, and it also works on a tree inflated elsewhere. The fields are final and set once in the
 * constructor, so a binding always refers to the one tree it was built from.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that bind has already resolved; it performs no lookup or check of its own.
   */
  public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flCustom, @NonNull TextView tvAgree, @NonNull YbButton tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDisAgree, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flCustom = flCustom;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDisAgree = tvDisAgree;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the new root itself rather than the parent,
    // and a non-null parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.Layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view not
    // found. Lookups run in field order, so if flCustom and tvTip are both absent, the message
    // names flCustom.
    missingId: {
      id = AppResources.Id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = AppResources.Id.flCustom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      id = AppResources.Id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.Id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvDisAgree;
      TextView tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = AppResources.Id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, clRoot, flCustom, tvAgree, tvCancel, tvConfirm, tvContent, tvDisAgree, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
