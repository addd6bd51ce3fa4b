/*
 * Binds the item_1009 layout, a ConstraintLayout root holding a MeIconRecyclerIndicator and a
 * RecyclerView. The inflate overloads create the root and hand it to bind. bind looks up the
 * indicator and then the RecyclerView, and throws a NullPointerException naming the first missing
 * id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.ui.me.view.MeIconRecyclerIndicator;

import app.resources.AppResources;

public final class Item1009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MeIconRecyclerIndicator iconIndicator;

  @NonNull
  public final RecyclerView recyclerIcon;

  /**
   * The indicator parameter is stored in the iconIndicator field; both names refer to the same
   * view.
   */
  public Item1009Binding(@NonNull ConstraintLayout rootView,
      @NonNull MeIconRecyclerIndicator indicator, @NonNull RecyclerView recyclerIcon) {
    this.rootView = rootView;
    this.iconIndicator = indicator;
    this.recyclerIcon = recyclerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout parameters. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_1009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1009Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iconIndicator field is looked up by Id.iconIndicator, so the layout must keep that id.
      id = AppResources.Id.iconIndicator;
      MeIconRecyclerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerIcon;
      // Reached only after the indicator was found, so a missing recyclerIcon is reported under
      // its own id.
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new Item1009Binding((ConstraintLayout) rootView, indicator, recyclerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
