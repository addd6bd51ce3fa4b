/*
 * Holds typed references to the eleven child views of a ConstraintLayout-rooted layout: two price
 * EditTexts, a FilterView, a nested ConstraintLayout, a LinearLayout, a NestedScrollView, an
 * ImageView and four TextViews. inflate turns the layout resource into views. bind then resolves
 * every child by id before the constructor stores them in public final fields. bind throws an
 * exception that names the first absent id, so a returned binding always holds all eleven views.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.search.FilterView;

/**
 * View Binding 实现类
 */
public final class LayoutSearchResultFilterBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final EditText etEndPrice;

    @androidx.annotation.NonNull
    public final EditText etStartPrice;

    @androidx.annotation.NonNull
    public final FilterView filterDiscount;

    @androidx.annotation.NonNull
    public final ConstraintLayout filterPrice;

    /**
     * This field is typed LinearLayout, and bind casts whatever view carries R.id.recyclerView to
     * that type.
     */
    @androidx.annotation.NonNull
    public final LinearLayout recyclerView;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView tv;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    /**
     * Typed ImageView, so the view under R.id.tvClose must be an ImageView or a subclass for bind
     * to succeed.
     */
    @androidx.annotation.NonNull
    public final ImageView tvClose;

    @androidx.annotation.NonNull
    public final TextView tvSure;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * The parameter order matches both the field declaration order and the order in which bind
     * resolves the views. The constructor only stores them.
     */
    public LayoutSearchResultFilterBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull EditText etEndPrice,
            @androidx.annotation.NonNull EditText etStartPrice,
            @androidx.annotation.NonNull FilterView filterDiscount,
            @androidx.annotation.NonNull ConstraintLayout filterPrice,
            @androidx.annotation.NonNull LinearLayout recyclerView,
            @androidx.annotation.NonNull NestedScrollView scrollView,
            @androidx.annotation.NonNull TextView tv,
            @androidx.annotation.NonNull TextView tvCancel,
            @androidx.annotation.NonNull ImageView tvClose,
            @androidx.annotation.NonNull TextView tvSure,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etEndPrice = etEndPrice;
        this.etStartPrice = etStartPrice;
        this.filterDiscount = filterDiscount;
        this.filterPrice = filterPrice;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutSearchResultFilterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutSearchResultFilterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated ConstraintLayout itself, with
        // layout params from parent if one is given. The conditional add then attaches it, so the
        // attached and unattached cases both produce a binding over the same root.
        View root = inflater.inflate(R.layout.layout_search_result_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutSearchResultFilterBinding bind(@androidx.annotation.NonNull View rootView) {
                
        int id;
        // Each step sets id first and then looks the view up. A null result sends control past the
        // return to the throw, so id names the first missing child in the sequence from etEndPrice
        // to tvTitle. Children after it are not searched.
        missingId: {
            id = R.id.etEndPrice;
            EditText etEndPrice = ViewBindings.findChildViewById(rootView, id);
            if (etEndPrice == null) {
                break missingId;
            }
                        
            id = R.id.etStartPrice;
            EditText etStartPrice = ViewBindings.findChildViewById(rootView, id);
            if (etStartPrice == null) {
                break missingId;
            }
                        
            id = R.id.filterDiscount;
            // The generic lookup casts to FilterView at this assignment. A different view class
            // under filterDiscount therefore throws ClassCastException instead of being reported
            // as missing.
            FilterView filterDiscount = ViewBindings.findChildViewById(rootView, id);
            if (filterDiscount == null) {
                break missingId;
            }
                        
            id = R.id.filterPrice;
            ConstraintLayout filterPrice = ViewBindings.findChildViewById(rootView, id);
            if (filterPrice == null) {
                break missingId;
            }
                        
            id = R.id.recyclerView;
            LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
                        
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
                        
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
                        
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
                        
            id = R.id.tvClose;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
                        
            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }
                        
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a ConstraintLayout. If bind is called
            // on a view from another layout, it can fail here or at an earlier lookup.
            return new LayoutSearchResultFilterBinding((ConstraintLayout) rootView, etEndPrice,
                    etStartPrice, filterDiscount, filterPrice, recyclerView, scrollView, tv,
                    tvCancel, tvClose, tvSure, tvTitle);
        }
        // For example, if every lookup through scrollView succeeds but tv is absent, id is R.id.tv
        // and the message ends with :id/tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
