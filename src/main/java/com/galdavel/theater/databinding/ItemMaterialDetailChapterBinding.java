/*
 * Holds typed references to the root ConstraintLayout and the one YbButton of the
 * item_material_detail_chapter layout. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated view straight to
 * bind. bind is where the button is looked up and checked, so a binding returned by bind never
 * holds a null view.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ItemMaterialDetailChapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YbButton chapterButton;

    public ItemMaterialDetailChapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull YbButton chapterButton) {
        this.rootView = rootView;
        this.chapterButton = chapterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false gives the root layout params that
        // suit that parent, while still returning the inflated root rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.item_material_detail_chapter, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialDetailChapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.chapter;
            YbButton chapterButton = ViewBindings.findChildViewById(rootView, id);
            if (chapterButton == null) {
                break missingId;
            }

            return new ItemMaterialDetailChapterBinding((ConstraintLayout) rootView, chapterButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
