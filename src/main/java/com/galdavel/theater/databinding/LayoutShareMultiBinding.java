/*
 * Gives typed access to ten children of a LinearLayout-rooted layout: two CheckBoxes, two
 * ConstraintLayouts, three ImageViews, a YbShareView and two TextViews. inflate builds the tree
 * from the layout resource. bind then resolves each child by id and stops at the first one that is
 * absent. Only a fully resolved set reaches the constructor, so every field of a returned binding
 * is non-null.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.view.share.YbShareView;

/**
 * View Binding 实现类
 */
public final class LayoutShareMultiBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * The Images and Posters children come in parallel sets of CheckBox, ConstraintLayout,
     * ImageView and TextView. Each pair is resolved from matching ids, such as R.id.cbImages and
     * R.id.cbPosters.
     */
    @androidx.annotation.NonNull
    public final CheckBox cbImages;

    @androidx.annotation.NonNull
    public final CheckBox cbPosters;

    @androidx.annotation.NonNull
    public final ConstraintLayout clImages;

    @androidx.annotation.NonNull
    public final ConstraintLayout clPosters;

    @androidx.annotation.NonNull
    public final ImageView iv;

    @androidx.annotation.NonNull
    public final ImageView ivImages;

    @androidx.annotation.NonNull
    public final ImageView ivPosters;

    @androidx.annotation.NonNull
    public final YbShareView shareView;

    @androidx.annotation.NonNull
    public final TextView tvImages;

    @androidx.annotation.NonNull
    public final TextView tvPosters;

    /**
     * The argument order mirrors both the field declarations and the order in which bind resolves
     * the views, so the call at the end of bind lines up position by position.
     */
    public LayoutShareMultiBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CheckBox cbImages,
            @androidx.annotation.NonNull CheckBox cbPosters,
            @androidx.annotation.NonNull ConstraintLayout clImages,
            @androidx.annotation.NonNull ConstraintLayout clPosters,
            @androidx.annotation.NonNull ImageView iv,
            @androidx.annotation.NonNull ImageView ivImages,
            @androidx.annotation.NonNull ImageView ivPosters,
            @androidx.annotation.NonNull YbShareView shareView,
            @androidx.annotation.NonNull TextView tvImages,
            @androidx.annotation.NonNull TextView tvPosters) {
        this.rootView = rootView;
        this.cbImages = cbImages;
        this.cbPosters = cbPosters;
        this.clImages = clImages;
        this.clPosters = clPosters;
        this.iv = iv;
        this.ivImages = ivImages;
        this.ivPosters = ivPosters;
        this.shareView = shareView;
        this.tvImages = tvImages;
        this.tvPosters = tvPosters;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutShareMultiBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutShareMultiBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the LinearLayout root itself rather than parent.
        // attachToParent then decides whether the root is added, and in both cases bind receives
        // the same root.
        View root = inflater.inflate(R.layout.layout_share_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutShareMultiBinding bind(@androidx.annotation.NonNull View rootView) {
                
        int id;
        // The ten lookups run one after another. Each assigns id before searching, so a break
        // carries the failing id out of the block, and nothing after the first failure is
        // searched. For example, if clPosters is missing, cbImages, cbPosters and clImages are
        // found and then discarded, and the message names clPosters.
        missingId: {
            id = R.id.cbImages;
            CheckBox cbImages = ViewBindings.findChildViewById(rootView, id);
            if (cbImages == null) {
                break missingId;
            }
                        
            id = R.id.cbPosters;
            CheckBox cbPosters = ViewBindings.findChildViewById(rootView, id);
            if (cbPosters == null) {
                break missingId;
            }
                        
            id = R.id.clImages;
            ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
            if (clImages == null) {
                break missingId;
            }
                        
            id = R.id.clPosters;
            ConstraintLayout clPosters = ViewBindings.findChildViewById(rootView, id);
            if (clPosters == null) {
                break missingId;
            }
                        
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
                        
            id = R.id.ivImages;
            ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
            if (ivImages == null) {
                break missingId;
            }
                        
            id = R.id.ivPosters;
            ImageView ivPosters = ViewBindings.findChildViewById(rootView, id);
            if (ivPosters == null) {
                break missingId;
            }
                        
            // shareView is typed YbShareView. A different class registered under this id fails
            // with ClassCastException at this assignment, not with the missing-view error.
            id = R.id.shareView;
            YbShareView shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }
                        
            id = R.id.tvImages;
            TextView tvImages = ViewBindings.findChildViewById(rootView, id);
            if (tvImages == null) {
                break missingId;
            }
                        
            id = R.id.tvPosters;
            TextView tvPosters = ViewBindings.findChildViewById(rootView, id);
            if (tvPosters == null) {
                break missingId;
            }

            // Runs only when all ten lookups returned non-null views. Casting the root requires a
            // LinearLayout.
            return new LayoutShareMultiBinding((LinearLayout) rootView, cbImages, cbPosters, clImages,
                    clPosters, iv, ivImages, ivPosters, shareView, tvImages, tvPosters);
        }
        // getResourceName gives the full package:type/entry name. In the case above, the message
        // ends in :id/clPosters.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
