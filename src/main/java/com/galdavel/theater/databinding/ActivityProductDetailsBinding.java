/*
 * Builds the activity_product_details layout and gives typed access to its banner, sections,
 * images, lists, scroll view, title views and many text views. It also holds one nested binding
 * for the commissionLayout part. inflate creates the tree and passes its root to bind. bind looks
 * up every required id in a fixed order and wraps the commissionLayout view in
 * LayoutProductCommisionPopBinding before continuing. The first id without a match ends the
 * lookups with a NullPointerException that names it, so the constructor only runs once every
 * reference is present.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.YbButton;
import com.youth.banner.Banner;

import com.galdavel.theater.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton btCompareTip;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clYhq;

  /**
   * Holds the nested binding built over the commissionLayout view, not the view itself. Views
   * inside that part are reached through that binding rather than through this class.
   */
  @NonNull
  public final LayoutProductCommisionPopBinding commissionLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * Typed only as View, so callers get generic View operations such as visibility and click
   * listeners, and must cast to reach anything more specific. recommendLayout and titleBar are
   * held the same way.
   */
  @NonNull
  public final View layoutCompareTip;

  @NonNull
  public final LinearLayout llGoumai;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final View recommendLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAfterCouponPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuySavePrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCompareTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponDate;

  /**
   * Its declared type is FanQuanView, not TextView, despite the tv prefix. The layout must put a
   * view of that class under this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FanQuanView tvCouponZhe;

  @NonNull
  public final TextView tvGoodsScore;

  /**
   * Held as NetTagTextViewLayout. As with tvCouponZhe, the type here must match the class the
   * layout declares under tvGoodsTitle.
   */
  @NonNull
  public final NetTagTextViewLayout tvGoodsTitle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLogisticsScore;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Filled from the layout id tv_sales, not tvSales. A rename on the layout side must be made in
   * the lookup inside bind, and this field name does not change with it.
   */
  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvShareZhuan;

  @NonNull
  public final TextView tvShopCopy;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The constructor stores every reference as given, without checks. commissionLayout arrives
   * already wrapped in its own binding, because bind builds that binding before calling this.
   */
  public ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull YbButton btCompareTip, @NonNull ConstraintLayout clBaseInfo, @NonNull ConstraintLayout clShop, @NonNull ConstraintLayout clYhq, @NonNull LayoutProductCommisionPopBinding commissionLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivDownload, @NonNull ImageView ivShopLogo, @NonNull View layoutCompareTip, @NonNull LinearLayout llGoumai, @NonNull LinearLayout llShare, @NonNull View recommendLayout, @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scrollView, @NonNull View titleBar, @NonNull ConstraintLayout titleLayout, @NonNull TextView tvAfterCouponPrice, @NonNull TextView tvBuy, @NonNull TextView tvBuySavePrice, @NonNull TextView tvCommission, @NonNull TextView tvCompareTip, @NonNull TextView tvCount, @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponDate, @NonNull FanQuanView tvCouponZhe, @NonNull TextView tvGoodsScore, @NonNull NetTagTextViewLayout tvGoodsTitle, @NonNull TextView tvHome, @NonNull TextView tvLogisticsScore, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSales, @NonNull TextView tvServiceScore, @NonNull TextView tvShareZhuan, @NonNull TextView tvShopCopy, @NonNull TextView tvShopName, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btCompareTip = btCompareTip;
    this.clBaseInfo = clBaseInfo;
    this.clShop = clShop;
    this.clYhq = clYhq;
    this.commissionLayout = commissionLayout;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivShopLogo = ivShopLogo;
    this.layoutCompareTip = layoutCompareTip;
    this.llGoumai = llGoumai;
    this.llShare = llShare;
    this.recommendLayout = recommendLayout;
    this.rvDetails = rvDetails;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvAfterCouponPrice = tvAfterCouponPrice;
    this.tvBuy = tvBuy;
    this.tvBuySavePrice = tvBuySavePrice;
    this.tvCommission = tvCommission;
    this.tvCompareTip = tvCompareTip;
    this.tvCount = tvCount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponZhe = tvCouponZhe;
    this.tvGoodsScore = tvGoodsScore;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHome = tvHome;
    this.tvLogisticsScore = tvLogisticsScore;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSales = tvSales;
    this.tvServiceScore = tvServiceScore;
    this.tvShareZhuan = tvShareZhuan;
    this.tvShopCopy = tvShopCopy;
    this.tvShopName = tvShopName;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is left to the branch
    // below, because the flag passed here is always false.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      // Taking this branch requires a non-null parent, since addView is called on it. The
      // single-argument inflate passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup. Any break therefore leaves id holding the first
    // view that could not be found, and the exception after this block reports exactly that one.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns whatever type the local declares. The cast to Banner happens on
      // this assignment, so a view of another class under this id throws ClassCastException rather
      // than returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btCompareTip;
      YbButton btCompareTip = ViewBindings.findChildViewById(rootView, id);
      if (btCompareTip == null) {
        break missingId;
      }

      id = R.id.clBaseInfo;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.clShop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.clYhq;
      ConstraintLayout clYhq = ViewBindings.findChildViewById(rootView, id);
      if (clYhq == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      // This lookup only checks that the part exists and gets its root. It takes a plain View
      // because the next step needs nothing more specific.
      View commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its own presence check, before the remaining
      // lookups. If a later id is missing, the nested binding has already been created when this
      // method throws. Anything thrown from inside that nested bind comes from that call, not from
      // the missingId exit here.
      LayoutProductCommisionPopBinding binding_commissionLayout = LayoutProductCommisionPopBinding.bind(commissionLayout);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layoutCompareTip;
      // Kept as a plain View, matching the field's type, so any view class the layout places under
      // this id is accepted.
      View layoutCompareTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareTip == null) {
        break missingId;
      }

      id = R.id.llGoumai;
      LinearLayout llGoumai = ViewBindings.findChildViewById(rootView, id);
      if (llGoumai == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      View recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAfterCouponPrice;
      TextView tvAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuySavePrice;
      TextView tvBuySavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySavePrice == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCompareTip;
      TextView tvCompareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareTip == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponDate;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tvCouponZhe;
      // Checked against FanQuanView on assignment. With the tv prefix it is easy to mistake for a
      // TextView when editing the layout.
      FanQuanView tvCouponZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponZhe == null) {
        break missingId;
      }

      id = R.id.tvGoodsScore;
      TextView tvGoodsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsScore == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      NetTagTextViewLayout tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLogisticsScore;
      TextView tvLogisticsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsScore == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // This id uses snake_case while the field is tvSales. A search for "tvSales" in the layout
      // will not find the view this lookup binds.
      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvServiceScore;
      TextView tvServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tvShareZhuan;
      TextView tvShareZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShareZhuan == null) {
        break missingId;
      }

      // tv_shop_copy and the following tv_shop_name are also snake_case ids, stored in camelCase
      // fields tvShopCopy and tvShopName.
      id = R.id.tv_shop_copy;
      TextView tvShopCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCopy == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. binding_commissionLayout,
      // not the raw commissionLayout view, goes in the sixth position. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, banner, btCompareTip, clBaseInfo, clShop, clYhq, binding_commissionLayout, ivArrow, ivBack, ivDownload, ivShopLogo, layoutCompareTip, llGoumai, llShare, recommendLayout, rvDetails, rvRecommend, scrollView, titleBar, titleLayout, tvAfterCouponPrice, tvBuy, tvBuySavePrice, tvCommission, tvCompareTip, tvCount, tvCouponAmount, tvCouponDate, tvCouponZhe, tvGoodsScore, tvGoodsTitle, tvHome, tvLogisticsScore, tvOriginalPrice, tvSales, tvServiceScore, tvShareZhuan, tvShopCopy, tvShopName, tvTopTitle);
    }
    // The int id is turned into its full resource name, for example the full name of
    // R.id.tvTopTitle if that was the first missing view. An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
