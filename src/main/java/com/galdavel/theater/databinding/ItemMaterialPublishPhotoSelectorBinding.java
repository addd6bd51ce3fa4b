/*
 * Wraps the item_material_publish_photo_selector layout, whose root is a SquareLayout, and keeps
 * no child view, so bind only checks and casts the root. Both inflate overloads end in bind, the
 * one place that builds a binding from a view.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdavel.theater.R;
import com.rendalia.common.view.SquareLayout;

public final class ItemMaterialPublishPhotoSelectorBinding implements ViewBinding {
    @NonNull
    public final SquareLayout rootView;

    public ItemMaterialPublishPhotoSelectorBinding(@NonNull SquareLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialPublishPhotoSelectorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialPublishPhotoSelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_material_publish_photo_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialPublishPhotoSelectorBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id block; a null root is reported directly
        // under the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a SquareLayout.
        return new ItemMaterialPublishPhotoSelectorBinding((SquareLayout) rootView);
    }
}
