/*
 * Binds a layout whose root is itself an ImageView, so there are no child lookups. inflate builds
 * the view from the layout resource, and bind only casts it.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdavel.theater.R;

/**
 * View Binding 实现类
 */
public final class LayoutProductImageItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final ImageView rootView;

    public LayoutProductImageItemBinding(
            @androidx.annotation.NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutProductImageItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutProductImageItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the ImageView itself comes back instead of the parent.
        // It is added to parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_product_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutProductImageItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // With no child ids to check, there are only two ways to fail: a null view, which is
        // reported here, or a root that is not an ImageView, which makes the cast below throw
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutProductImageItemBinding((ImageView) rootView);
    }
}
