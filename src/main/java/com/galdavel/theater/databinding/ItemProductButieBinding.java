/*
 * Binds a small ConstraintLayout-rooted layout to its two required children, a YbButton called
 * btLook and a TextView called title. inflate creates the layout and passes it to bind, which
 * finds btLook and then title by id. bind throws as soon as either one is missing, naming that id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ItemProductButieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btLook;

  @NonNull
  public final TextView title;

  public ItemProductButieBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btLook, @NonNull TextView title) {
    this.rootView = rootView;
    this.btLook = btLook;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductButieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductButieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached by the explicit
    // addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_butie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductButieBinding bind(@NonNull View rootView) {
    int id;
    // btLook is checked before title, so when both are absent the exception names btLook, because
    // id still holds it when the block is left.
    missingId: {
      id = R.id.btLook;
      YbButton btLook = ViewBindings.findChildViewById(rootView, id);
      if (btLook == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException at this cast.
      return new ItemProductButieBinding((ConstraintLayout) rootView, btLook, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
