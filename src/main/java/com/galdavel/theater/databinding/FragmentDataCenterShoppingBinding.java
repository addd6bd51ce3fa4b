/*
 * Gives typed access to eleven required child views of a ConstraintLayout-rooted layout: two
 * YbContentPage views, six TextViews, a MagicIndicator, a RecyclerView and a YbRefreshLayout.
 * Inflation through either inflate overload ends in bind, which checks each child by id in
 * declaration order. bind returns a complete binding or throws with the id of the first absent
 * child, so callers never receive a partly filled instance from it.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.galdavel.theater.R;

public final class FragmentDataCenterShoppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final TextView allPlat;

  @NonNull
  public final TextView allProfit;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final YbContentPage ybContentPage;

  /**
   * Assigns the views exactly as given, with no null or type checks. Only bind verifies that each
   * one exists, so instances built directly depend on the caller to provide all eleven views.
   */
  public FragmentDataCenterShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage allPage, @NonNull TextView allPlat, @NonNull TextView allProfit, @NonNull MagicIndicator indicator, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout, @NonNull TextView total, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.allPlat = allPlat;
    this.allProfit = allProfit;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.total = total;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, and the explicit addView below does the attaching. With attachToParent true and a
    // null parent, that addView throws.
    View root = inflater.inflate(R.layout.fragment_data_center_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterShoppingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id set to that
    // lookup. For example, a layout that has allPage, allPlat and allProfit but no indicator
    // leaves id equal to R.id.indicator, and the later ids are never searched.
    missingId: {
      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.allPlat;
      TextView allPlat = ViewBindings.findChildViewById(rootView, id);
      if (allPlat == null) {
        break missingId;
      }

      id = R.id.allProfit;
      TextView allProfit = ViewBindings.findChildViewById(rootView, id);
      if (allProfit == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here rather than the missing-view error.
      return new FragmentDataCenterShoppingBinding((ConstraintLayout) rootView, allPage, allPlat, allProfit, indicator, recyclerView, refreshLayout, total, tv4, tv5, tv6, ybContentPage);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
