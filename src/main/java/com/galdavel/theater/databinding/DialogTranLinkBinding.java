/*
 * Wraps the dialog_tran_link layout, the largest holder here, with ten child references. Among
 * them is clAll, a ConstraintLayout nested under the root. inflate creates the tree and defers to
 * bind. bind resolves every id in alphabetical order before creating the holder, so callers never
 * see a partly filled one. Any missing id aborts with an exception naming the first one absent.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.FanQuanView;

import com.galdavel.theater.R;

public final class DialogTranLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout found by id under the root, distinct from rootView, which is
   * the layout's top view.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final FanQuanView quanView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranLink;

  /**
   * The constructor takes eleven references in the same order bind finds them. It does no null
   * checks itself.
   */
  public DialogTranLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll, @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivShop, @NonNull FanQuanView quanView, @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin, @NonNull TextView tvPurchase, @NonNull TextView tvTitle, @NonNull TextView tvTranLink) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivShop = ivShop;
    this.quanView = quanView;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
    this.tvTranLink = tvTranLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. addView below performs
    // attachment when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tran_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranLinkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable and one exit. For example, if clAll through quanView
    // resolve but tvPrice does not, the five views already found are discarded and the message
    // names tvPrice.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.quanView;
      FanQuanView quanView = ViewBindings.findChildViewById(rootView, id);
      if (quanView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTranLink;
      TextView tvTranLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTranLink == null) {
        break missingId;
      }

      // Only the root is cast to ConstraintLayout. clAll already has that type from its lookup, so
      // a non-ConstraintLayout root throws ClassCastException here.
      return new DialogTranLinkBinding((ConstraintLayout) rootView, clAll, iv, ivClose, ivShop, quanView, tvPrice, tvPriceOrigin, tvPurchase, tvTitle, tvTranLink);
    }
    // This line runs only after a break. It turns the id of the first absent view into its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
