/*
 * Binds a LinearLayout-rooted layout with two required children, an ImageView named iv and a
 * YbShareView. inflate builds the view tree, and bind resolves both children by id. A missing
 * child stops binding with an exception that names it.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.view.share.YbShareView;

/**
 * View Binding 实现类
 */
public final class LayoutSharePictureBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView iv;

    @androidx.annotation.NonNull
    public final YbShareView shareView;

    public LayoutSharePictureBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView iv,
            @androidx.annotation.NonNull YbShareView shareView) {
        this.rootView = rootView;
        this.iv = iv;
        this.shareView = shareView;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutSharePictureBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutSharePictureBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflated LinearLayout itself is returned and parent only
        // provides layout params. The root is added to parent afterwards when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_share_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutSharePictureBinding bind(@androidx.annotation.NonNull View rootView) {
                
        int id;
        // iv is looked up before shareView, so if both are absent the error names iv. If only
        // shareView is absent, the iv already found is discarded and id still holds
        // R.id.shareView.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
                        
            id = R.id.shareView;
            YbShareView shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root cast requires a LinearLayout.
            return new LayoutSharePictureBinding((LinearLayout) rootView, iv, shareView);
        }
        // getResourceName expands the integer id into package:type/entry form, so the message
        // reads like Missing required view with ID: <package>:id/iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
