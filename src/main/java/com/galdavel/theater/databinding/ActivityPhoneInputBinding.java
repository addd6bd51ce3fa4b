/*
 * Binds the phone number input screen's views into typed fields. The root comes from inflate or is
 * passed straight to bind. bind finds each required child and fails with the first missing id, so
 * a built binding has every field set.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ActivityPhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  /**
   * A Material TextInputEditText, so the view under this id must be that type, or the generic
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etPhoneInput;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvTip;

  public ActivityPhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext,
      @NonNull TextInputEditText etPhoneInput, @NonNull LinearLayout llPhoneInput,
      @NonNull Toolbar toolbar, @NonNull TextView tvPhonePrefix, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPhoneInput = etPhoneInput;
    this.llPhoneInput = llPhoneInput;
    this.toolbar = toolbar;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_phone_input, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which is the missing one whenever the block is left
    // early.
    int id;
    // Each of the six lookups breaks here on null, skipping the constructor and reaching the
    // throw.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      TextInputEditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityPhoneInputBinding((ConstraintLayout) rootView, btNext, etPhoneInput,
          llPhoneInput, toolbar, tvPhonePrefix, tvTip);
    }
    // Converts the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
