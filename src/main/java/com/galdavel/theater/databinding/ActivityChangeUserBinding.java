/*
 * Binds the activity_change_user layout, exposing a RecyclerView, the toolbar and two TextViews,
 * tvActionTitle and tvManager, alongside the root ConstraintLayout. Calling inflate creates the
 * tree and routes it through bind, which fills all four fields or throws. getRoot returns the root
 * so the caller can place the whole layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class ActivityChangeUserBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView tvActionTitle;

@NonNull
public final TextView tvManager;

public ActivityChangeUserBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvActionTitle,
    @NonNull TextView tvManager) {
  this.rootView = rootView;
  this.recyclerView = recyclerView;
  this.toolbar = toolbar;
  this.tvActionTitle = tvActionTitle;
  this.tvManager = tvManager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false is passed even when attaching, so inflate returns the new root rather than the parent,
  // and the manual addView below keeps the binding's root correct.
  View root = inflater.inflate(R.layout.activity_change_user, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityChangeUserBinding bind(@NonNull View rootView) {
  int id;
  // Each check breaks to the shared error path. For example, a layout with recyclerView and
  // toolbar but no tvActionTitle stops at the third lookup and reports id/tvActionTitle without
  // looking up tvManager.
  missingId: {
    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tvActionTitle;
    TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvActionTitle == null) {
      break missingId;
    }

    id = R.id.tvManager;
    TextView tvManager = ViewBindings.findChildViewById(rootView, id);
    if (tvManager == null) {
      break missingId;
    }

    // The cast needs the layout's top element to be a ConstraintLayout; otherwise it throws
    // ClassCastException, not the missing-view error.
    return new ActivityChangeUserBinding((ConstraintLayout) rootView, recyclerView, toolbar,
        tvActionTitle, tvManager);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
