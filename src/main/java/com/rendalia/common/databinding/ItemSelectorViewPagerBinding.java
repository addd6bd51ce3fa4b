/*
 * Binds the item_selector_view_pager layout, a ConstraintLayout root with one
 * SubsamplingScaleImageView, bigPreviewImage. inflate builds the view tree and hands its root to
 * bind. bind finds the image by ID and wraps it with the root. If the image is absent, it throws a
 * NullPointerException naming the resource, and getRoot returns the ConstraintLayout.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.resources.AppResources;

public final class ItemSelectorViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigPreviewImage;

  public ItemSelectorViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull SubsamplingScaleImageView bigPreviewImage) {
    this.rootView = rootView;
    this.bigPreviewImage = bigPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout.item_selector_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.bigPreviewImage;
      // The result is cast to SubsamplingScaleImageView on assignment, so a view of another class
      // under this ID fails with ClassCastException rather than a null.
      SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (bigPreviewImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemSelectorViewPagerBinding((ConstraintLayout) rootView, bigPreviewImage);
    }
    // id still holds AppResources.Id.bigPreviewImage here, the only lookup this method makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
