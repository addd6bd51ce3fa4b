/*
 * Wraps the dialog_compliance layout, whose only required child is the protocol text view. inflate
 * creates the views and passes the root to bind, which either finds that child and returns the
 * binding or throws, naming the missing id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class DialogComplianceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView protocol;

  public DialogComplianceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView protocol) {
    this.rootView = rootView;
    this.protocol = protocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the view to add to a dialog
    // or container.
    return rootView;
  }

  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplianceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      // No lookup checks the root itself; if the layout's root is not a ConstraintLayout, this
      // cast throws a ClassCastException.
      return new DialogComplianceBinding((ConstraintLayout) rootView, protocol);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
