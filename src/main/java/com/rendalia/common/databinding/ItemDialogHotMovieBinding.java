/*
 * Binds an item_dialog_hot_movie row: a ConstraintLayout root holding a YbButton, an ImageView and
 * two TextViews. inflate produces the row from the layout and passes it to bind. bind resolves the
 * four children by id in declaration order and only then constructs the binding. The first id not
 * found ends binding with a NullPointerException carrying that id's resource name.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class ItemDialogHotMovieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under the btn id must be a YbButton or a subclass, otherwise assigning the lookup
   * result to this type in bind throws a ClassCastException.
   */
  @NonNull
  public final YbButton btn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public ItemDialogHotMovieBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btn, @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogHotMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so the root gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogHotMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_dialog_hot_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogHotMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.btn;
      YbButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = AppResources.Id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, so the constructor receives only non-null
      // children.
      return new ItemDialogHotMovieBinding((ConstraintLayout) rootView, btn, ivIcon, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
