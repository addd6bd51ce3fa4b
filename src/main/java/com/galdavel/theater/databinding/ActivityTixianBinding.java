/*
 * Binds the activity_tixian layout to final fields, including four included sub-layouts that are
 * stored as their own binding objects rather than plain views. Both inflate overloads create the
 * view tree and pass its root to bind. bind walks twenty-three IDs in a fixed order. For each
 * included layout it first finds the container view, then calls that layout binding's bind on it
 * and keeps the result. Any missing ID ends the walk with a NullPointerException naming it, and
 * only a complete walk yields a binding whose root is cast to ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTixianBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, so bind finds and requires it by
   * ID like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final YbButton btSure;

  @NonNull
  public final CardView cardIndicator;

  /**
   * contentLayout is found under the ID ctl, and ctlTip under its own name. Both are
   * ConstraintLayouts nested beneath the root, never the root itself, because the lookup searches
   * only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout ctlTip;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView feeMaskImage;

  @NonNull
  public final ImageView tipImage;

  /**
   * The four layout fields hold bindings for included layouts, so their views are reached in two
   * steps, such as layoutZfb followed by a field of that binding.
   */
  @NonNull
  public final LayoutTixianCardFinalBinding layoutCard;

  @NonNull
  public final LayoutTixianCompanyFinalBinding layoutCompany;

  @NonNull
  public final LayoutTixianPersonalCardFinalBinding layoutPersonalCard;

  @NonNull
  public final LayoutTixianZfbFinalBinding layoutZfb;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * titleText comes from the ID tv1, amountText from tvJine and amountPrefixText from
   * tvJinePrefix.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView incomeTypeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountPrefixText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView tvTicketManager;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter names differ from several fields: sureButton fills btSure, indicatorCard fills
   * cardIndicator, tipLayout fills ctlTip, tipContainer fills llTip, billText fills tvBill,
   * ticketManagerText fills tvTicketManager, and cardBinding, companyBinding, personalCardBinding
   * and zfbBinding fill the matching layout fields.
   */
  public ActivityTixianBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull YbButton sureButton, @NonNull CardView indicatorCard,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout tipLayout,
      @NonNull MagicIndicator indicator, @NonNull ImageView feeMaskImage,
      @NonNull ImageView tipImage, @NonNull LayoutTixianCardFinalBinding cardBinding,
      @NonNull LayoutTixianCompanyFinalBinding companyBinding,
      @NonNull LayoutTixianPersonalCardFinalBinding personalCardBinding,
      @NonNull LayoutTixianZfbFinalBinding zfbBinding, @NonNull LinearLayout tipContainer,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView billText, @NonNull TextView incomeTypeText, @NonNull TextView amountText,
      @NonNull TextView amountPrefixText, @NonNull TextView protocolText,
      @NonNull TextView ticketManagerText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btSure = sureButton;
    this.cardIndicator = indicatorCard;
    this.contentLayout = contentLayout;
    this.ctlTip = tipLayout;
    this.indicator = indicator;
    this.feeMaskImage = feeMaskImage;
    this.tipImage = tipImage;
    this.layoutCard = cardBinding;
    this.layoutCompany = companyBinding;
    this.layoutPersonalCard = personalCardBinding;
    this.layoutZfb = zfbBinding;
    this.llTip = tipContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tvBill = billText;
    this.incomeTypeText = incomeTypeText;
    this.amountText = amountText;
    this.amountPrefixText = amountPrefixText;
    this.protocolText = protocolText;
    this.tvTicketManager = ticketManagerText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, not any of the nested binding roots.
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the one case in which parent may be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than parent, which bind
    // needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, including the four included-layout containers, so after a
    // break it names the ID that was not found. The checks stop at the first miss in the listed
    // order.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btSure;
      YbButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.cardIndicator;
      CardView indicatorCard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCard == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ctlTip;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFeeMask;
      ImageView feeMaskImage = ViewBindings.findChildViewById(rootView, id);
      if (feeMaskImage == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      // The included layout's container is fetched as a plain View; the nested binding's bind then
      // supplies the typed fields inside it.
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // The nested bind runs at once, before the lookups that follow, so it runs even when a later
      // ID turns out to be missing and the outer binding is never built.
      LayoutTixianCardFinalBinding cardBinding = LayoutTixianCardFinalBinding.bind(layoutCard);

      id = R.id.layoutCompany;
      View layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }
      // The same find-then-bind step follows here for layoutCompany, and below for
      // layoutPersonalCard and layoutZfb, in that order.
      LayoutTixianCompanyFinalBinding companyBinding = LayoutTixianCompanyFinalBinding.bind(layoutCompany);

      id = R.id.layoutPersonalCard;
      View layoutPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCard == null) {
        break missingId;
      }
      LayoutTixianPersonalCardFinalBinding personalCardBinding = LayoutTixianPersonalCardFinalBinding.bind(layoutPersonalCard);

      id = R.id.layoutZfb;
      View layoutZfb = ViewBindings.findChildViewById(rootView, id);
      if (layoutZfb == null) {
        break missingId;
      }
      LayoutTixianZfbFinalBinding zfbBinding = LayoutTixianZfbFinalBinding.bind(layoutZfb);

      id = R.id.llTip;
      // The LinearLayout found under llTip is kept in the llTip field through the constructor
      // parameter tipContainer.
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID tv1 fills the field titleText, not a field named after the ID.
      id = R.id.tv1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView billText = ViewBindings.findChildViewById(rootView, id);
      if (billText == null) {
        break missingId;
      }

      id = R.id.tvIncomeType;
      TextView incomeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeText == null) {
        break missingId;
      }

      id = R.id.tvJine;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvJinePrefix;
      TextView amountPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (amountPrefixText == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tvTicketManager;
      // The ID tvTicketManager fills tvTicketManager through the parameter ticketManagerText.
      TextView ticketManagerText = ViewBindings.findChildViewById(rootView, id);
      if (ticketManagerText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups and all four nested binds succeed; the cast
      // throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityTixianBinding((ConstraintLayout) rootView, barrier, sureButton,
          indicatorCard, contentLayout, tipLayout, indicator, feeMaskImage, tipImage, cardBinding,
          companyBinding, personalCardBinding, zfbBinding, tipContainer, scrollView, toolbar,
          titleText, billText, incomeTypeText, amountText, amountPrefixText, protocolText,
          ticketManagerText, tipText);
    }
    // Converts the failed numeric ID into its package-qualified resource name, so the exception
    // message names the layout entry that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
