/*
 * Binds the views of the layout_single_filter_pop layout to final fields. inflate builds the view
 * tree and hands its root to bind. bind finds btnConfirm, btnReset, filters and recyclerView by id
 * and passes them, with the root, to the constructor. A binding returned by bind has every field
 * set, because bind throws before constructing if any lookup comes back null.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

/**
 * 单选筛选-弹窗
 * Use the {@link #inflate} method to inflate and bind the inflated {@code View}.
 */
public final class LayoutSingleFilterPopBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final YbButton btnConfirm;

  @NonNull
  public final YbButton btnReset;

  /**
   * No id lookup fills this field: bind passes the root view here as well, so it is the same
   * object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutSingleFilterPopBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull YbButton btnConfirm, @NonNull YbButton btnReset,
      @NonNull ConstraintLayout toolbarLayout, @NonNull RecyclerView filters,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    // The toolbarLayout parameter feeds filterContainer, and bind supplies the root for it.
    this.filterContainer = toolbarLayout;
    this.filters = filters;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutSingleFilterPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so a break on a null result leaves id naming
    // the first missing view in the order btnConfirm, btnReset, filters, recyclerView.
    missingId: {
      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      YbButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // buttons were found but before filters and recyclerView are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.filters;
      RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutSingleFilterPopBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          rootLayout, filters, recyclerView);
    }
    // Reached only through a break. For example, if btnConfirm exists but btnReset does not, id is
    // R.id.btnReset and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSingleFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and does not
    // attach it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // inflate return the layout's own root rather than parent, which is the view bind needs, so
    // attaching is done by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }
}
