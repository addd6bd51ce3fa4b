/*
 * Binds the activity_account layout: inflate builds the tree, and bind finds the avatar and
 * nickname rows, both SettingItemView, plus the toolbar, then wraps them with the root
 * ConstraintLayout. A holder exists only when all three children were found, and getRoot returns
 * the same root view that was given to bind.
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

public final class ActivityAccountBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final SettingItemView avatar;

@NonNull
public final SettingItemView nickname;

@NonNull
public final Toolbar toolbar;

public ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull SettingItemView avatar,
    @NonNull SettingItemView nickname, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.avatar = avatar;
  this.nickname = nickname;
  this.toolbar = toolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root's own layout_ attributes from XML are not turned into layout params,
  // so whatever later adds this root has to supply them.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_account, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAccountBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Lookups run avatar, nickname, toolbar. A missing view stops the scan at the first gap, so
    // only one ID is reported even if several are absent.
    id = R.id.avatar;
    SettingItemView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar == null) {
      break missingId;
    }

    id = R.id.nickname;
    SettingItemView nickname = ViewBindings.findChildViewById(rootView, id);
    if (nickname == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // The cast assumes the layout's top element is a ConstraintLayout, so changing it in XML needs
    // this type and the rootView field to change too.
    return new ActivityAccountBinding((ConstraintLayout) rootView, avatar, nickname, toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
