/*
 * Binds the item_30002 layout into final fields for its root ConstraintLayout and six children of
 * differing types: a YbButton, an ImageFilterView, an ImageView and three TextViews. inflate
 * builds the tree and passes it to bind, which resolves the six ids in order and constructs the
 * binding only after all are found. The first missing id halts the rest and surfaces as a
 * NullPointerException naming that resource.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class Item30002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btn;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvTitle;

  public Item30002Binding(@NonNull ConstraintLayout rootView, @NonNull YbButton btn, @NonNull ImageFilterView ivContent, @NonNull ImageView ivTag, @NonNull TextView tvRate1, @NonNull TextView tvRate2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivContent = ivContent;
    this.ivTag = ivTag;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item30002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item30002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added to parent
    // afterward, so parent must then be non-null.
    View root = inflater.inflate(AppResources.Layout.item_30002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item30002Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.btn;
      YbButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = AppResources.Id.ivContent;
      // The expected type is inferred from the variable, so the view with this id must be an
      // ImageFilterView; a plain ImageView would throw ClassCastException here.
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = AppResources.Id.tvRate1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      // For a layout lacking only tvRate2, the lookups for btn through tvRate1 succeed and this
      // one breaks out with id equal to AppResources.Id.tvRate2. tvTitle is never looked up.
      id = AppResources.Id.tvRate2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Item30002Binding((ConstraintLayout) rootView, btn, ivContent, ivTag, tvRate1, tvRate2, tvTitle);
    }
    // Runs only after a break; the name of the failing id is resolved here and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
