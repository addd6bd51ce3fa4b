/*
 * Holds typed references to the views of the activity_settings_push layout: a header
 * ConstraintLayout, a RecyclerView, three tip TextViews, a toolbar, and two views from the
 * com.rendalia.common packages. inflate creates the tree, attaches it to the parent only when
 * asked, and passes the root to bind. bind resolves eight ids in alphabetical order and builds the
 * binding only once all are present. Otherwise it throws for the first id it fails to find.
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

public final class ActivitySettingsPushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout ctlHeader;

  /**
   * bind only finds this view and sets no adapter or layout manager on it, so the caller must
   * configure it before any items show.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Assigns the views as given with no null checks. bind is the route that ensures that every
   * argument was actually found.
   */
  public ActivitySettingsPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlHeader,
      @NonNull RecyclerView recyclerContent, @NonNull YbRefreshLayout smr, @NonNull Toolbar toolbar,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.ctlHeader = ctlHeader;
    this.recyclerContent = recyclerContent;
    this.smr = smr;
    this.toolbar = toolbar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent. Any
    // attaching happens through the explicit addView. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_settings_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPushBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break carries the failing id out of the block.
    // For example, if only smr is absent, contentPage, ctlHeader and recyclerContent resolve, id
    // becomes R.id.smr, the break skips toolbar and the three tips, and smr is named in the
    // exception.
    missingId: {
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivitySettingsPushBinding((ConstraintLayout) rootView, contentPage, ctlHeader,
          recyclerContent, smr, toolbar, tvTip1, tvTip2, tvTip3);
    }
    // Only reached by a break. The resource name, for example com.galdavel.theater:id/smr, is what
    // the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
