/*
 * Binds the activity_verification_code layout, holding its button, VerificationCodeView, toolbar
 * and three text views. inflate creates the tree and passes its root to bind. bind finds each
 * required id under the root in declaration order and returns the holder, or throws a
 * NullPointerException naming the first id it could not find. The holder's fields are final and
 * set once in the constructor.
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

import com.galdavel.theater.R;
import com.tuo.customview.VerificationCodeView;
import com.rendalia.common.view.YbButton;

/**
 * A view binding for resource
 * {@code res/layout/activity_verification_code.xml}.
 */
public final class ActivityVerificationCodeBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to ConstraintLayout, so a root of a different
   * class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final VerificationCodeView icv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvTip;

  public ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btNext, @NonNull VerificationCodeView icv, @NonNull Toolbar toolbar,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginPwd, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.icv = icv;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the type of layout params only; the attach step below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking from this labeled block skips the return and reaches the exception with id naming
    // the failed lookup.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.icv;
      // The lookup's result is cast to VerificationCodeView, so a view of another class under the
      // icv id throws ClassCastException rather than being bound.
      VerificationCodeView icv = ViewBindings.findChildViewById(rootView, id);
      if (icv == null) {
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

      id = R.id.tvLoginPwd;
      TextView tvLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so no constructor argument is null.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, btNext, icv, toolbar,
          tvGetCode, tvLoginPwd, tvTip);
    }
    // If tvGetCode and tvTip are both absent, the lookups stop at tvGetCode, so the message names
    // only it; getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
