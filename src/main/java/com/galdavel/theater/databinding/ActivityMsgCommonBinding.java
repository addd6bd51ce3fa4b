/*
 * Gives typed access to the views of the activity_msg_common layout. The inflate methods build the
 * view tree and hand its root to bind, which looks up five required children by ID and passes them
 * to the constructor, which stores them in final fields. bind casts the view it is given to
 * ConstraintLayout, so it must receive the layout root itself; getRoot returns that same view.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

/**
 * 消息center - 通用子页面布局
 */
public final class ActivityMsgCommonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YbContentPage contentPage;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final YbRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the given views as they are, with no lookup or check; bind is the path that
     * guarantees they all come from one inflated activity_msg_common tree.
     */
    public ActivityMsgCommonBinding(@NonNull ConstraintLayout constraintLayout,
                                     @NonNull YbContentPage ybContentPage,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull YbRefreshLayout ybRefreshLayout,
                                     @NonNull Toolbar toolbar,
                                     @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.contentPage = ybContentPage;
        this.recyclerContent = recyclerView;
        this.refreshLayout = ybRefreshLayout;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    @NonNull
    public static ActivityMsgCommonBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when any lookup returns null the
        // nested ifs fall through with i still naming that view; for example, a layout with
        // contentPage but no recyclerContent leaves i at R.id.recyclerContent and skips the
        // remaining lookups.
        int i = R.id.contentPage;
        YbContentPage ybContentPage = ViewBindings.findChildViewById(view, i);
        if (ybContentPage != null) {
            i = R.id.recyclerContent;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The refreshLayout field is filled from the view with ID smr, so searching the
                // layout XML for the field name will not find it.
                i = R.id.smr;
                YbRefreshLayout ybRefreshLayout = ViewBindings.findChildViewById(view, i);
                if (ybRefreshLayout != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.tvTitle;
                        TextView textView = ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The cast assumes bind was given the layout root; a root of any other
                            // view type makes this throw ClassCastException.
                            return new ActivityMsgCommonBinding((ConstraintLayout) view,
                                    ybContentPage,
                                    recyclerView,
                                    ybRefreshLayout,
                                    toolbar,
                                    textView);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:id/name form, so the message names the first
        // missing ID. A missing view is reported by throwing, never by returning a null binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMsgCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout parameters from the XML are not turned into
        // LayoutParams, and the view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMsgCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // so bind receives the view it casts. The parent, when given, is still used to build
        // matching LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.activity_msg_common, viewGroup, false);
        if (attachToParent) {
            // Passing attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
