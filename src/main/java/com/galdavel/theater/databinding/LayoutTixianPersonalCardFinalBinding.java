/*
 * Binds the children of the layout_tixian_personal_card_final layout to typed, non-null fields.
 * inflate inflates that layout and passes the root to bind, and bind alone serves a tree that
 * already exists. bind checks 17 child ids in a fixed order, and the first absent one ends it with
 * a NullPointerException naming that resource; only a full pass builds the instance. The root must
 * be a ConstraintLayout and is kept both as rootView and as container. etPersonalCardJine is the
 * only EditText; the other children are TextViews, plain Views and one Barrier.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class LayoutTixianPersonalCardFinalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper; bind requires it like any other child, so taking it out of
   * the layout makes binding throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etPersonalCardAccount;

  @NonNull
  public final TextView etPersonalCardBank;

  /**
   * The only editable view in this binding; the other et-prefixed fields are plain TextViews.
   */
  @NonNull
  public final EditText etPersonalCardJine;

  @NonNull
  public final TextView etPersonalCardLegal;

  @NonNull
  public final TextView etPersonalCardShouxufei;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPersonalCardAccount;

  @NonNull
  public final TextView tvPersonalCardAll;

  @NonNull
  public final TextView tvPersonalCardBank;

  @NonNull
  public final TextView tvPersonalCardJine;

  @NonNull
  public final TextView tvPersonalCardName;

  @NonNull
  public final TextView tvPersonalCardShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Assigns each argument without checks; only bind ensures that every view is present.
   */
  public LayoutTixianPersonalCardFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView etPersonalCardAccount,
      @NonNull TextView etPersonalCardBank, @NonNull EditText etPersonalCardJine,
      @NonNull TextView etPersonalCardLegal, @NonNull TextView etPersonalCardShouxufei,
      @NonNull ConstraintLayout container, @NonNull TextView tv,
      @NonNull TextView tvPersonalCardAccount, @NonNull TextView tvPersonalCardAll,
      @NonNull TextView tvPersonalCardBank, @NonNull TextView tvPersonalCardJine,
      @NonNull TextView tvPersonalCardName, @NonNull TextView tvPersonalCardShouxufei,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etPersonalCardAccount = etPersonalCardAccount;
    this.etPersonalCardBank = etPersonalCardBank;
    this.etPersonalCardJine = etPersonalCardJine;
    this.etPersonalCardLegal = etPersonalCardLegal;
    this.etPersonalCardShouxufei = etPersonalCardShouxufei;
    this.container = container;
    this.tv = tv;
    this.tvPersonalCardAccount = tvPersonalCardAccount;
    this.tvPersonalCardAll = tvPersonalCardAll;
    this.tvPersonalCardBank = tvPersonalCardBank;
    this.tvPersonalCardJine = tvPersonalCardJine;
    this.tvPersonalCardName = tvPersonalCardName;
    this.tvPersonalCardShouxufei = tvPersonalCardShouxufei;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTixianPersonalCardFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianPersonalCardFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_tixian_personal_card_final, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTixianPersonalCardFinalBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error can name it after a break.
    int id;
    // Any break jumps past the return to the throw below; only a complete pass reaches the
    // constructor.
    missingId: {
      id = R.id.barrier;
      // Null when no view under the root has this id; a view of another class fails the assignment
      // with ClassCastException instead.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etPersonalCardAccount;
      TextView etPersonalCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardAccount == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank;
      TextView etPersonalCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank == null) {
        break missingId;
      }

      id = R.id.etPersonalCardJine;
      EditText etPersonalCardJine = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardJine == null) {
        break missingId;
      }

      id = R.id.etPersonalCardLegal;
      TextView etPersonalCardLegal = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardLegal == null) {
        break missingId;
      }

      id = R.id.etPersonalCardShouxufei;
      TextView etPersonalCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardShouxufei == null) {
        break missingId;
      }

      // Uses the root itself; this cast runs between lookups, before tv is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardAccount;
      TextView tvPersonalCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardAll;
      TextView tvPersonalCardAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardAll == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardBank;
      TextView tvPersonalCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardBank == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardJine;
      TextView tvPersonalCardJine = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardJine == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardName;
      TextView tvPersonalCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardName == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardShouxufei;
      TextView tvPersonalCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardShouxufei == null) {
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

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and container refer to one object.
      return new LayoutTixianPersonalCardFinalBinding((ConstraintLayout) rootView, barrier,
          etPersonalCardAccount, etPersonalCardBank, etPersonalCardJine, etPersonalCardLegal,
          etPersonalCardShouxufei, container, tv, tvPersonalCardAccount, tvPersonalCardAll,
          tvPersonalCardBank, tvPersonalCardJine, tvPersonalCardName, tvPersonalCardShouxufei,
          vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // Lookups run in source order, so if barrier and vDivider4 were both absent, barrier is the id
    // named; getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the layout and binding mismatch surfaces as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
