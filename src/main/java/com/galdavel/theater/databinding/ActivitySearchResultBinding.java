/*
 * Binds the activity_search_result layout to fifteen typed final fields: the root plus fourteen
 * required child views. inflate creates the layout and passes its root to bind, and bind can also
 * take a root inflated elsewhere. bind checks the views in alphabetical field order and builds the
 * instance only if all are present, otherwise it throws with the first missing id. The layout
 * shares several ids with activity_search, such as etSearch, ivClear, tabIndicator and toolbar,
 * but each binding looks them up only within its own root.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerFilterFirst;

  @NonNull
  public final RecyclerView recyclerFilterSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View v;

  /**
   * Performs no lookups or checks; arguments must come in the declared order, which the call in
   * bind follows.
   */
  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage cont, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerFilterFirst, @NonNull RecyclerView recyclerFilterSecond,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull YbRefreshLayout smr, @NonNull MagicIndicator tabIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull View v) {
    this.rootView = rootView;
    this.cont = cont;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.recyclerFilterFirst = recyclerFilterFirst;
    this.recyclerFilterSecond = recyclerFilterSecond;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.smr = smr;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate would otherwise return parent, and bind
    // must receive the layout root.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // parent must be non-null when attachToParent is true; the root is attached before bind, so a
    // failed bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of checks decides the reported id: with both smr and v absent, the block stops at
    // smr and v is never looked up.
    missingId: {
      // cont is looked up by the id cont, not contentPage as in ActivitySearchBinding. A
      // layout that uses the other id fails here.
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recyclerFilterFirst;
      // recyclerFilterFirst and recyclerFilterSecond share the RecyclerView type, so only their
      // distinct ids keep them apart; swapping the ids in the layout would swap the fields with no
      // error.
      RecyclerView recyclerFilterFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilterFirst == null) {
        break missingId;
      }

      id = R.id.recyclerFilterSecond;
      RecyclerView recyclerFilterSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilterSecond == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, cont, etSearch,
          ivClear, ivSearch, llHeader, recyclerFilterFirst, recyclerFilterSecond, recyclerView,
          rlSearch, smr, tabIndicator, toolbar, tvSearch, v);
    }
    // The numeric id becomes its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
