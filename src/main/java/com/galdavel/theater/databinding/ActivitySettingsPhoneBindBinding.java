/*
 * Holds typed references to the views of the activity_settings_phone_bind layout, so callers avoid
 * repeated id lookups. inflate builds the view tree and hands its root to bind, or a caller can
 * pass an already inflated root straight to bind. bind looks up eleven child ids one after another
 * and calls the constructor only once every one is found, so no field ends up null. On the first
 * absent id it throws instead of returning a partially filled object.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ActivitySettingsPhoneBindBinding implements ViewBinding {
  /**
   * The layout's root itself, and the same object getRoot returns; every other field is a
   * descendant of it that bind found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final YbButton tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Stores the references exactly as given and checks nothing, so only bind guarantees that they
   * are non-null and belong to rootView's tree.
   */
  public ActivitySettingsPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etPhone, @NonNull EditText etVerification,
      @NonNull Toolbar toolbar, @NonNull TextView tvGetCode, @NonNull YbButton tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvTip, @NonNull TextView tvVerificationCode,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    this.tvVerificationCode = tvVerificationCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root stays detached and gets no layout params from a container, so
    // the caller has to place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false and the view is added afterwards. The inflater
    // then returns the layout's root rather than the parent, which is what bind needs. A non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_settings_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves the failing id there for
    // the message below. The ids are checked in alphabetical order of their names, so if tvTip and
    // vDivider2 are both absent, tvTip is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // findChildViewById returns the match cast to the variable's type. A view under this id that
      // is not an EditText passes no null check; it fails with a ClassCastException at this
      // assignment instead.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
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

      // Reached only after all eleven lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivitySettingsPhoneBindBinding((ConstraintLayout) rootView, barrier, etPhone,
          etVerification, toolbar, tvGetCode, tvNext, tvPhone, tvTip, tvVerificationCode, vDivider1,
          vDivider2);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name such as
    // com.galdavel.theater:id/tvNext for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
