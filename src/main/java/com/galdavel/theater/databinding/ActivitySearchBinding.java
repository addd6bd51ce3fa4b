/*
 * Binds the activity_search layout to one typed final field per child view, so callers reach each
 * view without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up all
 * nineteen required views in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws, naming the first id it could not find. After construction the fields
 * never change and the binding holds no other state.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.youth.banner.Banner;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.tag.TagContainer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout root, the same object that was passed to bind, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final Group hotGroup;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView suggestRecycler;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TagContainer tagHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSearch;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull YbContentPage contentPage, @NonNull EditText etSearch,
      @NonNull Group historyGroup, @NonNull Group hotGroup, @NonNull ImageView ivClear,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerHot, @NonNull RelativeLayout rlSearch,
      @NonNull ScrollView scrollView, @NonNull RecyclerView suggestRecycler,
      @NonNull MagicIndicator tabIndicator, @NonNull TagContainer tagHistory,
      @NonNull Toolbar toolbar, @NonNull TextView tvHistory, @NonNull TextView tvHot,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentPage = contentPage;
    this.etSearch = etSearch;
    this.historyGroup = historyGroup;
    this.hotGroup = hotGroup;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.recyclerHot = recyclerHot;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.suggestRecycler = suggestRecycler;
    this.tabIndicator = tabIndicator;
    this.tagHistory = tagHistory;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays unattached until the caller places it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: with true, LayoutInflater.inflate returns the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException. The root is added before bind runs, so a failed bind throws after the
    // root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. Lookups
    // run in alphabetical field order and stop at the first miss, so only one id is reported: if
    // tvHot and tvSearch were both absent, the message would name tvHot.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared local type, so a view with this id but another class throws
      // ClassCastException here instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.historyGroup;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.hotGroup;
      Group hotGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotGroup == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Looks up iv_delete, the only id here not spelled like its field ivDelete; the layout must
      // keep that id.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.recyclerHot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.suggestRecycler;
      RecyclerView suggestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecycler == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tagHistory;
      TagContainer tagHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root class throws ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, banner, contentPage, etSearch,
          historyGroup, hotGroup, ivClear, ivDelete, ivSearch, llHeader, recyclerHot, rlSearch,
          scrollView, suggestRecycler, tabIndicator, tagHistory, toolbar, tvHistory, tvHot,
          tvSearch);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
