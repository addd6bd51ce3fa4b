/*
 * Binds the layout_tixian_card_final layout to final fields. inflate builds the tree and hands its
 * root to bind, which finds eighteen required descendants by id in a fixed order. The constructor
 * receives them along with the root, which fills both rootLayout and cardContainer. Any lookup
 * returning null aborts with a NullPointerException naming that id, so no binding is built with a
 * null view.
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

/**
 * Use the {@link #inflate} method to inflate and bind the inflated {@code View}.
 */
public final class LayoutTixianCardFinalBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout. getRoot returns it, and cardContainer is the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etCardAccount;

  @NonNull
  public final TextView etCardBank;

  /**
   * etCardJine is the only EditText in this binding. Every other et-prefixed field is a TextView,
   * and the view under each id must match its declared type or the assignment in bind throws.
   */
  @NonNull
  public final EditText etCardJine;

  @NonNull
  public final TextView etCardName;

  @NonNull
  public final TextView etCardShouxufei;

  @NonNull
  public final TextView etCardShouxufeiLimit;

  /**
   * No id lookup fills this field: bind passes the root view for it, identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCardAccount;

  @NonNull
  public final TextView tvCardAll;

  @NonNull
  public final TextView tvCardBank;

  @NonNull
  public final TextView tvCardJine;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Assigns each argument as given, with no checks. The non-null guarantee comes from bind, so a
   * direct caller must provide it.
   */
  public LayoutTixianCardFinalBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier barrier, @NonNull TextView etCardAccount, @NonNull TextView etCardBank,
      @NonNull EditText etCardJine, @NonNull TextView etCardName, @NonNull TextView etCardShouxufei,
      @NonNull TextView etCardShouxufeiLimit, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView tv, @NonNull TextView tvCardAccount, @NonNull TextView tvCardAll,
      @NonNull TextView tvCardBank, @NonNull TextView tvCardJine, @NonNull TextView tvCardName,
      @NonNull TextView tvCardShouxufei, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.etCardAccount = etCardAccount;
    this.etCardBank = etCardBank;
    this.etCardJine = etCardJine;
    this.etCardName = etCardName;
    this.etCardShouxufei = etCardShouxufei;
    this.etCardShouxufeiLimit = etCardShouxufeiLimit;
    this.cardContainer = cardContainer;
    this.tv = tv;
    this.tvCardAccount = tvCardAccount;
    this.tvCardAll = tvCardAll;
    this.tvCardBank = tvCardBank;
    this.tvCardJine = tvCardJine;
    this.tvCardName = tvCardName;
    this.tvCardShouxufei = tvCardShouxufei;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @NonNull
  public static LayoutTixianCardFinalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out of this labeled block leaves id naming the
    // first missing view. The order is barrier, the seven et and tv-prefixed text views in turn,
    // then vDivider1 to vDivider4.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etCardAccount;
      TextView etCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCardAccount == null) {
        break missingId;
      }

      id = R.id.etCardBank;
      TextView etCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etCardBank == null) {
        break missingId;
      }

      id = R.id.etCardJine;
      EditText etCardJine = ViewBindings.findChildViewById(rootView, id);
      if (etCardJine == null) {
        break missingId;
      }

      id = R.id.etCardName;
      TextView etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.etCardShouxufei;
      TextView etCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etCardShouxufei == null) {
        break missingId;
      }

      id = R.id.etCardShouxufeiLimit;
      TextView etCardShouxufeiLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCardShouxufeiLimit == null) {
        break missingId;
      }

      // Placed after the first seven lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once barrier through etCardShouxufeiLimit were all found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCardAccount;
      TextView tvCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAccount == null) {
        break missingId;
      }

      id = R.id.tvCardAll;
      TextView tvCardAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAll == null) {
        break missingId;
      }

      id = R.id.tvCardBank;
      TextView tvCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBank == null) {
        break missingId;
      }

      id = R.id.tvCardJine;
      TextView tvCardJine = ViewBindings.findChildViewById(rootView, id);
      if (tvCardJine == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardShouxufei;
      TextView tvCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvCardShouxufei == null) {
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

      // The local rootLayout goes into the cardContainer slot. Nearly every argument is a
      // TextView, so the order must match the constructor exactly, or views would be bound to the
      // wrong fields without a compile error.
      return new LayoutTixianCardFinalBinding((ConstraintLayout) rootView, barrier, etCardAccount,
          etCardBank, etCardJine, etCardName, etCardShouxufei, etCardShouxufeiLimit, rootLayout, tv,
          tvCardAccount, tvCardAll, tvCardBank, tvCardJine, tvCardName, tvCardShouxufei, vDivider1,
          vDivider2, vDivider3, vDivider4);
    }
    // For example, if vDivider3 is absent, sixteen lookups succeed first and id is R.id.vDivider3
    // when the break fires, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTixianCardFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCardFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot false keeps the layout's own root
    // as the return value for bind. Attaching by hand then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tixian_card_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the view that bind received.
    return rootLayout;
  }
}
