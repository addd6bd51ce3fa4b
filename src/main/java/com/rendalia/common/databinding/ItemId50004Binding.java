/*
 * Provides the tvCopy and tvKeyValue TextViews of an item_id_50004 row whose root is a
 * ConstraintLayout. inflate creates the row and hands it to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one that is absent, so a returned binding
 * always holds both.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class ItemId50004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKeyValue;

  public ItemId50004Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCopy, @NonNull TextView tvKeyValue) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvKeyValue = tvKeyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemId50004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemId50004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_id_50004, parent, false);
    // A true flag requires a non-null parent, since the row is added with addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemId50004Binding bind(@NonNull View rootView) {
    int id;
    // If tvCopy is missing, the search for tvKeyValue never runs and the message names tvCopy.
    missingId: {
      id = AppResources.Id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvKeyValue;
      TextView tvKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyValue == null) {
        break missingId;
      }

      return new ItemId50004Binding((ConstraintLayout) rootView, tvCopy, tvKeyValue);
    }
    // getResourceName resolves the int id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
