/*
 * Binds the jump interceptor layout, a LinearLayout root holding one CheckBox with id cbProtocol.
 * inflate builds the tree and passes its root to bind, which looks up the box and fails with a
 * NullPointerException naming the id when it is absent.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class LayoutJumpInterceptorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox protocolCheckBox;

  public LayoutJumpInterceptorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox protocolCheckBox) {
    this.rootView = rootView;
    this.protocolCheckBox = protocolCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJumpInterceptorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJumpInterceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jump_interceptor, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJumpInterceptorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbProtocol;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      return new LayoutJumpInterceptorBinding((LinearLayout) rootView, protocolCheckBox);
    }
    // Reached only through the break, when cbProtocol is not found; getResourceName turns the int
    // id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
