/*
 * Wraps the dialog_hot_movie layout: inflate creates the views and bind finds a RecyclerView and a
 * close image by id, storing them with the ConstraintLayout root in final fields. bind returns a
 * binding only when both children are found; otherwise it throws, naming the first one missing.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class DialogHotMovieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An ImageView, despite the tv prefix.
   */
  @NonNull
  public final ImageView tvClose;

  public DialogHotMovieBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, and the root is attached below
    // only on request.
    View root = inflater.inflate(R.layout.dialog_hot_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById returns null when no view with this id lies under rootView, and that
      // null is what triggers the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogHotMovieBinding((ConstraintLayout) rootView, recyclerView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recyclerView is found but tvClose is not, id still holds R.id.tvClose and the
    // message ends in "id/tvClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
