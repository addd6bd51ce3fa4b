/*
 * Binds the layout_tixian_card layout to final fields. inflate builds the tree and hands its root
 * to bind, which looks up twenty-four required descendants by id in a fixed order and passes them
 * to the constructor. The root fills two more fields, rootLayout and cardContainer, which are the
 * same object. The first lookup that returns null stops binding with a NullPointerException naming
 * that view's id, so a binding returned by bind never holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galdavel.theater.R;

/**
 * Use the {@link #inflate} method to inflate and bind the inflated {@code View}.
 */
public final class LayoutTixianCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it, and cardContainer refers
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Barrier is a ConstraintLayout helper view and is required like the others. bind checks it
   * first, so a layout that lacks it reports R.id.barrier whatever else is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etBackId;

  /**
   * Each et-prefixed EditText field has a matching TextInputLayout field, and bind looks up both
   * separately, so either one missing fails binding.
   */
  @NonNull
  public final TextInputLayout etBackIdContainer;

  /**
   * etBankName and etCardPhone are typed TextView, unlike the EditText fields around them. The
   * view under each id must match the declared type, or the assignment in bind throws.
   */
  @NonNull
  public final TextView etBankName;

  @NonNull
  public final TextView etCardPhone;

  @NonNull
  public final EditText etCardRealName;

  @NonNull
  public final TextInputLayout etCardRealNameContainer;

  @NonNull
  public final EditText etCardShenFen;

  @NonNull
  public final TextInputLayout etCardShenFenContainer;

  @NonNull
  public final EditText etCardVerification;

  @NonNull
  public final TextInputLayout etCardVerificationContainer;

  /**
   * Group is a ConstraintLayout helper, and setting its visibility applies to every view it
   * references. The binding only stores it.
   */
  @NonNull
  public final Group gpBankName;

  /**
   * No id lookup fills this field: bind passes the root view into this slot, so it is identical to
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvCardAccount;

  @NonNull
  public final TextView tvCardGetCode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardShenFen;

  @NonNull
  public final TextView tvCardVerificationCode;

  /**
   * The vDivider fields are plain View objects, bound only so their id presence is checked and
   * callers can reach them. bind looks them up last, in ascending order.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider6;

  /**
   * Stores each argument as given, without checks. bind only calls this after every lookup
   * succeeded, but a direct caller must supply non-null views itself.
   */
  public LayoutTixianCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier,
      @NonNull EditText etBackId, @NonNull TextInputLayout etBackIdContainer,
      @NonNull TextView etBankName, @NonNull TextView etCardPhone,
      @NonNull EditText etCardRealName, @NonNull TextInputLayout etCardRealNameContainer,
      @NonNull EditText etCardShenFen, @NonNull TextInputLayout etCardShenFenContainer,
      @NonNull EditText etCardVerification,
      @NonNull TextInputLayout etCardVerificationContainer, @NonNull Group gpBankName,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView tvBackName,
      @NonNull TextView tvCardAccount, @NonNull TextView tvCardGetCode,
      @NonNull TextView tvCardName, @NonNull TextView tvCardPhone, @NonNull TextView tvCardShenFen,
      @NonNull TextView tvCardVerificationCode, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4, @NonNull View vDivider6) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.etBackId = etBackId;
    this.etBackIdContainer = etBackIdContainer;
    this.etBankName = etBankName;
    this.etCardPhone = etCardPhone;
    this.etCardRealName = etCardRealName;
    this.etCardRealNameContainer = etCardRealNameContainer;
    this.etCardShenFen = etCardShenFen;
    this.etCardShenFenContainer = etCardShenFenContainer;
    this.etCardVerification = etCardVerification;
    this.etCardVerificationContainer = etCardVerificationContainer;
    this.gpBankName = gpBankName;
    this.cardContainer = cardContainer;
    this.tvBackName = tvBackName;
    this.tvCardAccount = tvCardAccount;
    this.tvCardGetCode = tvCardGetCode;
    this.tvCardName = tvCardName;
    this.tvCardPhone = tvCardPhone;
    this.tvCardShenFen = tvCardShenFen;
    this.tvCardVerificationCode = tvCardVerificationCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider6 = vDivider6;
  }

  @NonNull
  public static LayoutTixianCardBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path below. id
    // always holds the id of the lookup just attempted.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView and is generic in its return type. A view of the
      // wrong class under an id throws ClassCastException at the assignment instead of taking the
      // missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etBackId;
      EditText etBackId = ViewBindings.findChildViewById(rootView, id);
      if (etBackId == null) {
        break missingId;
      }

      id = R.id.etBackIdContainer;
      TextInputLayout etBackIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (etBackIdContainer == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etCardPhone;
      TextView etCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCardPhone == null) {
        break missingId;
      }

      id = R.id.etCardRealName;
      EditText etCardRealName = ViewBindings.findChildViewById(rootView, id);
      if (etCardRealName == null) {
        break missingId;
      }

      id = R.id.etCardRealNameContainer;
      TextInputLayout etCardRealNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCardRealNameContainer == null) {
        break missingId;
      }

      id = R.id.etCardShenFen;
      EditText etCardShenFen = ViewBindings.findChildViewById(rootView, id);
      if (etCardShenFen == null) {
        break missingId;
      }

      id = R.id.etCardShenFenContainer;
      TextInputLayout etCardShenFenContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCardShenFenContainer == null) {
        break missingId;
      }

      id = R.id.etCardVerification;
      EditText etCardVerification = ViewBindings.findChildViewById(rootView, id);
      if (etCardVerification == null) {
        break missingId;
      }

      id = R.id.etCardVerificationContainer;
      TextInputLayout etCardVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCardVerificationContainer == null) {
        break missingId;
      }

      id = R.id.gpBankName;
      Group gpBankName = ViewBindings.findChildViewById(rootView, id);
      if (gpBankName == null) {
        break missingId;
      }

      // This cast sits after the first twelve lookups. A missing barrier through gpBankName is
      // reported first, and only then does a root that is not a ConstraintLayout fail with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvBackName;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tvCardAccount;
      TextView tvCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAccount == null) {
        break missingId;
      }

      id = R.id.tvCardGetCode;
      TextView tvCardGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardGetCode == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPhone;
      TextView tvCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhone == null) {
        break missingId;
      }

      id = R.id.tvCardShenFen;
      TextView tvCardShenFen = ViewBindings.findChildViewById(rootView, id);
      if (tvCardShenFen == null) {
        break missingId;
      }

      id = R.id.tvCardVerificationCode;
      TextView tvCardVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVerificationCode == null) {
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

      id = R.id.vDivider6;
      View vDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider6 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The local rootLayout lands in the
      // cardContainer position. Most arguments are TextView, so swapping two adjacent ones would
      // still compile but bind the wrong views.
      return new LayoutTixianCardBinding((ConstraintLayout) rootView, barrier, etBackId,
          etBackIdContainer, etBankName, etCardPhone, etCardRealName, etCardRealNameContainer,
          etCardShenFen, etCardShenFenContainer, etCardVerification, etCardVerificationContainer,
          gpBankName, rootLayout, tvBackName, tvCardAccount, tvCardGetCode, tvCardName, tvCardPhone,
          tvCardShenFen, tvCardVerificationCode, vDivider1, vDivider2, vDivider3, vDivider4,
          vDivider6);
    }
    // getResourceName gives the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.galdavel.theater:id/vDivider6".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks tvCardName, the fifteen lookups before it succeed, the
    // break fires with id equal to R.id.tvCardName, and that view's resource name ends the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTixianCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root rather than parent, which
    // bind needs. Adding to parent by hand afterwards requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tixian_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the view bind received, which is also the cardContainer field.
    return rootLayout;
  }
}
