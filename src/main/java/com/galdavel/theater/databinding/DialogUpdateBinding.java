/*
 * Wraps the dialog_update layout: an update button, a close image, two progress bars, a constraint
 * Group and three text views. inflate creates the tree and passes it to bind. bind resolves all
 * eight ids under the root before building the holder, so each field is set once the constructor
 * runs.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * A ConstraintLayout Group is itself a View with an id, so bind finds it like any other child.
   * Changing visibility on the Group applies to the views it references in the layout.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTip;

  /**
   * The eight child references arrive in the same order bind resolves them. The constructor only
   * assigns and does not check for null.
   */
  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btUpdate, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoading, @NonNull Group progressGroup, @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTip) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.progressGroup = progressGroup;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdateTip = tvUpdateTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does it next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A single id variable tracks progress through eight lookups. For example, if btUpdate,
    // ivClose and progressBar resolve but progressBarLoading does not, the break leaves id at
    // progressBarLoading and the remaining four ids are never searched.
    missingId: {
      id = R.id.btUpdate;
      YbButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. A root of another type throws ClassCastException
      // here even after every child is found.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btUpdate, ivClose, progressBar, progressBarLoading, progressGroup, tvProgress, tvTitle, tvUpdateTip);
    }
    // Only reached via a break. The resource name of the last id tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
