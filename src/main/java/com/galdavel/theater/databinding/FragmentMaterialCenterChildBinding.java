/*
 * Turns the view tree of fragment_material_center_child into one object with a ConstraintLayout
 * root and fourteen typed, final child fields. Either inflate overload builds the tree and passes
 * it to bind. bind visits the children by id from bgBottom to ybContentPage, keeping the current
 * id so that the first absent view can be named in a NullPointerException. The constructor is
 * called only when every lookup succeeds, so an instance never holds a null view, and it keeps no
 * other state.
 */
package com.galdavel.theater.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class FragmentMaterialCenterChildBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.view.View bgBottom;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.EditText etSearch;

    /**
     * In this layout the indicator is a MagicIndicator, while fragment_data_search_child's
     * indicator is a FrameLayout. Code shared between the two bindings cannot assume one type for
     * it.
     */
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClear;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilter;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSearch;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlSearch;

    /**
     * recyclerView and rvSort are separate RecyclerViews with their own ids, found by different
     * lookups in bind.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSort;

    @androidx.annotation.NonNull
    public final com.rendalia.common.view.YbRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final com.rendalia.common.view.YbButton tvFilterCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSearch;

    @androidx.annotation.NonNull
    public final com.rendalia.common.list.empty.YbContentPage ybContentPage;

    /**
     * Several parameters share a type: bgBottom and divider are View, ivClear, ivFilter and
     * ivSearch are ImageView, and recyclerView and rvSort are RecyclerView. The compiler therefore
     * cannot catch a swap, and only the argument order in bind keeps each field tied to the right
     * view.
     */
    public FragmentMaterialCenterChildBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.view.View bgBottom,
            @androidx.annotation.NonNull android.view.View divider,
            @androidx.annotation.NonNull android.widget.EditText etSearch,
            @androidx.annotation.NonNull net.lucode.hackware.magicindicator.MagicIndicator indicator,
            @androidx.annotation.NonNull android.widget.ImageView ivClear,
            @androidx.annotation.NonNull android.widget.ImageView ivFilter,
            @androidx.annotation.NonNull android.widget.ImageView ivSearch,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @androidx.annotation.NonNull android.widget.RelativeLayout rlSearch,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvSort,
            @androidx.annotation.NonNull com.rendalia.common.view.YbRefreshLayout refreshLayout,
            @androidx.annotation.NonNull com.rendalia.common.view.YbButton tvFilterCount,
            @androidx.annotation.NonNull android.widget.TextView tvSearch,
            @androidx.annotation.NonNull com.rendalia.common.list.empty.YbContentPage ybContentPage
    ) {
        this.rootView = rootView;
        this.bgBottom = bgBottom;
        this.divider = divider;
        this.etSearch = etSearch;
        this.indicator = indicator;
        this.ivClear = ivClear;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.rvSort = rvSort;
        this.refreshLayout = refreshLayout;
        this.tvFilterCount = tvFilterCount;
        this.tvSearch = tvSearch;
        this.ybContentPage = ybContentPage;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params written on the root are ignored and the root is returned
     * unattached.
     */
    @androidx.annotation.NonNull
    public static FragmentMaterialCenterChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added with addView
     * after inflation rather than by the inflater.
     */
    @androidx.annotation.NonNull
    public static FragmentMaterialCenterChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always false, so the returned view is the layout root rather than parent, which is what
        // bind searches and casts.
        android.view.View root = inflater.inflate(R.layout.fragment_material_center_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the fourteen steps sets id before calling findChildViewById, so after a break id
     * names the view that was not found. Because the order is fixed, a tree missing both etSearch
     * and tvSearch reports etSearch, which is checked third, while tvSearch is checked thirteenth.
     */
    @androidx.annotation.NonNull
    public static FragmentMaterialCenterChildBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.bgBottom;
            android.view.View bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.etSearch;
            // A view under R.id.etSearch that is not an EditText throws ClassCastException here
            // instead of leaving the block by break.
            android.widget.EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.indicator;
            net.lucode.hackware.magicindicator.MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivClear;
            android.widget.ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            android.widget.ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            android.widget.ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The RelativeLayout under R.id.rlSearch is found by searching the whole tree below
            // rootView, so it need not be a direct child of the root.
            id = R.id.rlSearch;
            android.widget.RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rvSort;
            androidx.recyclerview.widget.RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            // The refresh view is looked up by R.id.srl and stored in refreshLayout, as in
            // fragment_data_search_child, so a missing one is reported as srl.
            id = R.id.srl;
            com.rendalia.common.view.YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvFilterCount;
            com.rendalia.common.view.YbButton tvFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCount == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            android.widget.TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.ybContentPage;
            com.rendalia.common.list.empty.YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
            if (ybContentPage == null) {
                break missingId;
            }

            // Every local is non-null here. The cast assumes the root of the layout is a
            // ConstraintLayout.
            return new FragmentMaterialCenterChildBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    bgBottom, divider, etSearch, indicator, ivClear, ivFilter, ivSearch, recyclerView, rlSearch,
                    rvSort, refreshLayout, tvFilterCount, tvSearch, ybContentPage);
        }
        // Reached only through a break. The full name is reported, for example
        // "com.galdavel.theater:id/rvSort" when rvSort is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists when this is thrown: callers receive either a complete instance
        // or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
