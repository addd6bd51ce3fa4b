/*
 * Wraps the dialog_create_activity layout: inflate creates the views and bind finds five children
 * by id, keeping them and the ConstraintLayout root in final fields. The fields give the caller
 * the name EditText, a clear image, a RecyclerView, a close image and a confirm text. Lookups run
 * in a fixed order and stop at the first child not found, which bind reports by throwing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class DialogCreateActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  /**
   * Only the RecyclerView is kept here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvRadio;

  /**
   * Despite its prefix, tvClose is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvConfirm;

  public DialogCreateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull RecyclerView rvRadio, @NonNull ImageView tvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.rvRadio = rvRadio;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added to parent by hand below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateActivityBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either through the return below or through a break. Only a break
    // reaches the throw that follows the block.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rvRadio;
      RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: with all five children present, the lookups run etName, ivClear, rvRadio,
      // tvClose, tvConfirm and this constructor gets them in that order.
      return new DialogCreateActivityBinding((ConstraintLayout) rootView, etName, ivClear, rvRadio, tvClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
