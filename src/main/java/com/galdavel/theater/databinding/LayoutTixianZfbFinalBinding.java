/*
 * Holds typed references to six views of the layout_tixian_zfb_final layout, found under its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the views up by ID and
 * then either builds the binding or throws, naming the first ID it did not find. The final fields
 * then stay tied to that one view tree.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class LayoutTixianZfbFinalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView etZfbAccount;

  /**
   * The only field typed EditText; the other five are TextView.
   */
  @NonNull
  public final EditText etZfbJine;

  @NonNull
  public final TextView etZfbName;

  @NonNull
  public final TextView tvZfbAll;

  @NonNull
  public final TextView tvZfbFee;

  @NonNull
  public final TextView tvZfbNameLabel;

  public LayoutTixianZfbFinalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etZfbAccount, @NonNull EditText etZfbJine, @NonNull TextView etZfbName, @NonNull TextView tvZfbAll, @NonNull TextView tvZfbFee, @NonNull TextView tvZfbNameLabel) {
    this.rootView = rootView;
    this.etZfbAccount = etZfbAccount;
    this.etZfbJine = etZfbJine;
    this.etZfbName = etZfbName;
    this.tvZfbAll = tvZfbAll;
    this.tvZfbFee = tvZfbFee;
    this.tvZfbNameLabel = tvZfbNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTixianZfbFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianZfbFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root rather than parent,
    // which bind needs. Parent still supplies the layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_tixian_zfb_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTixianZfbFinalBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.etZfbAccount;
      TextView etZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccount == null) {
        break missingId;
      }

      id = R.id.etZfbJine;
      EditText etZfbJine = ViewBindings.findChildViewById(rootView, id);
      if (etZfbJine == null) {
        break missingId;
      }

      id = R.id.etZfbName;
      TextView etZfbName = ViewBindings.findChildViewById(rootView, id);
      if (etZfbName == null) {
        break missingId;
      }

      id = R.id.tvZfbAll;
      TextView tvZfbAll = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAll == null) {
        break missingId;
      }

      id = R.id.tvZfbFee;
      TextView tvZfbFee = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbFee == null) {
        break missingId;
      }

      id = R.id.tvZfbNameLabel;
      TextView tvZfbNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbNameLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new LayoutTixianZfbFinalBinding((ConstraintLayout) rootView, etZfbAccount, etZfbJine, etZfbName, tvZfbAll, tvZfbFee, tvZfbNameLabel);
    }
    // Reached only by a break. The lookups run in field order, so if two views are absent only the
    // earlier ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
