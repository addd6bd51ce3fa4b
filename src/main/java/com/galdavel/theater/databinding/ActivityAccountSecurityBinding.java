/*
 * Binds the activity_account_security layout, exposing the changePhone and password rows and the
 * toolbar as final fields beside the root ConstraintLayout. inflate creates the tree, optionally
 * adds it to a parent, then delegates to bind. bind succeeds only when all three children are
 * found and otherwise throws, naming the first missing one.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.view.SettingItemView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final SettingItemView changePhone;

@NonNull
public final SettingItemView password;

@NonNull
public final Toolbar toolbar;

public ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
    @NonNull SettingItemView changePhone, @NonNull SettingItemView password,
    @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.changePhone = changePhone;
  this.password = password;
  this.toolbar = toolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is handled by the explicit addView below rather than by the inflater, so the
  // returned binding always wraps the inflated root itself, not the parent.
  View root = inflater.inflate(R.layout.activity_account_security, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so the error path after it can read which lookup failed.
  int id;
  missingId: {
    id = R.id.changePhone;
    SettingItemView changePhone = ViewBindings.findChildViewById(rootView, id);
    if (changePhone == null) {
      break missingId;
    }

    id = R.id.password;
    SettingItemView password = ViewBindings.findChildViewById(rootView, id);
    if (password == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, changePhone, password,
        toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // A NullPointerException is thrown instead of returning null, which keeps the @NonNull contract
  // of bind. For example, a layout without password yields a message ending in id/password.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
