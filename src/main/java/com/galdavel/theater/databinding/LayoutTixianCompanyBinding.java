/*
 * Gives typed access to the child views of the layout_tixian_company layout, so callers can use
 * them without looking each one up. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required id in a fixed order. If every id is found, bind builds the
 * binding through the constructor; otherwise it throws, naming the first id that was missing. The
 * root itself must be a ConstraintLayout, and it is exposed three ways: as rootView, as
 * contentLayout, and through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galdavel.theater.R;

/**
 * Every field is final and set once in the constructor. The binding keeps the views found when
 * bind ran, so views added or replaced in the tree later are not picked up.
 */
public final class LayoutTixianCompanyBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object in contentLayout, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextInputLayout codeContainer;

  /**
   * Filled from the constructor's companyAccountInput parameter and bound to
   * R.id.etCompanyAccount, so the field name and the parameter name differ.
   */
  @NonNull
  public final EditText etCompanyAccount;

  @NonNull
  public final TextInputLayout companyAccountContainer;

  /**
   * Typed as TextView because bind requests R.id.etCompanyBank as a TextView, even though the id
   * begins with et.
   */
  @NonNull
  public final TextView companyBankText;

  @NonNull
  public final TextView companyBank2Text;

  @NonNull
  public final ImageView companyBank2Arrow;

  @NonNull
  public final ImageView companyBankArrow;

  @NonNull
  public final ConstraintLayout etCompanyBankContainer;

  @NonNull
  public final ConstraintLayout etCompanyBankContainer2;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * Not looked up by id: bind assigns the root view itself here, which is why no missing-view
   * check exists for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvCompanyGetCode;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider21;

  @NonNull
  public final View vDividerBank;

  /**
   * Arguments are positional and many share a type. bind must pass them in exactly this order,
   * because swapping two TextView arguments still compiles but attaches fields to the wrong views.
   */
  public LayoutTixianCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeInput, @NonNull TextInputLayout codeContainer,
      @NonNull EditText companyAccountInput, @NonNull TextInputLayout companyAccountContainer,
      @NonNull TextView companyBankText, @NonNull TextView companyBank2Text,
      @NonNull ImageView companyBank2Arrow, @NonNull ImageView companyBankArrow,
      @NonNull ConstraintLayout companyBankContainer, @NonNull ConstraintLayout companyBankContainer2,
      @NonNull TextView companyNameText, @NonNull TextView phoneText,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvCompanyGetCode,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider21,
      @NonNull View vDividerBank) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeContainer = codeContainer;
    this.etCompanyAccount = companyAccountInput;
    this.companyAccountContainer = companyAccountContainer;
    this.companyBankText = companyBankText;
    this.companyBank2Text = companyBank2Text;
    this.companyBank2Arrow = companyBank2Arrow;
    this.companyBankArrow = companyBankArrow;
    this.etCompanyBankContainer = companyBankContainer;
    this.etCompanyBankContainer2 = companyBankContainer2;
    this.companyNameText = companyNameText;
    this.phoneText = phoneText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.contentLayout = contentLayout;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCompanyGetCode = tvCompanyGetCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider21 = vDivider21;
    this.vDividerBank = vDividerBank;
  }

  /**
   * Returns the view that was passed to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are ignored.
   */
  @NonNull
  public static LayoutTixianCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root rather than
    // parent; parent, when given, only supplies the root's LayoutParams, and attaching is done
    // just below.
    View root = inflater.inflate(R.layout.layout_tixian_company, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, as long as its tree holds every id below. rootView must be a
   * ConstraintLayout, or the root casts throw ClassCastException.
   */
  @NonNull
  public static LayoutTixianCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Each step writes its id before searching, so after a break id names the view that was not
    // found. For example, if etCode and etCodeContainer exist but etCompanyAccount does not, id
    // holds R.id.etCompanyAccount when control leaves, and no later lookup runs.
    missingId: {
      id = R.id.etCode;
      // findChildViewById is generic, so its result is cast to the assigned type. A view of
      // another type under this id fails with ClassCastException rather than the missing-view
      // exception.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etCodeContainer;
      TextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.etCompanyAccount;
      EditText companyAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (companyAccountInput == null) {
        break missingId;
      }

      id = R.id.etCompanyAccountContainer;
      TextInputLayout companyAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyAccountContainer == null) {
        break missingId;
      }

      id = R.id.etCompanyBank;
      TextView companyBankText = ViewBindings.findChildViewById(rootView, id);
      if (companyBankText == null) {
        break missingId;
      }

      id = R.id.etCompanyBank2;
      TextView companyBank2Text = ViewBindings.findChildViewById(rootView, id);
      if (companyBank2Text == null) {
        break missingId;
      }

      id = R.id.etCompanyBank2Arrow;
      ImageView companyBank2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (companyBank2Arrow == null) {
        break missingId;
      }

      id = R.id.etCompanyBankArrow;
      ImageView companyBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyBankArrow == null) {
        break missingId;
      }

      id = R.id.etCompanyBankContainer;
      ConstraintLayout companyBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyBankContainer == null) {
        break missingId;
      }

      id = R.id.etCompanyBankContainer2;
      ConstraintLayout companyBankContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (companyBankContainer2 == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The root is cast here, after the first fourteen lookups. A root that is not a
      // ConstraintLayout, but holds all fourteen earlier ids, fails at this line with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvCompanyGetCode;
      TextView tvCompanyGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyGetCode == null) {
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

      id = R.id.vDivider21;
      View vDivider21 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider21 == null) {
        break missingId;
      }

      id = R.id.vDividerBank;
      View vDividerBank = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBank == null) {
        break missingId;
      }

      // Reached only when all 27 id lookups return non-null. The argument order mirrors the
      // constructor signature, with the root passed both first and as contentLayout.
      return new LayoutTixianCompanyBinding((ConstraintLayout) rootView, codeInput, codeContainer,
          companyAccountInput, companyAccountContainer, companyBankText, companyBank2Text,
          companyBank2Arrow, companyBankArrow, companyBankContainer, companyBankContainer2,
          companyNameText, phoneText, layout1, layout2, contentLayout, tv2, tv21, tv22, tv3, tv4,
          tv5, tv6, tv7, tvCompanyGetCode, vDivider1, vDivider2, vDivider21, vDividerBank);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; in the example
    // above the name ends in id/etCompanyAccount. It throws Resources.NotFoundException if the id
    // has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads when they
    // reach bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
