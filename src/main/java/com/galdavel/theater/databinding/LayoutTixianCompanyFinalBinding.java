/*
 * Gives typed access to the child views of the layout_tixian_company_final layout. The inflate
 * overloads inflate the layout and pass its root to bind, which checks 17 ids in a fixed order.
 * bind then either builds the binding through the constructor or throws, naming the first id that
 * was not found. The root must be a ConstraintLayout, and it is held both as rootView and as
 * layoutTixianTwo.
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

public final class LayoutTixianCompanyFinalBinding implements ViewBinding {
  /**
   * The same object as layoutTixianTwo, because bind stores the root in both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper; it is looked up like any other child and must be present,
   * or binding fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etCompanyAccount;

  @NonNull
  public final TextView etCompanyBank;

  /**
   * The only EditText in this binding. The other et-prefixed fields are plain TextView, matching
   * the types bind requests.
   */
  @NonNull
  public final EditText etCompanyJine;

  @NonNull
  public final TextView etCompanyName;

  @NonNull
  public final TextView etCompanyShouxufei;

  /**
   * Not found by id: bind assigns the root view itself here, so this field has no missing-view
   * check.
   */
  @NonNull
  public final ConstraintLayout layoutTixianTwo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCompanyAccount;

  @NonNull
  public final TextView tvCompanyAll;

  @NonNull
  public final TextView tvCompanyBank;

  @NonNull
  public final TextView tvCompanyJine;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Arguments are positional and most are TextView, so bind must keep exactly this order; a swap
   * still compiles but binds fields to the wrong views.
   */
  public LayoutTixianCompanyFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView etCompanyAccount,
      @NonNull TextView etCompanyBank, @NonNull EditText etCompanyJine,
      @NonNull TextView etCompanyName, @NonNull TextView etCompanyShouxufei,
      @NonNull ConstraintLayout layoutTixianTwo, @NonNull TextView tv,
      @NonNull TextView tvCompanyAccount, @NonNull TextView tvCompanyAll,
      @NonNull TextView tvCompanyBank, @NonNull TextView tvCompanyJine,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyShouxufei,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etCompanyAccount = etCompanyAccount;
    this.etCompanyBank = etCompanyBank;
    this.etCompanyJine = etCompanyJine;
    this.etCompanyName = etCompanyName;
    this.etCompanyShouxufei = etCompanyShouxufei;
    this.layoutTixianTwo = layoutTixianTwo;
    this.tv = tv;
    this.tvCompanyAccount = tvCompanyAccount;
    this.tvCompanyAll = tvCompanyAll;
    this.tvCompanyBank = tvCompanyBank;
    this.tvCompanyJine = tvCompanyJine;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShouxufei = tvCompanyShouxufei;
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
  public static LayoutTixianCompanyFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater ignores the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCompanyFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_tixian_company_final, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must hold every id looked up below.
   */
  @NonNull
  public static LayoutTixianCompanyFinalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // If barrier is found but etCompanyAccount is not, the block exits with id set to
    // R.id.etCompanyAccount, and none of the later lookups run.
    missingId: {
      id = R.id.barrier;
      // The generic result is cast to the assigned type, so a view of the wrong class under this
      // id throws ClassCastException instead.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etCompanyAccount;
      TextView etCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAccount == null) {
        break missingId;
      }

      id = R.id.etCompanyBank;
      TextView etCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBank == null) {
        break missingId;
      }

      id = R.id.etCompanyJine;
      EditText etCompanyJine = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyJine == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextView etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyShouxufei;
      TextView etCompanyShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyShouxufei == null) {
        break missingId;
      }

      // The root is cast after the first six lookups. A root that is not a ConstraintLayout, but
      // holds those six ids, fails here with ClassCastException.
      ConstraintLayout layoutTixianTwo = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCompanyAccount;
      TextView tvCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAccount == null) {
        break missingId;
      }

      id = R.id.tvCompanyAll;
      TextView tvCompanyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAll == null) {
        break missingId;
      }

      id = R.id.tvCompanyBank;
      TextView tvCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBank == null) {
        break missingId;
      }

      id = R.id.tvCompanyJine;
      TextView tvCompanyJine = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyJine == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyShouxufei;
      TextView tvCompanyShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShouxufei == null) {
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

      // Reached only when all 17 lookups return non-null; the root is passed both first and as
      // layoutTixianTwo.
      return new LayoutTixianCompanyFinalBinding((ConstraintLayout) rootView, barrier,
          etCompanyAccount, etCompanyBank, etCompanyJine, etCompanyName, etCompanyShouxufei,
          layoutTixianTwo, tv, tvCompanyAccount, tvCompanyAll, tvCompanyBank, tvCompanyJine,
          tvCompanyName, tvCompanyShouxufei, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // Converts the id of the failed lookup into its full resource name, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
