/*
 * Binds the fragment_material_center layout to typed, final fields: a ConstraintLayout root, a
 * constraint Group, a MagicIndicator, a ViewPager and a YbContentPage. inflate produces the view
 * tree and bind looks up the four children by id in declaration order. The object is constructed
 * only when all four exist; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.galdavel.theater.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class FragmentMaterialCenterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is itself a View placed under rootView, so bind finds it by id like
     * any other child.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;

    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    /**
     * Declared as androidx.viewpager.widget.ViewPager. The constructor receives it as viewPager
     * and bind finds it under R.id.viewPager2, so three different names refer to this one view.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager2;

    @androidx.annotation.NonNull
    public final com.rendalia.common.list.empty.YbContentPage ybContentPage;

    public FragmentMaterialCenterBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Group group,
            @androidx.annotation.NonNull net.lucode.hackware.magicindicator.MagicIndicator indicator,
            @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager viewPager,
            @androidx.annotation.NonNull com.rendalia.common.list.empty.YbContentPage ybContentPage
    ) {
        this.rootView = rootView;
        this.group = group;
        this.indicator = indicator;
        this.viewPager2 = viewPager;
        this.ybContentPage = ybContentPage;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentMaterialCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @androidx.annotation.NonNull
    public static FragmentMaterialCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.fragment_material_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view under R.id.viewPager2 must be a ViewPager or a subclass. A view of another class
     * fails with ClassCastException at the assignment rather than with the missing-view message.
     */
    @androidx.annotation.NonNull
    public static FragmentMaterialCenterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.indicator;
            net.lucode.hackware.magicindicator.MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.ybContentPage;
            com.rendalia.common.list.empty.YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
            if (ybContentPage == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all four lookups have passed.
            return new FragmentMaterialCenterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, group,
                    indicator, viewPager, ybContentPage);
        }
        // For example, "com.galdavel.theater:id/viewPager2" when the pager is absent, since the id
        // name, not the field name, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
