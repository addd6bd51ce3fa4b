/*
 * Binds the activity_bind_auth layout, which holds eight SettingItemView rows and a toolbar under
 * a root ConstraintLayout. The constructor only stores references, and all checking happens in
 * bind, which looks up the nine children one by one and returns a holder only if every lookup
 * succeeds. The inflate overloads are thin wrappers that create the tree and then call bind, so
 * the same checks apply whichever path is used.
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

public final class ActivityBindAuthBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final SettingItemView bindAliPay;

@NonNull
public final SettingItemView bindDouYin;

@NonNull
public final SettingItemView bindWeChat;

@NonNull
public final SettingItemView settingInfoAuth;

@NonNull
public final SettingItemView settingJD;

@NonNull
public final SettingItemView settingPDD;

@NonNull
public final SettingItemView settingTB;

@NonNull
public final SettingItemView settingVip;

@NonNull
public final Toolbar toolbar;

/**
 * Takes the root and nine children in the same order bind finds them. The public constructor does
 * no null checks, so callers using it directly must pass real views.
 */
public ActivityBindAuthBinding(@NonNull ConstraintLayout rootView,
    @NonNull SettingItemView bindAliPay, @NonNull SettingItemView bindDouYin,
    @NonNull SettingItemView bindWeChat, @NonNull SettingItemView settingInfoAuth,
    @NonNull SettingItemView settingJD, @NonNull SettingItemView settingPDD,
    @NonNull SettingItemView settingTB, @NonNull SettingItemView settingVip,
    @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.bindAliPay = bindAliPay;
  this.bindDouYin = bindDouYin;
  this.bindWeChat = bindWeChat;
  this.settingInfoAuth = settingInfoAuth;
  this.settingJD = settingJD;
  this.settingPDD = settingPDD;
  this.settingTB = settingTB;
  this.settingVip = settingVip;
  this.toolbar = toolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityBindAuthBinding inflate(@NonNull LayoutInflater inflater) {
  // Equivalent to inflate(inflater, null, false), so the root is created detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBindAuthBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Each call inflates a fresh tree, so two calls give two independent bindings with separate
  // SettingItemView instances.
  View root = inflater.inflate(R.layout.activity_bind_auth, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBindAuthBinding bind(@NonNull View rootView) {
  int id;
  // Lookups go bindAliPay, bindDouYin, bindWeChat, settingInfoAuth, settingJD, settingPDD,
  // settingTB, settingVip, toolbar. Adding a row means a new lookup here, plus a field and a
  // constructor parameter kept in the same order.
  missingId: {
    id = R.id.bindAliPay;
    SettingItemView bindAliPay = ViewBindings.findChildViewById(rootView, id);
    if (bindAliPay == null) {
      break missingId;
    }

    id = R.id.bindDouYin;
    SettingItemView bindDouYin = ViewBindings.findChildViewById(rootView, id);
    if (bindDouYin == null) {
      break missingId;
    }

    id = R.id.bindWeChat;
    SettingItemView bindWeChat = ViewBindings.findChildViewById(rootView, id);
    if (bindWeChat == null) {
      break missingId;
    }

    id = R.id.settingInfoAuth;
    SettingItemView settingInfoAuth = ViewBindings.findChildViewById(rootView, id);
    if (settingInfoAuth == null) {
      break missingId;
    }

    id = R.id.settingJD;
    SettingItemView settingJD = ViewBindings.findChildViewById(rootView, id);
    if (settingJD == null) {
      break missingId;
    }

    id = R.id.settingPDD;
    SettingItemView settingPDD = ViewBindings.findChildViewById(rootView, id);
    if (settingPDD == null) {
      break missingId;
    }

    id = R.id.settingTB;
    SettingItemView settingTB = ViewBindings.findChildViewById(rootView, id);
    if (settingTB == null) {
      break missingId;
    }

    id = R.id.settingVip;
    SettingItemView settingVip = ViewBindings.findChildViewById(rootView, id);
    if (settingVip == null) {
      break missingId;
    }

    // toolbar is checked last, so a layout missing both a setting row and the toolbar reports only
    // the row.
    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    return new ActivityBindAuthBinding((ConstraintLayout) rootView, bindAliPay, bindDouYin,
        bindWeChat, settingInfoAuth, settingJD, settingPDD, settingTB, settingVip, toolbar);
  }
  // Resources.getResourceName throws NotFoundException for an unknown resource, but every id
  // reaching here comes from R.id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
