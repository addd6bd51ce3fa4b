package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;

/**
 * Binding for activity_alipay_auth_result. It has four required child views plus the
 * ConstraintLayout root.
 */
public final class ActivityAlipayAuthResultBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final YbContentPage authContentPape;

@NonNull
public final ImageView ivAuthResult;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView tvAuthResult;

public ActivityAlipayAuthResultBinding(@NonNull ConstraintLayout rootView,
    @NonNull YbContentPage authContentPage, @NonNull ImageView ivAuthResult,
    @NonNull Toolbar toolbar, @NonNull TextView tvAuthResult) {
  this.rootView = rootView;
  this.authContentPape = authContentPage;
  this.ivAuthResult = ivAuthResult;
  this.toolbar = toolbar;
  this.tvAuthResult = tvAuthResult;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAlipayAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAlipayAuthResultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated unattached. When attachToParent is true it is added to parent next, and a
  // null parent then throws.
  View root = inflater.inflate(R.layout.activity_alipay_auth_result, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAlipayAuthResultBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.authContentPape;
    YbContentPage authContentPage = ViewBindings.findChildViewById(rootView, id);
    if (authContentPage == null) {
      break missingId;
    }

    id = R.id.ivAuthResult;
    ImageView ivAuthResult = ViewBindings.findChildViewById(rootView, id);
    if (ivAuthResult == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // tvAuthResult is checked last, so it is reported missing only when the other three were
    // found.
    id = R.id.tvAuthResult;
    TextView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
    if (tvAuthResult == null) {
      break missingId;
    }

    return new ActivityAlipayAuthResultBinding((ConstraintLayout) rootView, authContentPage,
        ivAuthResult, toolbar, tvAuthResult);
  }
  // The message ends with the missing view's resource name, in package:id/name form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
