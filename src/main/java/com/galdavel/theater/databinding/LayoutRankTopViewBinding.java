/*
 * Gives typed access to the six child views of a ConstraintLayout-rooted layout: a background
 * image, a ShapeableImageView avatar, two more images, and name and score text views. inflate
 * builds the view tree from the layout resource and passes it to bind. bind finds each child by id
 * in a fixed order and stores them in final fields through the constructor. A binding is only
 * created when every child was found, so callers can use each field without a null check.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galdavel.theater.R;

/**
 * View Binding 实现类
 */
public final class LayoutRankTopViewBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView background;

    @androidx.annotation.NonNull
    public final ShapeableImageView ivAvatar;

    @androidx.annotation.NonNull
    public final ImageView ivGroupTitle;

    @androidx.annotation.NonNull
    public final ImageView ivTop;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvScore;

    /**
     * Only stores the views it is given and does no lookups or checks of its own.
     */
    public LayoutRankTopViewBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView background,
            @androidx.annotation.NonNull ShapeableImageView ivAvatar,
            @androidx.annotation.NonNull ImageView ivGroupTitle,
            @androidx.annotation.NonNull ImageView ivTop,
            @androidx.annotation.NonNull TextView tvName,
            @androidx.annotation.NonNull TextView tvScore) {
        this.rootView = rootView;
        this.background = background;
        this.ivAvatar = ivAvatar;
        this.ivGroupTitle = ivGroupTitle;
        this.ivTop = ivTop;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutRankTopViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutRankTopViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's root rather than parent,
        // while parent can still supply layout params. The add below attaches the root when
        // requested.
        View root = inflater.inflate(R.layout.layout_rank_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutRankTopViewBinding bind(@androidx.annotation.NonNull View rootView) {
                
        // Lookups run in the order background, ivAvatar, ivGroupTitle, ivTop, tvName, tvScore. id
        // is overwritten before each one, so when a lookup fails the break leaves id naming that
        // child, and views found before it are dropped.
        int id;
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
                        
            // findChildViewById searches rootView's descendants, so the view under this id must be
            // a ShapeableImageView. A plain ImageView here would throw ClassCastException on this
            // assignment instead of reaching the null check.
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
                        
            id = R.id.ivGroupTitle;
            ImageView ivGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupTitle == null) {
                break missingId;
            }
                        
            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
                        
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
                        
            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            return new LayoutRankTopViewBinding((ConstraintLayout) rootView, background, ivAvatar,
                    ivGroupTitle, ivTop, tvName, tvScore);
        }
        // Reached only through a break. getResourceName turns the integer id into
        // package:type/entry form. For example, a missing tvScore gives a message that ends in
        // :id/tvScore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
