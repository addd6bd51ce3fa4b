/*
 * Binds the item_msg_setting layout: the ConstraintLayout root, held as both rootView and
 * containerLayout, plus a YbSwitchButton, two TextViews and an ImageView. The inflate overloads
 * inflate the layout unattached, attach it to the parent on request, and pass the root to bind.
 * bind checks each child in turn and throws for the first one missing, so a binding returned by
 * bind always has every field set.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbSwitchButton;

public final class ItemMsgSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind casts the root once for this field and again for rootView.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final YbSwitchButton switchIncome;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    public ItemMsgSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull YbSwitchButton incomeSwitch,
            @NonNull TextView labelText, @NonNull ImageView iconImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        // The incomeSwitch parameter is stored in the field named switchIncome.
        this.switchIncome = incomeSwitch;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The container is the root itself, so it needs no lookup and no null check. The cast
            // comes before any child lookup, so a root of another type fails first, with
            // ClassCastException.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.switchIncome;
            YbSwitchButton incomeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (incomeSwitch == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_yhhd;
            // The result takes the type of the variable, so the view under tv_yhhd is read as an
            // ImageView; a view of another type there would throw ClassCastException at this
            // assignment.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_yhhd_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemMsgSettingBinding((ConstraintLayout) rootView, containerLayout,
                    incomeSwitch, labelText, iconImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
