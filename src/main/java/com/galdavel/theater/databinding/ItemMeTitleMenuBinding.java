/*
 * Binds the item_me_title_menu layout, a ConstraintLayout root with an ImageView and a TextView
 * exposed as menuIcon and menuText. It resolves its children with the same two ids, in the same
 * order, as ItemMeTitleIconBinding, and differs only in layout and field names. Both inflate
 * overloads end in bind, which either returns a binding with every field set or throws.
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

public final class ItemMeTitleMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuText;

    public ItemMeTitleMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView menuIcon, @NonNull TextView menuText) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but not attached, inflate returns the item root instead of the parent;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_me_title_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeTitleMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If this first lookup fails, the block is left at once, so the later id is never
            // checked and the message names this one.
            id = R.id.iv;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            return new ItemMeTitleMenuBinding((ConstraintLayout) rootView, menuIcon, menuText);
        }
        // getResourceName converts the numeric id of the failed lookup into the full resource name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
