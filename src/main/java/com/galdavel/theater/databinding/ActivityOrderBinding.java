/*
 * Holds typed references to the order screen's views so callers never look them up themselves. An
 * instance comes either from inflate, which inflates the layout and hands its root to bind, or
 * from bind called on a view inflated elsewhere. The constructor only stores what it is given.
 * bind confirms that every required view exists before building the object, so a returned binding
 * never has a null field. getRoot returns the outer ConstraintLayout for the caller to show or
 * attach.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed by a cast, so it is never a wrapper or a parent
   * container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to one view.
   */
  @NonNull
  public final Group all;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSettingsClose;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final YbRefreshLayout srl;

  @NonNull
  public final MagicIndicator status;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbButton tvFilterCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSettings;

  /**
   * Does no lookup or checking, so the non-null promise of each field rests on bind, not on this
   * constructor.
   */
  public ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Group all,
      @NonNull YbContentPage allPage, @NonNull YbContentPage contentPage,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSettingsClose,
      @NonNull LinearLayout llSettings, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull YbRefreshLayout srl,
      @NonNull MagicIndicator status, @NonNull MagicIndicator tab, @NonNull Toolbar toolbar,
      @NonNull YbButton tvFilterCount, @NonNull TextView tvSearch, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.all = all;
    this.allPage = allPage;
    this.contentPage = contentPage;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSettingsClose = ivSettingsClose;
    this.llSettings = llSettings;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.srl = srl;
    this.status = status;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvFilterCount = tvFilterCount;
    this.tvSearch = tvSearch;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand below. When inflate attaches, it returns
    // the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the first view that was
    // not found, and the message below reports that id.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // and falls through to the throw. The return runs only when all eighteen lookups succeed.
    missingId: {
      id = R.id.all;
      Group all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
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

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // These ids use underscores (iv_settings_close, ll_settings, tv_settings) while the fields
      // use camel case, so a field name cannot be used to derive its id.
      id = R.id.iv_settings_close;
      ImageView ivSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsClose == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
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

      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.status;
      MagicIndicator status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup's generic type comes from the variable, so the view with this id must be a
      // YbButton. Despite the tv prefix, any other type throws ClassCastException here.
      id = R.id.tvFilterCount;
      YbButton tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityOrderBinding((ConstraintLayout) rootView, all, allPage, contentPage,
          etSearch, ivClear, ivFilter, ivSearch, ivSettingsClose, llSettings, recyclerView,
          rlSearch, srl, status, tab, toolbar, tvFilterCount, tvSearch, tvSettings);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
