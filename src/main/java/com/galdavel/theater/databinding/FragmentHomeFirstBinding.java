/*
 * Gives typed access to the views of the fragment_home_first layout: a ConstraintLayout root and
 * seven child views held as final, non-null fields. inflate builds the tree and bind fetches the
 * children one id at a time in a fixed order. The constructor runs only if none of them is
 * missing; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.galdavel.theater.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class FragmentHomeFirstBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.rendalia.common.list.empty.YbContentPage contentPage;

    /**
     * A second ConstraintLayout found among the descendants of rootView, separate from the root
     * that getRoot returns.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctlHeader;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMessage;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerContent;

    @androidx.annotation.NonNull
    public final com.rendalia.common.view.YbRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMessageCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * tvMessageCount and tvTitle share the TextView type, so swapping their positions in the call
     * from bind would still compile. The argument order there is what ties each field to the right
     * view.
     */
    public FragmentHomeFirstBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.rendalia.common.list.empty.YbContentPage contentPage,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout ctlHeader,
            @androidx.annotation.NonNull android.widget.ImageView ivMessage,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerContent,
            @androidx.annotation.NonNull com.rendalia.common.view.YbRefreshLayout refreshLayout,
            @androidx.annotation.NonNull android.widget.TextView tvMessageCount,
            @androidx.annotation.NonNull android.widget.TextView tvTitle
    ) {
        this.rootView = rootView;
        this.contentPage = contentPage;
        this.ctlHeader = ctlHeader;
        this.ivMessage = ivMessage;
        this.recyclerContent = recyclerContent;
        this.refreshLayout = refreshLayout;
        this.tvMessageCount = tvMessageCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, and the root is left unattached.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeFirstBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView. With a parent and false, the root
     * gets layout params suited to parent but stays detached.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeFirstBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.fragment_home_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from contentPage to tvTitle, and id always holds the id of the lookup in
     * progress. For example, a tree that lacks only ivMessage passes contentPage and ctlHeader,
     * then breaks with id equal to R.id.ivMessage.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeFirstBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.contentPage;
            com.rendalia.common.list.empty.YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
            if (contentPage == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            androidx.constraintlayout.widget.ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
            if (ctlHeader == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            android.widget.ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.recyclerContent;
            androidx.recyclerview.widget.RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            // In this layout the refresh view's id is refreshLayout, unlike the srl id that the
            // search and material child bindings look up.
            id = R.id.refreshLayout;
            com.rendalia.common.view.YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvMessageCount;
            android.widget.TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after every child has been found.
            return new FragmentHomeFirstBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentPage,
                    ctlHeader, ivMessage, recyclerContent, refreshLayout, tvMessageCount, tvTitle);
        }
        // For example, "com.galdavel.theater:id/contentPage" when contentPage is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is raised as an exception rather than left as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
