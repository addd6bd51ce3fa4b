/*
 * Binds the layout_counter layout, a ConstraintLayout with an EditText named counter and two
 * views, minus and plus. inflate builds the view tree and passes its root to bind. bind finds
 * counter, minus and plus by ID in that order. It throws a NullPointerException naming the first
 * one missing, otherwise returning a binding over the root and all three.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class LayoutCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText counter;

  @NonNull
  public final View minus;

  @NonNull
  public final View plus;

  public LayoutCounterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText counter, @NonNull View minus, @NonNull View plus) {
    this.rootView = rootView;
    this.counter = counter;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent sets layout params; the add happens below, and attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(AppResources.Layout.layout_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name the missing child.
    int id;
    missingId: {
      id = AppResources.Id.counter;
      // counter must be an EditText; another class under this ID throws ClassCastException on
      // assignment.
      EditText counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = AppResources.Id.minus;
      // minus and plus are typed only as View, so any widget class under these IDs binds.
      View minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = AppResources.Id.plus;
      View plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new LayoutCounterBinding((ConstraintLayout) rootView, counter, minus, plus);
    }
    // For example, a layout lacking plus leaves id at AppResources.Id.plus, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
