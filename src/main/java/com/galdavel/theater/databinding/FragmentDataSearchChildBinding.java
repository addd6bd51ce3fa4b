/*
 * Gives code typed access to the views of the fragment_data_search_child layout through one object
 * holding its ConstraintLayout root and twelve child views. Either inflate overload builds the
 * view tree from that layout and passes it to bind. bind looks up each child by id in a fixed
 * order and calls the constructor only when every lookup succeeds. The first id that is not found
 * ends the lookups and is named in a NullPointerException.
 */
package com.galdavel.theater.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class FragmentDataSearchChildBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout indicator;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilter;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSort;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.rendalia.common.view.YbRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final android.view.View tab;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilter;

    /**
     * The view with id tvFilterCount must be a YbButton or a subclass, otherwise the typed
     * assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.rendalia.common.view.YbButton tvFilterCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlatform;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSort;

    @androidx.annotation.NonNull
    public final com.rendalia.common.list.empty.YbContentPage ybContentPage;

    /**
     * Stores the views without checking them; bind is the path that confirms each one exists
     * before calling this.
     */
    public FragmentDataSearchChildBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.view.View divider,
            @androidx.annotation.NonNull android.widget.FrameLayout indicator,
            @androidx.annotation.NonNull android.widget.ImageView ivFilter,
            @androidx.annotation.NonNull android.widget.ImageView ivSort,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @androidx.annotation.NonNull com.rendalia.common.view.YbRefreshLayout refreshLayout,
            @androidx.annotation.NonNull android.view.View tab,
            @androidx.annotation.NonNull android.widget.TextView tvFilter,
            @androidx.annotation.NonNull com.rendalia.common.view.YbButton tvFilterCount,
            @androidx.annotation.NonNull android.widget.TextView tvPlatform,
            @androidx.annotation.NonNull android.widget.TextView tvSort,
            @androidx.annotation.NonNull com.rendalia.common.list.empty.YbContentPage ybContentPage
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.indicator = indicator;
        this.ivFilter = ivFilter;
        this.ivSort = ivSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
        this.tvFilter = tvFilter;
        this.tvFilterCount = tvFilterCount;
        this.tvPlatform = tvPlatform;
        this.tvSort = tvSort;
        this.ybContentPage = ybContentPage;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the layout params written on the root, and the root
     * is returned detached.
     */
    @androidx.annotation.NonNull
    public static FragmentDataSearchChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater build the root's layout params for that container while
     * attachment is left to the explicit addView below. parent must be non-null whenever
     * attachToParent is true, because addView is called on it.
     */
    @androidx.annotation.NonNull
    public static FragmentDataSearchChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent; bind needs that root to search and to cast.
        android.view.View root = inflater.inflate(R.layout.fragment_data_search_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one from inflate. Each step stores its id
     * before the lookup, so the order of the steps decides which id is reported. For example, with
     * both divider and tab absent, the message names divider.
     */
    @androidx.annotation.NonNull
    public static FragmentDataSearchChildBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // A break on the first null lookup skips the construction and falls through to the
        // exception.
        missingId: {
            id = R.id.divider;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself. Its
            // generic result is cast to the declared type, so a view of another class under this
            // id throws ClassCastException instead of breaking out.
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.indicator;
            android.widget.FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            android.widget.ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivSort;
            android.widget.ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh view carries the id srl, not refreshLayout, so a missing refresh view is
            // reported as srl.
            id = R.id.srl;
            com.rendalia.common.view.YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab;
            android.view.View tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            android.widget.TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tvFilterCount;
            com.rendalia.common.view.YbButton tvFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCount == null) {
                break missingId;
            }

            id = R.id.tvPlatform;
            android.widget.TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tvSort;
            android.widget.TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.ybContentPage;
            com.rendalia.common.list.empty.YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
            if (ybContentPage == null) {
                break missingId;
            }

            // Reached only when all twelve lookups were non-null. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            return new FragmentDataSearchChildBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divider,
                    indicator, ivFilter, ivSort, recyclerView, refreshLayout, tab, tvFilter, tvFilterCount,
                    tvPlatform, tvSort, ybContentPage);
        }
        // Reached only through a break. The full resource name is reported, for example
        // "com.galdavel.theater:id/tvSort" when tvSort is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
