/*
 * Binds the item_material_publish_photo layout, a ConstraintLayout root that holds an ImageView,
 * an ImageFilterView and a TextView. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks the three children up in a fixed order and stores them in final fields, so a
 * binding returned by bind never lacks a child.
 */
package com.galdavel.theater.databinding;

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

import com.galdavel.theater.R;

public final class ItemMaterialPublishPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageFilterView contentImage;

    @NonNull
    public final TextView tvError;

    public ItemMaterialPublishPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeImage, @NonNull ImageFilterView contentImage,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        // The constructor parameters closeImage and errorText are stored in the fields ivClose and
        // tvError.
        this.ivClose = closeImage;
        this.contentImage = contentImage;
        this.tvError = errorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_material_publish_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialPublishPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order ivClose, ivContent, tvError; if ivClose and tvError are
            // both absent, the exception names only ivClose and tvError is never checked.
            id = R.id.ivClose;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageFilterView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this
            // is reached only after all three children were found.
            return new ItemMaterialPublishPhotoBinding((ConstraintLayout) rootView, closeImage,
                    contentImage, errorText);
        }
        // id still holds the id whose lookup failed, so getResourceName turns it into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
