/*
 * Holds typed references to the sixteen children and the ConstraintLayout root of the
 * activity_data_search_result layout, among them an EditText, a MagicIndicator with a ViewPager2,
 * a YbRefreshLayout, a RecyclerView and three YbContentPage views. The two inflate overloads
 * inflate the layout and then call bind, which resolves the children one after another. If any
 * child is absent, bind throws a NullPointerException that names its id, so a binding returned by
 * bind has no unset field.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.galdavel.theater.R;

public final class ActivityDataSearchResultBinding implements ViewBinding {
  /**
   * The view getRoot hands out; bind assumes the layout root is a ConstraintLayout and casts it
   * unchecked.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group allGroup;

  /**
   * allPage, contentPage and ybContentPage share the type YbContentPage but are bound to three
   * distinct ids, so each must exist on its own in the layout.
   */
  @NonNull
  public final YbContentPage allPage;

  /**
   * A ConstraintLayout that is a child of the root, separate from rootView; it is found by id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Declared as plain View, so bind accepts any view class for this id and callers get no
   * type-specific methods without casting.
   */
  @NonNull
  public final View tabBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final YbContentPage ybContentPage;

  public ActivityDataSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull Group allGroup, @NonNull YbContentPage allPage, @NonNull ConstraintLayout clContent, @NonNull YbContentPage contentPage, @NonNull EditText etSearch, @NonNull MagicIndicator indicator, @NonNull ImageView ivClear, @NonNull ImageView ivFilter, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout, @NonNull View tabBar, @NonNull Toolbar toolbar, @NonNull TextView tvFilterCount, @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager2, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.allGroup = allGroup;
    this.allPage = allPage;
    this.clContent = clContent;
    this.contentPage = contentPage;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.tvFilterCount = tvFilterCount;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the returned root has no container-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches afterwards only if asked; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_data_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each sets id before searching. If, say, allGroup
    // through toolbar are found but tvFilterCount is not, the break leaves id ==
    // R.id.tvFilterCount and later ids are never searched, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.allGroup;
      Group allGroup = ViewBindings.findChildViewById(rootView, id);
      if (allGroup == null) {
        break missingId;
      }

      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; a swap
      // between same-typed views such as the three YbContentPage arguments would still compile but
      // mix up the fields.
      return new ActivityDataSearchResultBinding((ConstraintLayout) rootView, allGroup, allPage, clContent, contentPage, etSearch, indicator, ivClear, ivFilter, recyclerView, refreshLayout, tabBar, toolbar, tvFilterCount, tvSearch, viewPager2, ybContentPage);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
