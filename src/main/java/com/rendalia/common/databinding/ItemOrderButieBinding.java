/*
 * Binds an item_order_butie row with a ConstraintLayout root holding two TextViews, an ImageView
 * and a LinearLayout. inflate builds the row and passes it to bind. bind finds the four children
 * by id in the order tvTitle, iv, ll, tvCommission and calls the constructor only after all are
 * found. The first missing child stops the search with a NullPointerException naming its id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class ItemOrderButieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCommission;

  public ItemOrderButieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView iv, @NonNull LinearLayout ll, @NonNull TextView tvCommission) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.iv = iv;
    this.ll = ll;
    this.tvCommission = tvCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderButieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderButieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_order_butie, parent, false);
    // A true flag with a null parent fails at addView, since the inflater does not attach the row
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderButieBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. With tvTitle and iv present but ll absent, the break
    // leaves id on the ll id and tvCommission is never searched.
    missingId: {
      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.Id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = AppResources.Id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The cast of rootView requires the row's root to be a ConstraintLayout, matching the
      // rootView field type.
      return new ItemOrderButieBinding((ConstraintLayout) rootView, tvTitle, iv, ll, tvCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
