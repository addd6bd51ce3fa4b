/*
 * Gives typed access to the views of the activity_msg_profit layout. inflate builds the tree and
 * hands its root to bind, which looks up ten required children by ID and passes them, with the
 * root cast to ConstraintLayout, to the constructor. Every field is final and set once, so a
 * binding always refers to a single inflated tree. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.me.view.NestedScrollableHost;

/**
 * Several fields use names that differ from their layout IDs, so the ID each field is bound from
 * is noted at the field.
 */
public final class ActivityMsgProfitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clShouyi;
    @NonNull
    public final ConstraintLayout clTeam;
    /**
     * Bound from the view with ID cl_title.
     */
    @NonNull
    public final ConstraintLayout titleLayout;
    /**
     * Bound from the view with ID host. Its type comes from this app's own ui.me.view package, not
     * from a library.
     */
    @NonNull
    public final NestedScrollableHost nestedHost;
    /**
     * profitTab and teamTab are bound from sy_title and team_title. As CheckedTextViews they each
     * hold their own checked state.
     */
    @NonNull
    public final CheckedTextView profitTab;
    @NonNull
    public final CheckedTextView teamTab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    /**
     * Bound from the view with ID viewPager2.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Held only as a plain View, but it is still required: bind throws if the layout has no view
     * with ID wq.
     */
    @NonNull
    public final View wq;

    /**
     * Parameter names follow the layout IDs (clTitle, swipeLayout for host, shouyiTitle for
     * sy_title), while the fields use other names. The arguments must come in the same order as
     * bind's lookups.
     */
    public ActivityMsgProfitBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout clShouyi,
            @NonNull ConstraintLayout clTeam, @NonNull ConstraintLayout clTitle,
            @NonNull NestedScrollableHost swipeLayout, @NonNull CheckedTextView shouyiTitle, @NonNull CheckedTextView teamTitle,
            @NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull ViewPager2 viewPager2, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.clShouyi = clShouyi;
        this.clTeam = clTeam;
        this.titleLayout = clTitle;
        this.nestedHost = swipeLayout;
        this.profitTab = shouyiTitle;
        this.teamTab = teamTitle;
        this.toolbar = toolbar;
        this.titleView = textView;
        this.viewPager = viewPager2;
        this.wq = view2;
    }

    @NonNull
    public static ActivityMsgProfitBinding bind(@NonNull View view) {
        // Lookups run in alphabetical order of ID name, from cl_shouyi to wq, and i keeps the ID
        // being tried. Only the first missing view is reported: if both host and wq are absent,
        // the chain stops at R.id.host and wq is never looked up.
        int i = R.id.cl_shouyi;
        ConstraintLayout clShouyi = ViewBindings.findChildViewById(view, i);
        if (clShouyi != null) {
            i = R.id.cl_team;
            ConstraintLayout clTeam = ViewBindings.findChildViewById(view, i);
            if (clTeam != null) {
                i = R.id.cl_title;
                ConstraintLayout clTitle = ViewBindings.findChildViewById(view, i);
                if (clTitle != null) {
                    i = R.id.host;
                    NestedScrollableHost swipeLayout = ViewBindings.findChildViewById(view, i);
                    if (swipeLayout != null) {
                        i = R.id.sy_title;
                        CheckedTextView shouyiTitle = ViewBindings.findChildViewById(view, i);
                        if (shouyiTitle != null) {
                            i = R.id.team_title;
                            CheckedTextView teamTitle = ViewBindings.findChildViewById(view, i);
                            if (teamTitle != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                                if (toolbar != null) {
                                    i = R.id.tvTitle;
                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.viewPager2;
                                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, i);
                                        if (viewPager2 != null) {
                                            i = R.id.wq;
                                            View view2 = ViewBindings.findChildViewById(view, i);
                                            if (view2 != null) {
                                                // The cast requires bind to receive the layout root;
                                                // any other view type throws ClassCastException.
                                                return new ActivityMsgProfitBinding((ConstraintLayout) view, clShouyi, clTeam, clTitle, swipeLayout, shouyiTitle, teamTitle, toolbar, textView, viewPager2, view2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the ID left in i, in full package:id/name form. bind never returns a
        // binding with null fields.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMsgProfitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied and nothing
        // is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMsgProfitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent, which is
        // the view bind needs to cast.
        View inflate = layoutInflater.inflate(R.layout.activity_msg_profit, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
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
