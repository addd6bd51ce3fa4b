/*
 * Binds the order indicator layout: a ConstraintLayout root holding an ImageView and a TextView.
 * inflate builds the tree from R.layout.layout_order_indicator, and bind looks up ivIndicator and
 * then tvTitle, storing the icon in ivIndicator and the text in titleText.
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

import com.galdavel.theater.R;

public final class LayoutOrderIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView titleText;

  /**
   * indicatorIcon is stored in ivIndicator; titleText keeps its name.
   */
  public LayoutOrderIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivIndicator = indicatorIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; the inflater
    // itself never attaches here.
    View root = inflater.inflate(R.layout.layout_order_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIndicator;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      // Reached only when ivIndicator was found; a missing tvTitle makes the message name tvTitle.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutOrderIndicatorBinding((ConstraintLayout) rootView, indicatorIcon,
          titleText);
    }
    // getResourceName gives the full package:id/name form of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
