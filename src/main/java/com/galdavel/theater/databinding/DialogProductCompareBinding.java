/*
 * Wraps the dialog_product_compare layout in references to its root, a close image and tvNext.
 * inflate and bind work together: inflate creates the tree and always hands it to bind, and bind
 * fails with the missing view's resource name if either id is absent.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogProductCompareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final YbButton tvNext;

  public DialogProductCompareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull YbButton tvNext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_compare, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductCompareBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups guard the constructor. For example, if ivClose resolves and tvNext does not, id
    // holds R.id.tvNext when the break exits the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvNext;
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast applies to the layout root only. A root of any other type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogProductCompareBinding((ConstraintLayout) rootView, ivClose, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
