/*
 * Gives typed access to the activity_my_team layout: the root ConstraintLayout plus thirty-seven
 * children, each held in a final field. inflate builds the tree and passes its root to bind. bind
 * looks up every child by ID in alphabetical order of ID name, keeping the ID being tried in one
 * local, and hands all of them to the constructor in that order. If any lookup fails, the chain
 * stops and bind throws an exception that names the ID, so a binding only ever exists with every
 * field filled. Many field names differ from their IDs, so the ID each field comes from is noted
 * at the field.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.me.view.TeamFilterTextView;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.list.empty.YbNestedContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;

/**
 * Every field points into the one tree whose root is rootView; the class itself holds no other
 * state.
 */
public final class ActivityMyTeamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from the view with ID content. listContent is a separate lookup of a different type,
     * and both must be present for bind to succeed.
     */
    @NonNull
    public final YbContentPage content;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * contentLayout and headerLayout are bound from the IDs ctlContent and ctlHeader.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * ctv1 to ctv4 are bound from IDs of the same names, and each CheckedTextView keeps its own
     * checked state.
     */
    @NonNull
    public final CheckedTextView ctv1;
    @NonNull
    public final CheckedTextView ctv2;
    @NonNull
    public final CheckedTextView ctv3;
    @NonNull
    public final CheckedTextView ctv4;
    /**
     * The only editable text view in this binding, bound from etSearch.
     */
    @NonNull
    public final EditText etSearch;
    /**
     * Bound from gpContent. A ConstraintLayout Group is a helper view: setting its visibility also
     * applies it to the views it references, and those are chosen in the layout XML, not here.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView ivClear;
    /**
     * Bound from the view with ID ivSearch.
     */
    @NonNull
    public final ImageView searchIcon;
    /**
     * ivTeamData, ivTeamIncentive and ivTeamRank are bound from IDs with the same names.
     */
    @NonNull
    public final ImageView ivTeamData;
    @NonNull
    public final ImageView ivTeamIncentive;
    @NonNull
    public final ImageView ivTeamRank;
    /**
     * A separate view from content above, so the two can show different states.
     */
    @NonNull
    public final YbNestedContentPage listContent;
    /**
     * Bound from the view with ID recyclerView. This is the only RecyclerView in the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bound from the view with ID rlSearch.
     */
    @NonNull
    public final RelativeLayout searchLayout;
    /**
     * Bound from the view with ID srl.
     */
    @NonNull
    public final YbRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * text1 to text4 are bound from the IDs tv1 to tv4, in that order.
     */
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    /**
     * Bound from the view with ID tvFansCount.
     */
    @NonNull
    public final TextView fansCountView;
    /**
     * tvFilter1 to tvFilter5 are bound from IDs of the same names. All five use the app's
     * TeamFilterTextView type, and all five are required.
     */
    @NonNull
    public final TeamFilterTextView tvFilter1;
    @NonNull
    public final TeamFilterTextView tvFilter2;
    @NonNull
    public final TeamFilterTextView tvFilter3;
    @NonNull
    public final TeamFilterTextView tvFilter4;
    @NonNull
    public final TeamFilterTextView tvFilter5;
    /**
     * lastMonthView, todayView and yesterdayView are bound from tvLastMonth, tvToday and
     * tvYesterday.
     */
    @NonNull
    public final TextView lastMonthView;
    /**
     * A plain TextView, distinct from the etSearch field that holds the editable search text.
     */
    @NonNull
    public final TextView tvSearch;
    /**
     * Although its ID and field name start with tv, this view is typed as YbButton. bind looks it
     * up under R.id.tvShangji, so the view in the layout must be of that type.
     */
    @NonNull
    public final YbButton tvShangji;
    @NonNull
    public final TextView todayView;
    @NonNull
    public final TextView yesterdayView;
    /**
     * divider1 and divider2 are plain Views bound from the IDs v1 and v2. Only their presence is
     * checked, not their type.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Takes the root and the thirty-seven children in bind's lookup order and stores each without
     * checks. The parameter names follow the IDs (clContent, rlSearch, tv1, v1), while the fields
     * use other names, so this constructor is where the two are matched.
     */
    public ActivityMyTeamBinding(@NonNull ConstraintLayout constraintLayout, @NonNull YbContentPage ybContentPage,
                                  @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
                                  @NonNull CheckedTextView ctv1, @NonNull CheckedTextView ctv2, @NonNull CheckedTextView ctv3, @NonNull CheckedTextView ctv4,
                                  @NonNull EditText etSearch, @NonNull Group gpContent, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
                                  @NonNull ImageView ivTeamData, @NonNull ImageView ivTeamIncentive, @NonNull ImageView ivTeamRank, @NonNull YbNestedContentPage listContent,
                                  @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch, @NonNull YbRefreshLayout smartRefreshLayout,
                                  @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
                                  @NonNull TextView tvFansCount, @NonNull TeamFilterTextView tvFilter1, @NonNull TeamFilterTextView tvFilter2, @NonNull TeamFilterTextView tvFilter3,
                                  @NonNull TeamFilterTextView tvFilter4, @NonNull TeamFilterTextView tvFilter5, @NonNull TextView tvLastMonth, @NonNull TextView tvSearch,
                                  @NonNull YbButton tvShangji, @NonNull TextView tvToday, @NonNull TextView tvYesterday, @NonNull View v1, @NonNull View v2) {
        // Each assignment copies the reference only. The views stay owned by the inflated tree,
        // and the binding keeps that tree reachable for as long as the binding itself is held.
        this.rootView = constraintLayout;
        this.content = ybContentPage;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = clContent;
        this.headerLayout = clHeader;
        this.ctv1 = ctv1;
        this.ctv2 = ctv2;
        this.ctv3 = ctv3;
        this.ctv4 = ctv4;
        this.etSearch = etSearch;
        this.contentGroup = gpContent;
        this.ivClear = ivClear;
        this.searchIcon = ivSearch;
        this.ivTeamData = ivTeamData;
        this.ivTeamIncentive = ivTeamIncentive;
        this.ivTeamRank = ivTeamRank;
        this.listContent = listContent;
        this.recyclerView = recyclerView;
        this.searchLayout = rlSearch;
        this.refreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.text1 = tv1;
        this.text2 = tv2;
        this.text3 = tv3;
        this.text4 = tv4;
        this.fansCountView = tvFansCount;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
        this.tvFilter4 = tvFilter4;
        this.tvFilter5 = tvFilter5;
        this.lastMonthView = tvLastMonth;
        this.tvSearch = tvSearch;
        this.tvShangji = tvShangji;
        this.todayView = tvToday;
        this.yesterdayView = tvYesterday;
        this.divider1 = v1;
        this.divider2 = v2;
    }

    @NonNull
    public static ActivityMyTeamBinding bind(@NonNull View view) {
        // i always holds the ID being tried, so when a lookup returns null every enclosing if is
        // skipped and i still names that view when the exception is built. For example, a layout
        // whose content view is missing fails here, and no other lookup runs.
        int i = R.id.content;
        YbContentPage ybContentPage = ViewBindings.findChildViewById(view, i);
        if (ybContentPage != null) {
            i = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, i);
            if (coordinatorLayout != null) {
                // The ctlContent and ctlHeader lookups both return ConstraintLayout. The compiler
                // infers the type from the assignment target, so a view of another type under
                // these IDs would fail at this assignment rather than when the binding is built.
                i = R.id.ctlContent;
                ConstraintLayout clContent = ViewBindings.findChildViewById(view, i);
                if (clContent != null) {
                    i = R.id.ctlHeader;
                    ConstraintLayout clHeader = ViewBindings.findChildViewById(view, i);
                    if (clHeader != null) {
                        i = R.id.ctv1;
                        CheckedTextView ctv1 = ViewBindings.findChildViewById(view, i);
                        if (ctv1 != null) {
                            i = R.id.ctv2;
                            CheckedTextView ctv2 = ViewBindings.findChildViewById(view, i);
                            if (ctv2 != null) {
                                i = R.id.ctv3;
                                CheckedTextView ctv3 = ViewBindings.findChildViewById(view, i);
                                if (ctv3 != null) {
                                    i = R.id.ctv4;
                                    CheckedTextView ctv4 = ViewBindings.findChildViewById(view, i);
                                    if (ctv4 != null) {
                                        i = R.id.etSearch;
                                        EditText etSearch = ViewBindings.findChildViewById(view, i);
                                        if (etSearch != null) {
                                            // A Group can be found by ID like any other child
                                            // because ConstraintLayout helpers are Views
                                            // themselves.
                                            i = R.id.gpContent;
                                            Group gpContent = ViewBindings.findChildViewById(view, i);
                                            if (gpContent != null) {
                                                i = R.id.ivClear;
                                                ImageView ivClear = ViewBindings.findChildViewById(view, i);
                                                if (ivClear != null) {
                                                    i = R.id.ivSearch;
                                                    ImageView ivSearch = ViewBindings.findChildViewById(view, i);
                                                    if (ivSearch != null) {
                                                        i = R.id.ivTeamData;
                                                        ImageView ivTeamData = ViewBindings.findChildViewById(view, i);
                                                        if (ivTeamData != null) {
                                                            i = R.id.ivTeamIncentive;
                                                            ImageView ivTeamIncentive = ViewBindings.findChildViewById(view, i);
                                                            if (ivTeamIncentive != null) {
                                                                i = R.id.ivTeamRank;
                                                                ImageView ivTeamRank = ViewBindings.findChildViewById(view, i);
                                                                if (ivTeamRank != null) {
                                                                    // listContent is checked independently of content,
                                                                    // so a layout that has only one of the two still
                                                                    // fails, here or at the first lookup.
                                                                    i = R.id.listContent;
                                                                    YbNestedContentPage listContent = ViewBindings.findChildViewById(view, i);
                                                                    if (listContent != null) {
                                                                        i = R.id.recyclerView;
                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.rlSearch;
                                                                            RelativeLayout rlSearch = ViewBindings.findChildViewById(view, i);
                                                                            if (rlSearch != null) {
                                                                                // The srl ID feeds the refreshLayout field, and
                                                                                // smartRefreshLayout is the constructor parameter
                                                                                // that receives it.
                                                                                i = R.id.srl;
                                                                                YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, i);
                                                                                if (refreshLayout != null) {
                                                                                    i = R.id.toolbar;
                                                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                                                                                    if (toolbar != null) {
                                                                                        i = R.id.tv1;
                                                                                        TextView tv1 = ViewBindings.findChildViewById(view, i);
                                                                                        if (tv1 != null) {
                                                                                            i = R.id.tv2;
                                                                                            TextView tv2 = ViewBindings.findChildViewById(view, i);
                                                                                            if (tv2 != null) {
                                                                                                i = R.id.tv3;
                                                                                                TextView tv3 = ViewBindings.findChildViewById(view, i);
                                                                                                if (tv3 != null) {
                                                                                                    i = R.id.tv4;
                                                                                                    TextView tv4 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (tv4 != null) {
                                                                                                        i = R.id.tvFansCount;
                                                                                                        TextView tvFansCount = ViewBindings.findChildViewById(view, i);
                                                                                                        if (tvFansCount != null) {
                                                                                                            // The five filter views are checked one after
                                                                                                            // another. A layout with only four would pass the
                                                                                                            // first four checks and then fail with i set to
                                                                                                            // R.id.tvFilter5.
                                                                                                            i = R.id.tvFilter1;
                                                                                                            TeamFilterTextView tvFilter1 = ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvFilter1 != null) {
                                                                                                                i = R.id.tvFilter2;
                                                                                                                TeamFilterTextView tvFilter2 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (tvFilter2 != null) {
                                                                                                                    i = R.id.tvFilter3;
                                                                                                                    TeamFilterTextView tvFilter3 = ViewBindings.findChildViewById(view, i);
                                                                                                                    if (tvFilter3 != null) {
                                                                                                                        i = R.id.tvFilter4;
                                                                                                                        TeamFilterTextView tvFilter4 = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (tvFilter4 != null) {
                                                                                                                            i = R.id.tvFilter5;
                                                                                                                            TeamFilterTextView tvFilter5 = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (tvFilter5 != null) {
                                                                                                                                i = R.id.tvLastMonth;
                                                                                                                                TextView tvLastMonth = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (tvLastMonth != null) {
                                                                                                                                    i = R.id.tvSearch;
                                                                                                                                    TextView tvSearch = ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (tvSearch != null) {
                                                                                                                                        // The value returned for this ID is assigned to a
                                                                                                                                        // YbButton, so the view must be of that type or a
                                                                                                                                        // subclass.
                                                                                                                                        i = R.id.tvShangji;
                                                                                                                                        YbButton tvShangji = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (tvShangji != null) {
                                                                                                                                            i = R.id.tvToday;
                                                                                                                                            TextView tvToday = ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (tvToday != null) {
                                                                                                                                                i = R.id.tvYesterday;
                                                                                                                                                TextView tvYesterday = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (tvYesterday != null) {
                                                                                                                                                    // v1 and v2 come last in alphabetical order. A
                                                                                                                                                    // missing v2 is only found after the thirty-six
                                                                                                                                                    // earlier lookups succeed, and the message then
                                                                                                                                                    // names v2 alone.
                                                                                                                                                    i = R.id.v1;
                                                                                                                                                    View v1 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (v1 != null) {
                                                                                                                                                        i = R.id.v2;
                                                                                                                                                        View v2 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (v2 != null) {
                                                                                                                                                            // The root is cast here, so bind must receive the
                                                                                                                                                            // layout root, and a non-ConstraintLayout root
                                                                                                                                                            // throws ClassCastException. The arguments follow
                                                                                                                                                            // the lookup order, which is also the constructor's
                                                                                                                                                            // parameter order.
                                                                                                                                                            return new ActivityMyTeamBinding((ConstraintLayout) view, ybContentPage, coordinatorLayout,
                                                                                                                                                                    clContent, clHeader, ctv1, ctv2, ctv3, ctv4, etSearch, gpContent,
                                                                                                                                                                    ivClear, ivSearch, ivTeamData, ivTeamIncentive, ivTeamRank, listContent,
                                                                                                                                                                    recyclerView, rlSearch, refreshLayout, toolbar, tv1, tv2, tv3, tv4,
                                                                                                                                                                    tvFansCount, tvFilter1, tvFilter2, tvFilter3, tvFilter4, tvFilter5,
                                                                                                                                                                    tvLastMonth, tvSearch, tvShangji, tvToday, tvYesterday, v1, v2);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the ID left in i into its
        // full package:id/name form, so the error names the first missing view and never returns a
        // partly filled binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so layout parameters the root declares in XML
        // are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself rather than the parent,
        // which is what bind casts. The parent, when given, is still used to build matching
        // LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.activity_my_team, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, or this call throws
            // NullPointerException. Attaching happens before bind, so a failed bind still leaves
            // the inflated view added to the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, with the narrower ConstraintLayout type that the
        // ViewBinding interface allows.
        return this.rootView;
    }
}
