/*
 * Binds the activity_bill layout, which combines a RecyclerView, a YbRefreshLayout, a
 * YbContentPage, a toolbar and the tvMenu TextView under a root ConstraintLayout. inflate creates
 * the view tree, and bind collects the five children by ID before constructing the holder. Callers
 * therefore get either every view or an exception naming the first one not found. Fields are final
 * and set once in the constructor.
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
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

public final class ActivityBillBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final RecyclerView recycler;

@NonNull
public final YbRefreshLayout refreshLayout;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView tvMenu;

@NonNull
public final YbContentPage ybContentPage;

public ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
    @NonNull YbRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull TextView tvMenu,
    @NonNull YbContentPage ybContentPage) {
  this.rootView = rootView;
  this.recycler = recycler;
  this.refreshLayout = refreshLayout;
  this.toolbar = toolbar;
  this.tvMenu = tvMenu;
  this.ybContentPage = ybContentPage;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and no attach, so the caller is responsible for placing the
  // returned root.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_bill, parent, false);
  // Only the boolean decides attachment. Passing a parent with false just sizes the root for that
  // parent, while true with a null parent throws from addView.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBillBinding bind(@NonNull View rootView) {
  int id;
  // The five lookups run recycler, refreshLayout, toolbar, tvMenu, ybContentPage, and the first
  // null breaks out with id set to that view's ID.
  missingId: {
    id = R.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler == null) {
      break missingId;
    }

    id = R.id.refreshLayout;
    YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tvMenu;
    TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
    if (tvMenu == null) {
      break missingId;
    }

    id = R.id.ybContentPage;
    YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
    if (ybContentPage == null) {
      break missingId;
    }

    // Reaching here means all five lookups returned non-null, matching the @NonNull fields.
    return new ActivityBillBinding((ConstraintLayout) rootView, recycler, refreshLayout, toolbar,
        tvMenu, ybContentPage);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
