/*
 * Wraps the dialog_js_upload_progress layout: inflate creates the views and bind finds two
 * TextViews, tvAgree and tvProgress, storing them with the ConstraintLayout root in final fields.
 * Callers update the progress text and react to the agree view through these fields. bind throws
 * if either child is missing, so fields are never null.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class DialogJsUploadProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvProgress;

  public DialogJsUploadProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJsUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; with a null parent the root's layout parameters from XML are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJsUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_js_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also be called directly on an already
    // inflated root.
    return bind(root);
  }

  @NonNull
  public static DialogJsUploadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      // Searched only after tvAgree is found; if tvAgree is missing, the error names tvAgree even
      // when tvProgress is absent too.
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast is unchecked; a root of another type throws a ClassCastException here.
      return new DialogJsUploadProgressBinding((ConstraintLayout) rootView, tvAgree, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
