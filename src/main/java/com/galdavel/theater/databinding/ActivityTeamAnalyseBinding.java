/*
 * Builds the activity_team_analyse layout and gives typed access to an info content page, a
 * content container, two radio groups, the toolbar and many text views. inflate creates the tree
 * and passes its root to bind. bind looks up each id in field order. It builds the instance only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * Only references are held, and any values shown in the text views are set elsewhere.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;

import com.galdavel.theater.R;

public final class ActivityTeamAnalyseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage infoContent;

  /**
   * Held as a plain View, so only generic View operations such as visibility are available without
   * a cast. Any view class under this id satisfies bind.
   */
  @NonNull
  public final View layoutContent;

  /**
   * Only the groups are bound, not their individual buttons. Checked state has to be read through
   * the group, for example with getCheckedRadioButtonId. rgType is held the same way.
   */
  @NonNull
  public final RadioGroup rgTeam;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The name is used exactly as the layout id tv3333. Renaming it means changing the id in the
   * layout, the lookup in bind and this field together.
   */
  @NonNull
  public final TextView tv3333;

  @NonNull
  public final TextView tvActPeople;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvDirectReal;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvInDirect;

  @NonNull
  public final TextView tvInDirectReal;

  @NonNull
  public final TextView tvNewPeople;

  @NonNull
  public final TextView tvNoActPeople;

  @NonNull
  public final TextView tvOauthTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFansReal;

  /**
   * The constructor stores each reference as passed and performs no checks. bind calls it only
   * after every lookup has returned non-null.
   */
  public ActivityTeamAnalyseBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage infoContent, @NonNull View layoutContent, @NonNull RadioGroup rgTeam, @NonNull RadioGroup rgType, @NonNull Toolbar toolbar, @NonNull TextView tv3333, @NonNull TextView tvActPeople, @NonNull TextView tvDirect, @NonNull TextView tvDirectReal, @NonNull TextView tvFindOrder, @NonNull TextView tvInDirect, @NonNull TextView tvInDirectReal, @NonNull TextView tvNewPeople, @NonNull TextView tvNoActPeople, @NonNull TextView tvOauthTime, @NonNull TextView tvOrderNum, @NonNull TextView tvUserFans, @NonNull TextView tvUserFansReal) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.layoutContent = layoutContent;
    this.rgTeam = rgTeam;
    this.rgType = rgType;
    this.toolbar = toolbar;
    this.tv3333 = tv3333;
    this.tvActPeople = tvActPeople;
    this.tvDirect = tvDirect;
    this.tvDirectReal = tvDirectReal;
    this.tvFindOrder = tvFindOrder;
    this.tvInDirect = tvInDirect;
    this.tvInDirectReal = tvInDirectReal;
    this.tvNewPeople = tvNewPeople;
    this.tvNoActPeople = tvNoActPeople;
    this.tvOauthTime = tvOauthTime;
    this.tvOrderNum = tvOrderNum;
    this.tvUserFans = tvUserFans;
    this.tvUserFansReal = tvUserFansReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params, because the inflater is told not to
    // attach. The branch below does the attaching.
    View root = inflater.inflate(R.layout.activity_team_analyse, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true. The one-argument
      // inflate avoids it by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAnalyseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control reaches the exception. Since id is
    // set before each lookup, the exception reports the first failing view. With tvOrderNum and
    // tvUserFans both missing, only tvOrderNum is named.
    missingId: {
      id = R.id.infoContent;
      YbContentPage infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Looked up as a View to match the field. Whatever class the layout uses under layoutContent
      // is accepted without a cast check.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rgTeam;
      // The cast to RadioGroup happens on this assignment. A view of another class under rgTeam
      // throws ClassCastException rather than being treated as missing.
      RadioGroup rgTeam = ViewBindings.findChildViewById(rootView, id);
      if (rgTeam == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv3333;
      TextView tv3333 = ViewBindings.findChildViewById(rootView, id);
      if (tv3333 == null) {
        break missingId;
      }

      id = R.id.tvActPeople;
      TextView tvActPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvActPeople == null) {
        break missingId;
      }

      id = R.id.tvDirect;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tvDirectReal;
      TextView tvDirectReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectReal == null) {
        break missingId;
      }

      id = R.id.tvFindOrder;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tvInDirect;
      TextView tvInDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvInDirect == null) {
        break missingId;
      }

      id = R.id.tvInDirectReal;
      TextView tvInDirectReal = ViewBindings.findChildViewById(rootView, id);
      if (tvInDirectReal == null) {
        break missingId;
      }

      id = R.id.tvNewPeople;
      TextView tvNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeople == null) {
        break missingId;
      }

      id = R.id.tvNoActPeople;
      TextView tvNoActPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActPeople == null) {
        break missingId;
      }

      id = R.id.tvOauthTime;
      TextView tvOauthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOauthTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvUserFans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      id = R.id.tvUserFansReal;
      TextView tvUserFansReal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFansReal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityTeamAnalyseBinding((ConstraintLayout) rootView, infoContent, layoutContent, rgTeam, rgType, toolbar, tv3333, tvActPeople, tvDirect, tvDirectReal, tvFindOrder, tvInDirect, tvInDirectReal, tvNewPeople, tvNoActPeople, tvOauthTime, tvOrderNum, tvUserFans, tvUserFansReal);
    }
    // The int id becomes its full resource name for the message, for example the full name of
    // R.id.tvUserFansReal if that is the view absent. An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
