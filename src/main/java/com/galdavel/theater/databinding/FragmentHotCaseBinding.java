/*
 * Binds the fragment_hot_case layout to a ConstraintLayout root plus three children: a
 * YbContentPage, a RecyclerView and a YbRefreshLayout. inflate creates the tree and passes it to
 * bind. bind finds the three children by id in that order and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first one that is absent.
 */
package com.galdavel.theater.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class FragmentHotCaseBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.rendalia.common.list.empty.YbContentPage contentPage;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.rendalia.common.view.YbRefreshLayout refreshLayout;

    public FragmentHotCaseBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.rendalia.common.list.empty.YbContentPage contentPage,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @androidx.annotation.NonNull com.rendalia.common.view.YbRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.contentPage = contentPage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHotCaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. When attachToParent is true, the root is added to
     * parent afterwards, so parent must then be non-null.
     */
    @androidx.annotation.NonNull
    public static FragmentHotCaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.fragment_hot_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is contentPage, recyclerView, refreshLayout. If both recyclerView and
     * refreshLayout are missing, only recyclerView is reported.
     */
    @androidx.annotation.NonNull
    public static FragmentHotCaseBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.contentPage;
            com.rendalia.common.list.empty.YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
            if (contentPage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh view's id here is refreshLayout, the same id fragment_home_first uses.
            id = R.id.refreshLayout;
            com.rendalia.common.view.YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentHotCaseBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentPage,
                    recyclerView, refreshLayout);
        }
        // id still holds the id of the failed lookup, for example R.id.refreshLayout. It is
        // resolved to a full name such as "com.galdavel.theater:id/refreshLayout" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
