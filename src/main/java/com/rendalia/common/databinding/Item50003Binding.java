/*
 * Provides typed access to the item_50003 layout: a ConstraintLayout root holding a LinearLayout
 * named llContainer and four TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves the five children by id and returns the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item50003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTimes;

  public Item50003Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSettle, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSettle = tvSettle;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the result is the layout root. Attachment is left to the
    // flag check below, which requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_50003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50003Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the shared error path, skipping the
    // constructor; id still holds the failing lookup's id.
    missingId: {
      id = AppResources.Id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvSettle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      return new Item50003Binding((ConstraintLayout) rootView, llContainer, tvMoney, tvName, tvSettle, tvTimes);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // exception message identifies the missing view. For example, when only tvSettle is absent,
    // the message ends with the tvSettle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
