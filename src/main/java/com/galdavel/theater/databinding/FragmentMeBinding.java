/*
 * Holds typed references to the views with ids that the fragment_me layout must supply, so callers
 * read them as fields instead of looking up ids again. A binding comes from one of two paths. The
 * inflate overloads build the layout from its resource and then call bind, or bind is called
 * directly on a view that already holds the layout. bind checks the views one at a time in a fixed
 * order and builds the object only when every lookup succeeds. All fields are final, so the set of
 * references stays fixed once the binding exists, and getRoot hands back the top-level view for
 * use as the screen's content.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galdavel.theater.R;
import com.youth.banner.Banner;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout
 * type.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton btUpGrade;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Unlike the plain ImageView fields, ivImg is a Material ShapeableImageView, so its
   * shape-appearance methods can be called without a cast.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTeamWxHelp;

  @NonNull
  public final ImageView ivUpGrade;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final LinearLayout llContact;

  /**
   * recyclerList and recyclerView are two separate RecyclerViews bound to different ids, so an
   * adapter or layout manager set on one has no effect on the other.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ConstraintLayout rlYue;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBalanceTitle;

  /**
   * tvCan is declared as a YbButton and tvCody as an ImageView, although most tv-prefixed fields
   * are TextViews; code that uses them must go by these declared types.
   */
  @NonNull
  public final YbButton tvCan;

  @NonNull
  public final ImageView tvCody;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInvcode;

  @NonNull
  public final TextView tvLastMonthMoney;

  @NonNull
  public final TextView tvLastMonthMoneyJs;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThisMonthIncome;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvUpGrade;

  @NonNull
  public final TextView tvWxbind;

  @NonNull
  public final ConstraintLayout upGradeLayout;

  /**
   * v1, v2 and v3 are bound only as plain View, so only the base View API can be reached through
   * them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  /**
   * Stores the views exactly as given and does no null checks itself; the non-null guarantee comes
   * from bind, which calls this only after each lookup has succeeded. Many parameters share a
   * type, such as the run of TextViews, so swapping two arguments would still compile and silently
   * misbind fields.
   */
  public FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull YbButton btUpGrade, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivMessage, @NonNull ImageView ivRole,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTeamWxHelp, @NonNull ImageView ivUpGrade,
      @NonNull ImageView ivWen, @NonNull LinearLayout llContact, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlName,
      @NonNull ConstraintLayout rlYue, @NonNull YbRefreshLayout smr, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBalanceTitle, @NonNull YbButton tvCan, @NonNull ImageView tvCody,
      @NonNull TextView tvContact, @NonNull TextView tvInvcode, @NonNull TextView tvLastMonthMoney,
      @NonNull TextView tvLastMonthMoneyJs, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvThisMonthIncome,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvUpGrade, @NonNull TextView tvWxbind,
      @NonNull ConstraintLayout upGradeLayout, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.banner = banner;
    this.btUpGrade = btUpGrade;
    this.frameLayout = frameLayout;
    this.ivImg = ivImg;
    this.ivMessage = ivMessage;
    this.ivRole = ivRole;
    this.ivSetting = ivSetting;
    this.ivTeamWxHelp = ivTeamWxHelp;
    this.ivUpGrade = ivUpGrade;
    this.ivWen = ivWen;
    this.llContact = llContact;
    this.recyclerList = recyclerList;
    this.recyclerView = recyclerView;
    this.rlName = rlName;
    this.rlYue = rlYue;
    this.smr = smr;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCan = tvCan;
    this.tvCody = tvCody;
    this.tvContact = tvContact;
    this.tvInvcode = tvInvcode;
    this.tvLastMonthMoney = tvLastMonthMoney;
    this.tvLastMonthMoneyJs = tvLastMonthMoneyJs;
    this.tvMessageCount = tvMessageCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvThisMonthIncome = tvThisMonthIncome;
    this.tvTodayIncome = tvTodayIncome;
    this.tvUpGrade = tvUpGrade;
    this.tvWxbind = tvWxbind;
    this.upGradeLayout = upGradeLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  /**
   * Returns the same object that bind received, not a copy, so changes made through it show up in
   * whatever hierarchy holds it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater still uses it to build the root's layout params, even
   * though attachToRoot is passed as false. Attaching happens separately through addView and only
   * when attachToParent is true. In that case parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id in a fixed order. A failed lookup breaks out
   * of the labeled block missingId, which skips the constructor call and lands on the error path.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. After a break it still holds the id of the view that
    // failed, and the error message reports that id.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. For example, if both banner and tv1
      // are absent, only banner's id reaches the exception.
      id = R.id.banner;
      // findChildViewById searches the children of rootView, so the root's own id is never
      // matched. A null result means no descendant carries this id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btUpGrade;
      YbButton btUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (btUpGrade == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The resource id is iv_img while the field is ivImg: ids written with underscores map to
      // camelCase field names, so search the layout for the underscored form.
      id = R.id.iv_img;
      // The lookup result is generic and is cast on assignment, so a view with this id but of
      // another class fails here with ClassCastException rather than with the missing-view
      // message.
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTeamWxHelp;
      ImageView ivTeamWxHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamWxHelp == null) {
        break missingId;
      }

      id = R.id.ivUpGrade;
      ImageView ivUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGrade == null) {
        break missingId;
      }

      id = R.id.ivWen;
      ImageView ivWen = ViewBindings.findChildViewById(rootView, id);
      if (ivWen == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_yue;
      ConstraintLayout rlYue = ViewBindings.findChildViewById(rootView, id);
      if (rlYue == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_can;
      YbButton tvCan = ViewBindings.findChildViewById(rootView, id);
      if (tvCan == null) {
        break missingId;
      }

      id = R.id.tv_cody;
      ImageView tvCody = ViewBindings.findChildViewById(rootView, id);
      if (tvCody == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_invcode;
      TextView tvInvcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvcode == null) {
        break missingId;
      }

      id = R.id.tvLastMonthMoney;
      TextView tvLastMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthMoney == null) {
        break missingId;
      }

      id = R.id.tvLastMonthMoneyJs;
      TextView tvLastMonthMoneyJs = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthMoneyJs == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvThisMonthIncome;
      TextView tvThisMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvUpGrade;
      TextView tvUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGrade == null) {
        break missingId;
      }

      id = R.id.tv_wxbind;
      TextView tvWxbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxbind == null) {
        break missingId;
      }

      id = R.id.upGradeLayout;
      ConstraintLayout upGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upGradeLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned a view. The root cast comes last, so a root of
      // the wrong type fails with ClassCastException, not with the missing-id message.
      return new FragmentMeBinding((RelativeLayout) rootView, banner, btUpGrade, frameLayout, ivImg,
          ivMessage, ivRole, ivSetting, ivTeamWxHelp, ivUpGrade, ivWen, llContact, recyclerList,
          recyclerView, rlName, rlYue, smr, tv1, tv2, tv3, tv4, tvBalanceTitle, tvCan, tvCody,
          tvContact, tvInvcode, tvLastMonthMoney, tvLastMonthMoneyJs, tvMessageCount, tvMoney,
          tvName, tvThisMonthIncome, tvTodayIncome, tvUpGrade, tvWxbind, upGradeLayout, v1, v2, v3,
          ybRefreshHeader);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; a missing
    // tv_money, for example, gives a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract. A caller that wants
    // to tolerate a layout without one of these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
