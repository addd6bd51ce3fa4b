/*
 * Binds the item_pop_filter_title layout: a ConstraintLayout root with a RecyclerView and two
 * TextViews, exposed as recyclerView, allText and titleText. The inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, and pass the root to bind. bind
 * resolves the three children in order and returns a binding only when all are present; otherwise
 * it throws with the first missing id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class ItemPopFilterTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView allText;

    @NonNull
    public final TextView titleText;

    public ItemPopFilterTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView allText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.allText = allText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate, so bind receives the item root and not the
        // parent; addView then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pop_filter_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopFilterTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups go recyclerView, tvAll, tvTitle. ItemPopFilterBinding reads the same tvTitle
            // id as a CheckedTextView, while here it is read as a plain TextView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAll;
            TextView allText = ViewBindings.findChildViewById(rootView, id);
            if (allText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemPopFilterTitleBinding((ConstraintLayout) rootView, recyclerView, allText,
                    titleText);
        }
        // getResourceName maps the failing id to its full resource name; the NullPointerException
        // carries that name rather than coming from a null dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
