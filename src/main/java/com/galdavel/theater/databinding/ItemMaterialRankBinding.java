/*
 * Binds the item_material_rank layout. It exposes the ConstraintLayout root twice, as rootView and
 * as containerLayout, together with an ImageFilterView, an ImageView, a TagContainer and three
 * TextViews. The inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and pass the root to bind. bind resolves each child by id in a fixed order and either
 * returns a fully filled binding or throws, naming the first id it could not find.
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
import com.rendalia.common.view.tag.TagContainer;

public final class ItemMaterialRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind assigns both from the one root view.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageFilterView contentImage;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TagContainer tagContainer;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    public ItemMaterialRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageFilterView contentImage,
            @NonNull ImageView tagImage, @NonNull TagContainer tagContainer,
            @NonNull TextView subTitleText, @NonNull TextView timeText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.contentImage = contentImage;
        this.tagImage = tagImage;
        this.tagContainer = tagContainer;
        this.subTitleText = subTitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params, while
        // inflate still returns the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_material_rank, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The container is taken from the root itself instead of being looked up, because
            // findChildViewById does not match the view it starts from. This cast runs before any
            // lookup, so a root of the wrong type fails with ClassCastException even when children
            // are also missing.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // Lookups run ivContent, ivTag, tagContainer, tvSubTitle, tvTime, tvTitle; with tvTime
            // and tvTitle both absent, for example, only tvTime is reported.
            id = R.id.ivContent;
            ImageFilterView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.tagContainer;
            TagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemMaterialRankBinding((ConstraintLayout) rootView, containerLayout,
                    contentImage, tagImage, tagContainer, subTitleText, timeText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
