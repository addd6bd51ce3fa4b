/*
 * Binds the income popup layout to typed references: inflate builds the tree from
 * R.layout.layout_income_popup and passes its root to bind, which finds the three radio buttons
 * and the radio group by id and stores them, with the LinearLayout root, in final fields. A
 * missing child stops binding with a NullPointerException, so a binding returned by bind has all
 * five references set.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class LayoutIncomePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton allIncomeButton;

  @NonNull
  public final RadioButton myIncomeButton;

  @NonNull
  public final RadioButton teamIncomeButton;

  @NonNull
  public final RadioGroup radioGroup;

  public LayoutIncomePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allIncomeButton, @NonNull RadioButton myIncomeButton,
      @NonNull RadioButton teamIncomeButton, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.allIncomeButton = allIncomeButton;
    this.myIncomeButton = myIncomeButton;
    this.teamIncomeButton = teamIncomeButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent-derived layout params, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_income_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomePopupBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order rbAllIncome, rbMyIncome, rbTeamIncome, rg. For example, if only
    // rg is absent, the three buttons are found first and the block is left at the fourth lookup.
    missingId: {
      id = R.id.rbAllIncome;
      RadioButton allIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (allIncomeButton == null) {
        break missingId;
      }

      id = R.id.rbMyIncome;
      RadioButton myIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeButton == null) {
        break missingId;
      }

      id = R.id.rbTeamIncome;
      RadioButton teamIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (teamIncomeButton == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutIncomePopupBinding((LinearLayout) rootView, allIncomeButton, myIncomeButton,
          teamIncomeButton, radioGroup);
    }
    // Builds a readable name for the message, e.g. "com.galdavel.theater:id/rbMyIncome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
