/*
 * Wraps a FrameLayout-rooted layout whose single required child is a YbShareView. inflate builds
 * the view tree, and bind finds the child by id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.view.share.YbShareView;

/**
 * View Binding 实现类
 */
public final class LayoutShareDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final YbShareView shareView;

    public LayoutShareDialogBinding(
            @androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull YbShareView shareView) {
        this.rootView = rootView;
        this.shareView = shareView;
    }

    @androidx.annotation.NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutShareDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutShareDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the FrameLayout itself is returned and parent only supplies
        // layout params. Attachment happens separately when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutShareDialogBinding bind(@androidx.annotation.NonNull View rootView) {
                
        int id;
        // The single lookup either returns the binding directly or breaks out with id still set to
        // R.id.shareView, so the throw below can name it. A view of another type under that id
        // throws ClassCastException instead.
        missingId: {
            id = R.id.shareView;
            YbShareView shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            // Casting the root requires it to be a FrameLayout.
            return new LayoutShareDialogBinding((FrameLayout) rootView, shareView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
