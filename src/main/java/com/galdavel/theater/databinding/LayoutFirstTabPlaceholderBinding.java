/*
 * Binds the layout_first_tab_placeholder layout, whose FrameLayout root contains a
 * YbNestedContentPage, a RecyclerView and a YbRefreshLayout. The inflate overloads create the tree
 * and delegate to bind. bind looks up the three children in order and builds the binding only once
 * all are found; otherwise it throws an exception naming the first absent id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbNestedContentPage;
import com.rendalia.common.view.YbRefreshLayout;

/**
 * Binds layout_first_tab_placeholder. refreshLayout is smr.
 */
public final class LayoutFirstTabPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YbNestedContentPage cont;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * The contentPage and recyclerView parameters are stored in the cont and recycler fields,
   * matching the ids cont and recycler.
   */
  public LayoutFirstTabPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull YbNestedContentPage contentPage, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cont = contentPage;
    this.recycler = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView attaches it only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_first_tab_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstTabPlaceholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.cont;
      YbNestedContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means cont and recycler were both found. An
      // exception here names smr.
      id = R.id.smr;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new LayoutFirstTabPlaceholderBinding((FrameLayout) rootView, contentPage, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
