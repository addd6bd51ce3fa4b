/*
 * Holds typed references to the root ConstraintLayout and thirteen child views of the
 * fragment_shopping layout, so callers reach them without doing their own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * fails on the first one that is absent, so an instance exists only when every view was found. All
 * fields are final and set once in the constructor.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShoppingBinding implements ViewBinding {
  /**
   * The view that was inflated or passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id appbarLayout, which is spelled differently from this field, so a rename
   * must track both.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final YbRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final YbContentPage ybContentPage;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null
   * before calling this.
   */
  public FragmentShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgBottom,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView etSearch,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerHeader, @NonNull RelativeLayout rlSearch,
      @NonNull YbRefreshLayout srl, @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager,
      @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgBottom = bgBottom;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.recyclerHeader = recyclerHeader;
    this.rlSearch = rlSearch;
    this.srl = srl;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root's layout_ attributes.
   */
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the step below so that the returned root is the layout itself and not the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break leaves id holding the first child that was not found
    // and skips the rest. Example: if appbarLayout and bgBottom exist but coordinator does not,
    // the block exits with id equal to R.id.coordinator, and the two views already found are
    // discarded.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerHeader;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, appBarLayout, bgBottom,
          coordinator, etSearch, indicator, ivFilter, ivSearch, recyclerHeader, rlSearch, srl,
          tvSearch, viewPager, ybContentPage);
    }
    // Reached only through a break; the id is turned into its package:type/entry resource name so
    // the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
