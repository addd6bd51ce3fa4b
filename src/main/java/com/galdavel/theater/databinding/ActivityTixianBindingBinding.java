/*
 * Wraps an inflated activity_tixian_binding layout in a holder of typed references to its required
 * views, so callers read fields instead of searching the tree. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up each id under that root in a fixed order and
 * wraps the four included layouts in their own binding objects. It then builds the holder, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for resource
 * {@code res/layout/activity_tixian_binding.xml}.
 */
public final class ActivityTixianBindingBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind casts the given view to ConstraintLayout, so a
   * root of another class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final CardView cardIndicator;

  @NonNull
  public final ImageView ivFeeMask;

  /**
   * The included-layout fields hold nested binding objects rather than raw views, each built by
   * that layout's own bind from the child found under its include id.
   */
  @NonNull
  public final LayoutTixianCardBinding layoutCard;

  @NonNull
  public final LayoutTixianCompanyBinding layoutCompany;

  @NonNull
  public final LayoutTixianPersonalCardBinding layoutPersonalCard;

  @NonNull
  public final LayoutTixianZfbBinding layoutZfb;

  @NonNull
  public final MagicIndicator rgBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvZfbAuthTip;

  /**
   * Stores the references without checking them; bind is the path that takes them all from one
   * root.
   */
  public ActivityTixianBindingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull YbButton btNext, @NonNull CardView cardIndicator, @NonNull ImageView ivFeeMask,
      @NonNull LayoutTixianCardBinding layoutCard, @NonNull LayoutTixianCompanyBinding layoutCompany,
      @NonNull LayoutTixianPersonalCardBinding layoutPersonalCard,
      @NonNull LayoutTixianZfbBinding layoutZfb, @NonNull MagicIndicator rgBinding,
      @NonNull Toolbar toolbar, @NonNull TextView tv, @NonNull TextView tvZfbAuthTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btNext = btNext;
    this.cardIndicator = cardIndicator;
    this.ivFeeMask = ivFeeMask;
    this.layoutCard = layoutCard;
    this.layoutCompany = layoutCompany;
    this.layoutPersonalCard = layoutPersonalCard;
    this.layoutZfb = layoutZfb;
    this.rgBinding = rgBinding;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvZfbAuthTip = tvZfbAuthTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params that match
    // the parent's type, and attaching is done separately below so one path serves both choices.
    View root = inflater.inflate(R.layout.activity_tixian_binding, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since the view is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBindingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup that comes back null breaks out of this labeled block, skipping the return and
    // falling through to the exception with id still holding the failed lookup.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cardIndicator;
      CardView cardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardIndicator == null) {
        break missingId;
      }

      id = R.id.ivFeeMask;
      ImageView ivFeeMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeMask == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found, so a missing include is reported
      // here under its include id.
      LayoutTixianCardBinding binding_layoutCard = LayoutTixianCardBinding.bind(layoutCard);

      id = R.id.layoutCompany;
      View layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }
      LayoutTixianCompanyBinding binding_layoutCompany = LayoutTixianCompanyBinding.bind(layoutCompany);

      id = R.id.layoutPersonalCard;
      View layoutPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCard == null) {
        break missingId;
      }
      LayoutTixianPersonalCardBinding binding_layoutPersonalCard = LayoutTixianPersonalCardBinding.bind(layoutPersonalCard);

      id = R.id.layoutZfb;
      View layoutZfb = ViewBindings.findChildViewById(rootView, id);
      if (layoutZfb == null) {
        break missingId;
      }
      LayoutTixianZfbBinding binding_layoutZfb = LayoutTixianZfbBinding.bind(layoutZfb);

      id = R.id.rgBinding;
      MagicIndicator rgBinding = ViewBindings.findChildViewById(rootView, id);
      if (rgBinding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvZfbAuthTip;
      TextView tvZfbAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAuthTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so no constructor argument is null.
      return new ActivityTixianBindingBinding((ConstraintLayout) rootView, barrier, btNext,
          cardIndicator, ivFeeMask, binding_layoutCard, binding_layoutCompany,
          binding_layoutPersonalCard, binding_layoutZfb, rgBinding, toolbar, tv, tvZfbAuthTip);
    }
    // The ids are tried in declaration order, so only the first missing one is named: if toolbar
    // and tv are both absent, the lookups stop at toolbar and its full resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
