/*
 * Wraps the dialog_order_get_back layout: inflate creates the views and bind finds a
 * DateWheelLayout, a close image and a YbButton, storing them with the ConstraintLayout root in
 * final fields. Callers read the picked date from dateWheel and confirm through tvSure. Any
 * missing child makes bind throw with that child's resource name, so a returned binding has all
 * fields set.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogOrderGetBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps a reference to the date wheel view; this class neither sets nor reads its selected date.
   */
  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final ImageView ivClose;

  /**
   * A YbButton, despite the tv prefix.
   */
  @NonNull
  public final YbButton tvSure;

  public DialogOrderGetBackBinding(@NonNull ConstraintLayout rootView, @NonNull DateWheelLayout dateWheel, @NonNull ImageView ivClose, @NonNull YbButton tvSure) {
    this.rootView = rootView;
    this.dateWheel = dateWheel;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderGetBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderGetBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_order_get_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderGetBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dateWheel is checked first, so when it is missing the later lookups are skipped and the
      // error names dateWheel.
      id = R.id.dateWheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      YbButton tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, in the order dateWheel, ivClose, tvSure.
      return new DialogOrderGetBackBinding((ConstraintLayout) rootView, dateWheel, ivClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
