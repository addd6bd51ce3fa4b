/*
 * Binds the children of the layout_tixian_personal_card layout to typed, non-null fields, so
 * callers can reach each view without calling findViewById themselves. A caller gets an instance
 * from inflate, which inflates the layout and then delegates to bind, or from bind alone when the
 * view tree already exists. bind looks up 27 child ids in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Only when every lookup succeeds does the
 * constructor run, so a binding built this way never holds a missing view. The root must be a
 * ConstraintLayout and is stored twice, as rootView and rootContainer.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galdavel.theater.R;

/**
 * Holds one final reference per bound view, so an instance cannot be re-pointed after
 * construction; bind is the path that checks each reference before building it.
 */
public final class LayoutTixianPersonalCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as
   * rootContainer, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextInputLayout etCodeContainer;

  @NonNull
  public final EditText etPersonalCardAccount;

  @NonNull
  public final TextInputLayout etPersonalCardAccountContainer;

  @NonNull
  public final EditText etPersonalCardBank;

  @NonNull
  public final EditText etPersonalCardBank2;

  @NonNull
  public final TextInputLayout etPersonalCardBank2Container;

  @NonNull
  public final TextInputLayout etPersonalCardBankContainer;

  /**
   * Typed as TextView rather than EditText despite its et prefix, as is etPhone below, so only the
   * TextView API is available on it without a cast.
   */
  @NonNull
  public final TextView etPersonalCardLegal;

  @NonNull
  public final EditText etPersonalCardShenFen;

  @NonNull
  public final TextInputLayout etPersonalCardShenFenContainer;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvPersonalCardGetCode;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider21;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDividerBank;

  @NonNull
  public final View vDividerLegal;

  public LayoutTixianPersonalCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull TextInputLayout etCodeContainer, @NonNull EditText etPersonalCardAccount,
      @NonNull TextInputLayout etPersonalCardAccountContainer, @NonNull EditText etPersonalCardBank,
      @NonNull EditText etPersonalCardBank2, @NonNull TextInputLayout etPersonalCardBank2Container,
      @NonNull TextInputLayout etPersonalCardBankContainer, @NonNull TextView etPersonalCardLegal,
      @NonNull EditText etPersonalCardShenFen, @NonNull TextInputLayout etPersonalCardShenFenContainer,
      @NonNull TextView etPhone, @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvLegal, @NonNull TextView tvPersonalCardGetCode, @NonNull View vDivider2,
      @NonNull View vDivider21, @NonNull View vDivider3, @NonNull View vDividerBank,
      @NonNull View vDividerLegal) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etCodeContainer = etCodeContainer;
    this.etPersonalCardAccount = etPersonalCardAccount;
    this.etPersonalCardAccountContainer = etPersonalCardAccountContainer;
    this.etPersonalCardBank = etPersonalCardBank;
    this.etPersonalCardBank2 = etPersonalCardBank2;
    this.etPersonalCardBank2Container = etPersonalCardBank2Container;
    this.etPersonalCardBankContainer = etPersonalCardBankContainer;
    this.etPersonalCardLegal = etPersonalCardLegal;
    this.etPersonalCardShenFen = etPersonalCardShenFen;
    this.etPersonalCardShenFenContainer = etPersonalCardShenFenContainer;
    this.etPhone = etPhone;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.rootContainer = rootContainer;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvLegal = tvLegal;
    this.tvPersonalCardGetCode = tvPersonalCardGetCode;
    this.vDivider2 = vDivider2;
    this.vDivider21 = vDivider21;
    this.vDivider3 = vDivider3;
    this.vDividerBank = vDividerBank;
    this.vDividerLegal = vDividerLegal;
  }

  /**
   * Returns the root as ConstraintLayout instead of View, so callers need no cast to use it as
   * one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; without a parent the inflater has no
   * container to resolve the root's XML layout params against.
   */
  @NonNull
  public static LayoutTixianPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a non-null parent still
    // supplies layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_tixian_personal_card, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing the exception is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, otherwise the root casts below throw
   * ClassCastException.
   */
  @NonNull
  public static LayoutTixianPersonalCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it still holds the first id that was
    // not found.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the throw below,
    // so only a complete pass reaches the constructor.
    missingId: {
      id = R.id.etCode;
      // findChildViewById searches the views under the root and yields null when none has this id;
      // assigning the result to an EditText local means a view of another class fails with
      // ClassCastException rather than returning null.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeContainer;
      TextInputLayout etCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCodeContainer == null) {
        break missingId;
      }

      id = R.id.etPersonalCardAccount;
      EditText etPersonalCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardAccount == null) {
        break missingId;
      }

      id = R.id.etPersonalCardAccountContainer;
      TextInputLayout etPersonalCardAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardAccountContainer == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank;
      EditText etPersonalCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank2;
      EditText etPersonalCardBank2 = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank2 == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank2Container;
      TextInputLayout etPersonalCardBank2Container = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank2Container == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBankContainer;
      TextInputLayout etPersonalCardBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBankContainer == null) {
        break missingId;
      }

      id = R.id.etPersonalCardLegal;
      TextView etPersonalCardLegal = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardLegal == null) {
        break missingId;
      }

      id = R.id.etPersonalCardShenFen;
      EditText etPersonalCardShenFen = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardShenFen == null) {
        break missingId;
      }

      id = R.id.etPersonalCardShenFenContainer;
      TextInputLayout etPersonalCardShenFenContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardShenFenContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // The root is used directly instead of looked up; this cast runs between lookups, so a root
      // of another type fails here before tv21 is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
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

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardGetCode;
      TextView tvPersonalCardGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardGetCode == null) {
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

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDividerBank;
      View vDividerBank = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBank == null) {
        break missingId;
      }

      id = R.id.vDividerLegal;
      View vDividerLegal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLegal == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and rootContainer refer to one
      // object.
      return new LayoutTixianPersonalCardBinding((ConstraintLayout) rootView, etCode,
          etCodeContainer, etPersonalCardAccount, etPersonalCardAccountContainer, etPersonalCardBank,
          etPersonalCardBank2, etPersonalCardBank2Container, etPersonalCardBankContainer,
          etPersonalCardLegal, etPersonalCardShenFen, etPersonalCardShenFenContainer, etPhone,
          layout1, layout2, rootContainer, tv21, tv22, tv4, tv6, tv7, tv8, tvLegal,
          tvPersonalCardGetCode, vDivider2, vDivider21, vDivider3, vDividerBank, vDividerLegal);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full
    // package:type/entry name. Lookups run in source order, so if tv4 and vDivider3 were both
    // absent, tv4 is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding is reported as NullPointerException, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
