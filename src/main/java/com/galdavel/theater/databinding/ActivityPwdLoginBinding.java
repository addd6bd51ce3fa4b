/*
 * Builds the activity_pwd_login layout and gives typed access to two YbButtons, the password
 * EditText, the ivPwdToggle image and the toolbar. inflate creates the view tree and passes its
 * root to bind. bind checks the five ids in order and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it stores them with the root in final fields.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityPwdLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final YbButton btPwdForget;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor stores references without checking them. bind supplies them only after every
   * lookup has succeeded.
   */
  public ActivityPwdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext, @NonNull YbButton btPwdForget, @NonNull EditText etPwd, @NonNull ImageView ivPwdToggle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPwdForget = btPwdForget;
    this.etPwd = etPwd;
    this.ivPwdToggle = ivPwdToggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the branch below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the failing id. The order
    // btNext, btPwdForget, etPwd, ivPwdToggle, toolbar decides which missing view gets reported.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPwdForget;
      YbButton btPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (btPwdForget == null) {
        break missingId;
      }

      id = R.id.etPwd;
      // The declared type EditText is what the result is cast to on assignment. If the layout puts
      // a plain TextView under etPwd, this throws ClassCastException.
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivPwdToggle;
      ImageView ivPwdToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdToggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityPwdLoginBinding((ConstraintLayout) rootView, btNext, btPwdForget, etPwd, ivPwdToggle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
