/*
 * Wraps the dialog_aisearch layout: inflate builds the view tree and passes its root to bind,
 * which finds four children by id and stores them, with the root, in final fields. Callers then
 * reach the YbButton, the two text views and the close image through these fields and show the
 * view returned by getRoot. If any of the four children is missing, or the root is not a
 * ConstraintLayout, bind throws instead of returning a partly filled binding.
 */
package com.galdavel.theater.databinding;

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

import com.galdavel.theater.R;

public final class DialogAisearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btSearch;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTranLink;

  public DialogAisearchBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btSearch, @NonNull TextView content, @NonNull ImageView ivClose, @NonNull TextView tvTranLink) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.content = content;
    this.ivClose = ivClose;
    this.tvTranLink = tvTranLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAisearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the root by hand below, so
    // root is always the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.dialog_aisearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAisearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btSearch;
      YbButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTranLink;
      TextView tvTranLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTranLink == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, in the order btSearch, content,
      // ivClose, tvTranLink.
      return new DialogAisearchBinding((ConstraintLayout) rootView, btSearch, content, ivClose, tvTranLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
