/*
 * Binds the material proportion card layout: a ConstraintLayout root with one ImageView and four
 * TextViews, stored as final fields. inflate builds the tree from
 * R.layout.layout_material_proportion_card and passes the root to bind, which looks up ids iv,
 * tv1, tv11, tv2 and tv22 in that order. Any absent id ends binding with a NullPointerException,
 * and no partly filled binding is returned.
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

public final class LayoutMaterialProportionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Fields take ids as follows: firstText from tv1, firstSubText from tv11, secondText from tv2,
   * secondSubText from tv22, and image from iv.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView firstSubText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView secondSubText;

  public LayoutMaterialProportionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView firstText, @NonNull TextView firstSubText,
      @NonNull TextView secondText, @NonNull TextView secondSubText) {
    this.rootView = rootView;
    this.image = image;
    this.firstText = firstText;
    this.firstSubText = firstSubText;
    this.secondText = secondText;
    this.secondSubText = secondSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialProportionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialProportionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the addView below does the attaching, only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_proportion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialProportionCardBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the message names the id that failed. For example,
    // when only tv11 is absent it reads "Missing required view with ID:
    // com.galdavel.theater:id/tv11".
    int id;
    missingId: {
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView firstSubText = ViewBindings.findChildViewById(rootView, id);
      if (firstSubText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView secondSubText = ViewBindings.findChildViewById(rootView, id);
      if (secondSubText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutMaterialProportionCardBinding((ConstraintLayout) rootView, image, firstText,
          firstSubText, secondText, secondSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
