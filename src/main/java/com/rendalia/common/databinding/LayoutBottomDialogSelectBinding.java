/*
 * Binds the layout_bottom_dialog_select layout, a ConstraintLayout with a RecyclerView and a
 * TextView, tv1. inflate builds the view tree and passes its root to bind. bind looks up the
 * RecyclerView first and tv1 second, stopping at the first one missing with a NullPointerException
 * that names it. Otherwise it returns a binding holding the root and both children.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class LayoutBottomDialogSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  public LayoutBottomDialogSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the add is done below
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.layout_bottom_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.recyclerView;
      // The found view is cast to RecyclerView on assignment, so another class under this ID
      // throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Both children are known to be non-null here, and the root cast requires a
      // ConstraintLayout.
      return new LayoutBottomDialogSelectBinding((ConstraintLayout) rootView, recyclerView, tv1);
    }
    // id holds the ID of the failed lookup, so the error names recyclerView or tv1, whichever
    // broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
