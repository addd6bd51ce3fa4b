/*
 * Holds direct references to the views of the custom media preview layout. inflate builds the
 * layout and hands its root to bind, which looks up each required child by id and passes them all
 * to the constructor. bind either returns a complete binding or throws, so a binding made through
 * it never holds a null view.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;
import com.rendalia.common.selector.SelectorCustomCompleteSelectView;

import app.resources.AppResources;

public final class YbSelectorCustomPreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PreviewBottomNavBar bottomNavBar;

    @NonNull
    public final MagicalView magicalView;

    @NonNull
    public final SelectorCustomCompleteSelectView completeSelectView;

    @NonNull
    public final MediumBoldTextView tvSelected;

    @NonNull
    public final MediumBoldTextView tvSelectedWord;

    @NonNull
    public final View selectClickArea;

    @NonNull
    public final PreviewTitleBar titleBar;

    @NonNull
    public final MediumBoldTextView tvShare;

    /**
     * Stores the views as given; unlike bind, it does not check that they were found.
     */
    public YbSelectorCustomPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull PreviewBottomNavBar bottomNavBar, @NonNull MagicalView magicalView,
        @NonNull SelectorCustomCompleteSelectView completeSelectView,
        @NonNull MediumBoldTextView tvSelected, @NonNull MediumBoldTextView tvSelectedWord,
        @NonNull View selectClickArea, @NonNull PreviewTitleBar titleBar,
        @NonNull MediumBoldTextView tvShare) {
      this.root = rootView;
      this.bottomNavBar = bottomNavBar;
      this.magicalView = magicalView;
      this.completeSelectView = completeSelectView;
      this.tvSelected = tvSelected;
      this.tvSelectedWord = tvSelectedWord;
      this.selectClickArea = selectClickArea;
      this.titleBar = titleBar;
      this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static YbSelectorCustomPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the XML layout parameters of the root are not resolved
      // against any container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static YbSelectorCustomPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done separately because LayoutInflater returns the parent rather than the
      // inflated view when it attaches, and bind must start from the layout root.
      View root = inflater.inflate(AppResources.Layout.yb_selector_custom_preview_layout, parent, false);
      // A true attachToParent requires a non-null parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static YbSelectorCustomPreviewLayoutBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out of this labelled block to the single error path, and id
      // still holds the id that failed, so the message names the right view.
      missingId: {
        id = AppResources.Id.bottom_nar_bar;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the id.
        PreviewBottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavBar == null) {
          break missingId;
        }

        id = AppResources.Id.magical;
        MagicalView magicalView = ViewBindings.findChildViewById(rootView, id);
        if (magicalView == null) {
          break missingId;
        }

        id = AppResources.Id.ps_complete_select;
        SelectorCustomCompleteSelectView completeSelectView = ViewBindings.findChildViewById(rootView, id);
        if (completeSelectView == null) {
          break missingId;
        }

        id = AppResources.Id.ps_tv_selected;
        MediumBoldTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
        if (tvSelected == null) {
          break missingId;
        }

        id = AppResources.Id.ps_tv_selected_word;
        MediumBoldTextView tvSelectedWord = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectedWord == null) {
          break missingId;
        }

        id = AppResources.Id.select_click_area;
        View selectClickArea = ViewBindings.findChildViewById(rootView, id);
        if (selectClickArea == null) {
          break missingId;
        }

        id = AppResources.Id.title_bar;
        PreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }

        id = AppResources.Id.tv_share;
        MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
        if (tvShare == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new YbSelectorCustomPreviewLayoutBinding((ConstraintLayout) rootView, bottomNavBar,
            magicalView, completeSelectView, tvSelected, tvSelectedWord, selectClickArea, titleBar,
            tvShare);
      }
      // getResourceName turns the numeric id into its package:type/entry name, so a missing title
      // bar is reported by a name ending in id/title_bar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
