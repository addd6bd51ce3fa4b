/*
 * Binds the layout_filter_textview layout, whose FrameLayout root wraps a single
 * TeamFilterTextView found by the id tv. The inflate overloads create the tree and pass it to
 * bind, which returns a binding only after that view is found.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.me.view.TeamFilterTextView;

public final class LayoutFilterTextviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TeamFilterTextView tv;

  public LayoutFilterTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull TeamFilterTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves attaching under the caller's control.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_filter_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv;
      // findChildViewById is generic, so the result is cast to TeamFilterTextView at this
      // assignment. A view with id tv of another type would fail here with ClassCastException.
      TeamFilterTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutFilterTextviewBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
