/*
 * Binds the views of the screen that takes a video id into typed final fields. inflate inflates
 * the layout detached and passes its root to bind. bind looks up each required child and either
 * builds the binding or throws with the first missing id. getRoot returns the outer
 * ConstraintLayout.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ActivityOrderGetBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayouts found by id under the root, so they are separate objects from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout ctlChooser;

  @NonNull
  public final ConstraintLayout ctlInput;

  @NonNull
  public final EditText etVideoId;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final YbButton tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  public ActivityOrderGetBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlChooser, @NonNull ConstraintLayout ctlInput,
      @NonNull EditText etVideoId, @NonNull ImageView iv, @NonNull Toolbar toolbar,
      @NonNull TextView tvHelp, @NonNull YbButton tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ctlChooser = ctlChooser;
    this.ctlInput = ctlInput;
    this.etVideoId = etVideoId;
    this.iv = iv;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderGetBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderGetBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root rather than the parent, which inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_order_get_back, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderGetBackBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it names the view that broke the chain.
    int id;
    // A null from any of the ten lookups leaves this block early and reaches the throw. Only a
    // full set of views reaches the constructor.
    missingId: {
      id = R.id.ctlChooser;
      ConstraintLayout ctlChooser = ViewBindings.findChildViewById(rootView, id);
      if (ctlChooser == null) {
        break missingId;
      }

      id = R.id.ctlInput;
      ConstraintLayout ctlInput = ViewBindings.findChildViewById(rootView, id);
      if (ctlInput == null) {
        break missingId;
      }

      id = R.id.etVideoId;
      EditText etVideoId = ViewBindings.findChildViewById(rootView, id);
      if (etVideoId == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Named like a text view but found as a YbButton, so the view under this id must be that
      // type or the assignment throws ClassCastException.
      id = R.id.tvSure;
      YbButton tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityOrderGetBackBinding((ConstraintLayout) rootView, ctlChooser, ctlInput,
          etVideoId, iv, toolbar, tvHelp, tvSure, tvTime, tvTip1, tvTip2);
    }
    // Resolves the failing id to its resource name, so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
