/*
 * Holds the six views of the activity_log_off_info layout, among them a CheckBox and three text
 * views. inflate builds the tree, and bind pairs each id with its typed field. bind checks them in
 * declaration order and throws on the first absent one, so a binding is never partly filled.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityLogOffInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnNext;

  /**
   * Only the view reference is kept. The checked state lives on the CheckBox itself, not on the
   * binding.
   */
  @NonNull
  public final CheckBox cbInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvLastMonth, tvMoney and tvThisMonth are three separate ids, each bound to its own TextView.
   */
  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvThisMonth;

  /**
   * Public, so a binding can also be built from views already held, without the id checks in bind.
   */
  public ActivityLogOffInfoBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnNext, @NonNull CheckBox cbInfo, @NonNull Toolbar toolbar, @NonNull TextView tvLastMonth, @NonNull TextView tvMoney, @NonNull TextView tvThisMonth) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbInfo = cbInfo;
    this.toolbar = toolbar;
    this.tvLastMonth = tvLastMonth;
    this.tvMoney = tvMoney;
    this.tvThisMonth = tvThisMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_off_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds the children again starting from root, so the parent plays no part in the
    // lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw after it. The id variable was set just
    // before that lookup, so the message can name it.
    missingId: {
      id = R.id.btnNext;
      YbButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbInfo;
      CheckBox cbInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      // Assembled only after all six lookups returned non-null.
      return new ActivityLogOffInfoBinding((ConstraintLayout) rootView, btnNext, cbInfo, toolbar, tvLastMonth, tvMoney, tvThisMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
