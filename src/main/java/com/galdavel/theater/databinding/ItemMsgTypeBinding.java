/*
 * Binds the item_msg_type layout, exposing the ConstraintLayout root as rootView and again as
 * containerLayout, along with three TextViews and an ImageView. It shares the ids tv5, tv_yhhd and
 * tv_yhhd_title with ItemMsgSettingBinding and adds tv_yhhd_count, but has no switch. The inflate
 * overloads inflate the layout, attach it if asked and finish in bind, which builds the binding
 * only when every child is found.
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

public final class ItemMsgTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    public ItemMsgTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull TextView labelText,
            @NonNull ImageView iconImage, @NonNull TextView countText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the item root; addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_msg_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // No lookup is needed for the container because it is the root. The cast runs first,
            // so a root that is not a ConstraintLayout throws ClassCastException before any
            // missing child is reported.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // The four lookups run tv5, tv_yhhd, tv_yhhd_count, tv_yhhd_title; if tv_yhhd_count
            // and tv_yhhd_title are both absent, the message names tv_yhhd_count.
            id = R.id.tv5;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_yhhd;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_yhhd_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_yhhd_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemMsgTypeBinding((ConstraintLayout) rootView, containerLayout, labelText,
                    iconImage, countText, titleText);
        }
        // The id of the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
