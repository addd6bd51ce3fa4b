/*
 * Maps a ConstraintLayout-rooted layout onto seventeen typed, required child views: two
 * YbContentPage views, seven TextViews, four Groups, a MagicIndicator, an ImageView, a
 * RecyclerView and a YbRefreshLayout. The inflate overloads create the layout and hand it to bind,
 * and bind also accepts a root inflated elsewhere. bind fetches every child by id in the same
 * order as the fields are declared. It constructs the binding only if none is missing; otherwise
 * it throws with the id of the first child it failed to find.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.galdavel.theater.R;

public final class FragmentDataCenterChildBinding implements ViewBinding {
  /**
   * The layout's root, which is the exact view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final TextView allPlat;

  @NonNull
  public final TextView allProfit;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final YbContentPage ybContentPage;

  public FragmentDataCenterChildBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage allPage, @NonNull TextView allPlat, @NonNull TextView allProfit, @NonNull Group group1, @NonNull Group group2, @NonNull Group group3, @NonNull Group group4, @NonNull MagicIndicator indicator, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout, @NonNull TextView total, @NonNull TextView tv11, @NonNull TextView tv22, @NonNull TextView tv33, @NonNull TextView tv44, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.allPlat = allPlat;
    this.allProfit = allProfit;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.total = total;
    this.tv11 = tv11;
    this.tv22 = tv22;
    this.tv33 = tv33;
    this.tv44 = tv44;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, while still passing parent, lets the inflater derive the
    // root's layout params from parent without adding the root to it. Adding happens separately
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_center_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from allPage through ybContentPage, and the first null one breaks out of this
    // block. The id variable keeps the failing id, so if allPage through group3 are present but
    // group4 is absent, the message names group4 and no later child is searched.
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

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; a root of any
      // other type fails here with a ClassCastException even after every child was found.
      return new FragmentDataCenterChildBinding((ConstraintLayout) rootView, allPage, allPlat, allProfit, group1, group2, group3, group4, indicator, ivSearch, recyclerView, refreshLayout, total, tv11, tv22, tv33, tv44, ybContentPage);
    }
    // Reached only through a break, so id always holds the lookup that returned null;
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
