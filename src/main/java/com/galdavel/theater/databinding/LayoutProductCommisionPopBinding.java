/*
 * Wraps a popup layout that has one required text view, giving typed access to its LinearLayout
 * root and the tvYjBt child. Both inflate overloads build the view tree and pass it to bind, which
 * finds the child by id and then either builds the binding or throws.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

/**
 * View Binding 实现类
 */
public final class LayoutProductCommisionPopBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvYjBt;

    public LayoutProductCommisionPopBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvYjBt) {
        this.rootView = rootView;
        this.tvYjBt = tvYjBt;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutProductCommisionPopBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutProductCommisionPopBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root, and parent only
        // supplies layout params. Attaching is done separately below, so the returned root is the
        // inflated view in both cases.
        View root = inflater.inflate(R.layout.layout_product_commision_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutProductCommisionPopBinding bind(@androidx.annotation.NonNull View rootView) {
                
        int id;
        // The labeled block lets a failed lookup jump to the throw while id still holds the id
        // that was not found. For example, a missing tv_yj_bt gives a message that ends in
        // :id/tv_yj_bt.
        missingId: {
            id = R.id.tv_yj_bt;
            TextView tvYjBt = ViewBindings.findChildViewById(rootView, id);
            if (tvYjBt == null) {
                break missingId;
            }

            return new LayoutProductCommisionPopBinding((LinearLayout) rootView, tvYjBt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
