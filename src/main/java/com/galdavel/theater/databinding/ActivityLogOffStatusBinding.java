/*
 * Binds the activity_log_off_status layout: two YbButtons, two plain views named status1 and
 * status2, a toolbar and a text view. inflate creates the root, and bind fetches each view by id
 * below it. The binding is built only if every id resolves, so its fields are never null.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityLogOffStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnConfirm1 and btnConfirm2 are distinct ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final YbButton btnConfirm1;

  @NonNull
  public final YbButton btnConfirm2;

  /**
   * status1 and status2 are typed as plain View, so any view class under these ids satisfies bind.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View status1;

  @NonNull
  public final View status2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeft;

  public ActivityLogOffStatusBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnConfirm1, @NonNull YbButton btnConfirm2, @NonNull View status1, @NonNull View status2, @NonNull Toolbar toolbar, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.btnConfirm1 = btnConfirm1;
    this.btnConfirm2 = btnConfirm2;
    this.status1 = status1;
    this.status2 = status2;
    this.toolbar = toolbar;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not parent, and bind needs that root for
    // its lookups.
    View root = inflater.inflate(R.layout.activity_log_off_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffStatusBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups leave this block early. For example, if status2 is missing, btnConfirm1
    // through status1 were found and the message names status2.
    missingId: {
      id = R.id.btnConfirm1;
      YbButton btnConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm1 == null) {
        break missingId;
      }

      id = R.id.btnConfirm2;
      YbButton btnConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm2 == null) {
        break missingId;
      }

      id = R.id.status1;
      View status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      View status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ActivityLogOffStatusBinding((ConstraintLayout) rootView, btnConfirm1, btnConfirm2, status1, status2, toolbar, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
