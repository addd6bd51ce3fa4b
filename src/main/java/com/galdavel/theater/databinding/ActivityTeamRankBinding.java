/*
 * Binds the views of the activity_team_rank layout to typed final fields, so screen code can reach
 * them without its own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up fifteen child views by ID in a fixed order. Only when all fifteen are present does it
 * build the binding around the root, cast to ConstraintLayout; otherwise it throws a
 * NullPointerException naming the first ID it could not find. An instance never changes after
 * construction.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.me.view.RankTopView;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field holds the view found for one layout ID, and several field names differ from their
 * IDs, as headerImage for ivHeader and contentRecycler for recyclerContent.
 */
public final class ActivityTeamRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * lastMonthButton, thisMonthButton, todayButton and yesterdayButton come from rbLastMonth,
   * rbThisMonth, rbToday and rbYesterday, each looked up by its own ID apart from radioGroup.
   */
  @NonNull
  public final RadioButton lastMonthButton;

  @NonNull
  public final RadioButton thisMonthButton;

  @NonNull
  public final RadioButton todayButton;

  @NonNull
  public final RadioButton yesterdayButton;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * rankTop1View, rankTop2View and rankTop3View come from rtv1, rtv2 and rtv3, in that order.
   */
  @NonNull
  public final RankTopView rankTop1View;

  @NonNull
  public final RankTopView rankTop2View;

  @NonNull
  public final RankTopView rankTop3View;

  @NonNull
  public final Toolbar toolbar;

  public ActivityTeamRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background, @NonNull YbContentPage contentPage,
      @NonNull MagicIndicator indicator, @NonNull ImageView headerImage,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton lastMonthButton,
      @NonNull RadioButton thisMonthButton, @NonNull RadioButton todayButton,
      @NonNull RadioButton yesterdayButton, @NonNull RecyclerView contentRecycler,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RankTopView rankTop1View,
      @NonNull RankTopView rankTop2View, @NonNull RankTopView rankTop3View,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.contentPage = contentPage;
    this.indicator = indicator;
    this.headerImage = headerImage;
    this.radioGroup = radioGroup;
    this.lastMonthButton = lastMonthButton;
    this.thisMonthButton = thisMonthButton;
    this.todayButton = todayButton;
    this.yesterdayButton = yesterdayButton;
    this.contentRecycler = contentRecycler;
    this.refreshLayout = refreshLayout;
    this.rankTop1View = rankTop1View;
    this.rankTop2View = rankTop2View;
    this.rankTop3View = rankTop3View;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout, which is what a caller
    // can hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // bind needs that root. A non-null parent still supplies layout params, and the root is
    // attached by hand just below.
    View root = inflater.inflate(R.layout.activity_team_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamRankBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that failed. The checks stop
    // at the first miss in the listed order; with both rbToday and toolbar absent, only rbToday is
    // reported.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches the views beneath rootView and returns null when no view
      // carries the ID. A view that is found but has another class fails the typed assignment with
      // a ClassCastException instead.
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbLastMonth;
      RadioButton lastMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthButton == null) {
        break missingId;
      }

      id = R.id.rbThisMonth;
      RadioButton thisMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthButton == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.rbYesterday;
      RadioButton yesterdayButton = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayButton == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rtv1;
      RankTopView rankTop1View = ViewBindings.findChildViewById(rootView, id);
      if (rankTop1View == null) {
        break missingId;
      }

      id = R.id.rtv2;
      RankTopView rankTop2View = ViewBindings.findChildViewById(rootView, id);
      if (rankTop2View == null) {
        break missingId;
      }

      id = R.id.rtv3;
      RankTopView rankTop3View = ViewBindings.findChildViewById(rootView, id);
      if (rankTop3View == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityTeamRankBinding((ConstraintLayout) rootView, background, contentPage,
          indicator, headerImage, radioGroup, lastMonthButton, thisMonthButton, todayButton,
          yesterdayButton, contentRecycler, refreshLayout, rankTop1View, rankTop2View, rankTop3View,
          toolbar);
    }
    // Reached only by a break. The full resource name, such as "com.galdavel.theater:id/toolbar",
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so every field of a returned
    // binding holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
