/*
 * Exposes the children of a ConstraintLayout-rooted layout: a RecyclerView, a text view, a
 * YbButton, and two plain views kept as divider1 and divider2. inflate builds the view tree. bind
 * resolves the five children by id and throws with the name of the first missing id; otherwise the
 * constructor stores them.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

/**
 * View Binding 实现类
 */
public final class LayoutShareBottomsheetBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bound from R.id.view1, not from an id that matches the field name. divider2 likewise comes
     * from R.id.view2.
     */
    @androidx.annotation.NonNull
    public final View divider1;

    @androidx.annotation.NonNull
    public final View divider2;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView tv;

    /**
     * Typed YbButton, so the view that carries R.id.tvCancel must be of that class for the
     * lookup's cast to succeed.
     */
    @androidx.annotation.NonNull
    public final YbButton tvCancel;

    /**
     * Parameters arrive in bind's lookup order (recyclerView, tv, tvCancel, divider1, divider2),
     * which differs from the field declaration order. Callers that build a binding directly must
     * follow this signature.
     */
    public LayoutShareBottomsheetBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull TextView tv,
            @androidx.annotation.NonNull YbButton tvCancel,
            @androidx.annotation.NonNull View divider1,
            @androidx.annotation.NonNull View divider2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutShareBottomsheetBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutShareBottomsheetBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the layout root itself is returned. The root is added to parent
        // afterwards only on request, so the caller controls attachment.
        View root = inflater.inflate(R.layout.layout_share_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutShareBottomsheetBinding bind(@androidx.annotation.NonNull View rootView) {
                
        int id;
        // id is set before every lookup, so when a lookup returns null and breaks out, the throw
        // reports that child. For example, a missing view2 gives a message ending in :id/view2,
        // even though the field is named divider2.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
                        
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
                        
            id = R.id.tvCancel;
            YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
                        
            id = R.id.view1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
                        
            id = R.id.view2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root cast requires the layout's root
            // to be a ConstraintLayout.
            return new LayoutShareBottomsheetBinding((ConstraintLayout) rootView, recyclerView, tv,
                    tvCancel, divider1, divider2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
