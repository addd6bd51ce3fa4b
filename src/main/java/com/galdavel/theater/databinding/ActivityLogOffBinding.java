/*
 * Gives typed access to the three EditText fields, the toolbar, the tvGetCode text view and the
 * YbButton of the activity_log_off layout. inflate produces the view tree and hands it to bind.
 * bind resolves the six ids in order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Declared as YbButton, so the view under this id must be that class or a subclass. A view of
   * another type makes the assignment from the generic lookup fail with ClassCastException.
   */
  @NonNull
  public final YbButton tvNext;

  public ActivityLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone, @NonNull EditText etReason, @NonNull EditText etVerification, @NonNull Toolbar toolbar, @NonNull TextView tvGetCode, @NonNull YbButton tvNext) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.etVerification = etVerification;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below because LayoutInflater returns the parent rather than
    // the new view when it attaches. This way bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, etPhone, etReason, etVerification, toolbar, tvGetCode, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, for example one without
    // tvGetCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
