/*
 * Wraps the dialog_bind_id_card layout: inflate creates the views and bind looks up eight children
 * by id, then keeps them and the ConstraintLayout root in final fields. Callers read the three
 * EditText fields, the phone text and the code, confirm, cancel and close views from these fields,
 * and show getRoot. bind either returns a binding with every field set or throws, naming the first
 * child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogBindIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  public DialogBindIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCard, @NonNull EditText etCode, @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull YbButton tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. With attachToParent true it must be
    // non-null, or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindIdCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id set to the first view
    // not found and skips every later lookup. Because of this, each new child needs its own
    // assignment ahead of its lookup.
    missingId: {
      id = R.id.etCard;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // tvCancel holds a YbButton, while tvConfirm and tvGetCode below are plain TextViews.
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogBindIdCardBinding((ConstraintLayout) rootView, etCard, etCode, etName, ivClose, tvCancel, tvConfirm, tvGetCode, tvPhone);
    }
    // Example: if etCard through tvConfirm are found but tvGetCode is not, seven lookups run and
    // id still holds R.id.tvGetCode, so the message ends in "id/tvGetCode" and tvPhone is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
