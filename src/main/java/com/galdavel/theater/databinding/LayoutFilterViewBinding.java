/*
 * Binds the layout_filter_view layout: a ConstraintLayout root with a RecyclerView found by
 * flowLayout and a TextView found by tvTitle, exposed as flowList and title. The inflate overloads
 * build the tree and hand it to bind, and bind returns a binding only when both children exist.
 */
package com.galdavel.theater.databinding;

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

import com.galdavel.theater.R;

public final class LayoutFilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flowList;

  @NonNull
  public final TextView title;

  public LayoutFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flowList, @NonNull TextView title) {
    this.rootView = rootView;
    this.flowList = flowList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here lets its layout parameters apply to the root, while the false flag
    // leaves attaching to the addView call.
    View root = inflater.inflate(R.layout.layout_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // flowLayout is searched before tvTitle, so if both are missing the error names flowLayout.
    missingId: {
      id = R.id.flowLayout;
      RecyclerView flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new LayoutFilterViewBinding((ConstraintLayout) rootView, flowList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
