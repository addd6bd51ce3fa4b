/*
 * Holds typed references to the views of the activity_settings_phone layout, including two nested
 * ConstraintLayouts, ctlPhoneVerify and ctlWeixinVerify, that are themselves bound by id. inflate
 * builds the tree without letting the inflater attach it, optionally adds it to a parent, and
 * passes the root to bind. bind checks twenty-two ids in alphabetical order and builds the binding
 * only when each one resolves. If an id is absent, bind throws and names the first one missing in
 * that order. The result is that a caller never receives a binding with a null field.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ActivitySettingsPhoneBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot; all other fields are descendants of this
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * These two are ordinary ConstraintLayouts found by id like any other field. Views nested inside
   * them are still found, because findChildViewById searches within each child of rootView and not
   * only its direct children.
   */
  @NonNull
  public final ConstraintLayout ctlPhoneVerify;

  @NonNull
  public final ConstraintLayout ctlWeixinVerify;

  /**
   * Declared as TextView here, unlike the EditText field of the same name in
   * ActivitySettingsPhoneBindBinding. Any TextView subclass under this id therefore binds without
   * a cast failure.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etVerification;

  /**
   * ivAvatar and ivWechat are typed ShapeableImageView, so the layout must place that class or a
   * subclass under those ids. ivTip only has to be an ImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ShapeableImageView ivWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final YbButton tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final View v;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Takes the twenty-two views after the root in the same order bind finds them. It trusts its
   * arguments, so calling it directly skips the missing-view check that bind performs.
   */
  public ActivitySettingsPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout ctlPhoneVerify,
      @NonNull ConstraintLayout ctlWeixinVerify, @NonNull TextView etPhone,
      @NonNull EditText etVerification, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivTip, @NonNull ShapeableImageView ivWechat, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvGetCode,
      @NonNull YbButton tvNext, @NonNull TextView tvPhone, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull TextView tvTitle, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWeixin, @NonNull View v, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ctlPhoneVerify = ctlPhoneVerify;
    this.ctlWeixinVerify = ctlWeixinVerify;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.ivWechat = ivWechat;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWeixin = tvWeixin;
    this.v = v;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false, so it returns the layout's root and not
    // the parent, which bind needs. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_settings_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id to id, so a break exits with the failing id still stored
    // there. Lookups stop at the first absent view. For example, if ivTip is missing, the nine ids
    // after it are never checked and ivTip is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ctlPhoneVerify;
      ConstraintLayout ctlPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (ctlPhoneVerify == null) {
        break missingId;
      }

      id = R.id.ctlWeixinVerify;
      ConstraintLayout ctlWeixinVerify = ViewBindings.findChildViewById(rootView, id);
      if (ctlWeixinVerify == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // A view under this id that exists but is not a ShapeableImageView is not treated as
      // missing. The implicit cast at this assignment throws a ClassCastException instead.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ShapeableImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // tvTip and tvTip1 are separate required ids. A layout that has tvTip but lacks tvTip1 still
      // breaks here.
      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the root element of
      // activity_settings_phone to be a ConstraintLayout.
      return new ActivitySettingsPhoneBinding((ConstraintLayout) rootView, barrier,
          ctlPhoneVerify, ctlWeixinVerify, etPhone, etVerification, ivAvatar, ivTip, ivWechat,
          toolbar, tv1, tv2, tvGetCode, tvNext, tvPhone, tvTip, tvTip1, tvTitle, tvVerificationCode,
          tvWeixin, v, vDivider1, vDivider2);
    }
    // Only reached by a break. The resource name, for example com.galdavel.theater:id/ivWechat, makes
    // the missing view identifiable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
