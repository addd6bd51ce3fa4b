/*
 * Binds a ConstraintLayout-rooted layout to seven required children: three EditTexts
 * (etZfbAccount, etZfbCode, etZfbRealName) and four TextViews (tvZfbAuthAction, tvZfbGetCode,
 * tvZfbMobile, tvZfbRealNameLabel). Both inflate overloads inflate the layout and pass the root to
 * bind, which can also take a root inflated elsewhere. bind looks the children up by id in
 * declaration order. It returns a complete binding or throws with the resource name of the first
 * child it could not find.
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

public final class LayoutTixianZfbBinding implements ViewBinding {
  /**
   * The layout's root exactly as passed to bind; getRoot hands back this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etZfbAccount;

  @NonNull
  public final EditText etZfbCode;

  @NonNull
  public final EditText etZfbRealName;

  @NonNull
  public final TextView tvZfbAuthAction;

  @NonNull
  public final TextView tvZfbGetCode;

  @NonNull
  public final TextView tvZfbMobile;

  @NonNull
  public final TextView tvZfbRealNameLabel;

  /**
   * Stores the eight views as given, without checking them. bind is the path that guarantees each
   * reference was found, so direct callers must provide every view themselves.
   */
  public LayoutTixianZfbBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etZfbAccount, @NonNull EditText etZfbCode, @NonNull EditText etZfbRealName, @NonNull TextView tvZfbAuthAction, @NonNull TextView tvZfbGetCode, @NonNull TextView tvZfbMobile, @NonNull TextView tvZfbRealNameLabel) {
    this.rootView = rootView;
    this.etZfbAccount = etZfbAccount;
    this.etZfbCode = etZfbCode;
    this.etZfbRealName = etZfbRealName;
    this.tvZfbAuthAction = tvZfbAuthAction;
    this.tvZfbGetCode = tvZfbGetCode;
    this.tvZfbMobile = tvZfbMobile;
    this.tvZfbRealNameLabel = tvZfbRealNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from it
    // without attaching the root, and the explicit addView below attaches it. That addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tixian_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTixianZfbBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and stop at the first null, with id recording which one
    // failed. For example, if all three EditTexts and tvZfbAuthAction exist but tvZfbGetCode does
    // not, id is R.id.tvZfbGetCode, and tvZfbMobile and tvZfbRealNameLabel are never searched.
    missingId: {
      id = R.id.etZfbAccount;
      EditText etZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccount == null) {
        break missingId;
      }

      id = R.id.etZfbCode;
      EditText etZfbCode = ViewBindings.findChildViewById(rootView, id);
      if (etZfbCode == null) {
        break missingId;
      }

      id = R.id.etZfbRealName;
      EditText etZfbRealName = ViewBindings.findChildViewById(rootView, id);
      if (etZfbRealName == null) {
        break missingId;
      }

      id = R.id.tvZfbAuthAction;
      TextView tvZfbAuthAction = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAuthAction == null) {
        break missingId;
      }

      id = R.id.tvZfbGetCode;
      TextView tvZfbGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbGetCode == null) {
        break missingId;
      }

      id = R.id.tvZfbMobile;
      TextView tvZfbMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbMobile == null) {
        break missingId;
      }

      id = R.id.tvZfbRealNameLabel;
      TextView tvZfbRealNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbRealNameLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with
      // ClassCastException even after all seven children were found.
      return new LayoutTixianZfbBinding((ConstraintLayout) rootView, etZfbAccount, etZfbCode, etZfbRealName, tvZfbAuthAction, tvZfbGetCode, tvZfbMobile, tvZfbRealNameLabel);
    }
    // Reached only by a break, so id holds the child whose lookup returned null; getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
