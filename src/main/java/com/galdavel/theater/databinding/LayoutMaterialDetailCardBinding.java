/*
 * Binds the material detail card layout: a ConstraintLayout root with nine required children,
 * among them a Group, two YbButton views, a RecyclerView, a NestedScrollView and three TextViews.
 * inflate builds the tree from R.layout.layout_material_detail_card, and bind looks each child up
 * by id in a fixed order, stopping at the first absent one. The constructor stores whatever it is
 * given without checking it.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class LayoutMaterialDetailCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id GroupBottom; a ConstraintLayout Group holds references to other views so their
   * visibility can be set together, rather than containing them as children.
   */
  @NonNull
  public final Group GroupBottom;

  @NonNull
  public final YbButton btnDark;

  @NonNull
  public final YbButton btnLight;

  @NonNull
  public final RecyclerView chapter;

  /**
   * Typed as plain View, so any widget with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names differ from field names: bottomGroup goes to GroupBottom, darkButton to
   * btnDark, and so on, in the same order as the fields.
   */
  public LayoutMaterialDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull YbButton darkButton, @NonNull YbButton lightButton,
      @NonNull RecyclerView chapterList, @NonNull View divider,
      @NonNull NestedScrollView scrollView, @NonNull TextView contentText,
      @NonNull TextView expandText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.GroupBottom = bottomGroup;
    this.btnDark = darkButton;
    this.btnLight = lightButton;
    this.chapter = chapterList;
    this.divider = divider;
    this.scroll = scrollView;
    this.tvContent = contentText;
    this.tvExpand = expandText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; the tree is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run GroupBottom, btnDark, btnLight, chapter, divider, scroll, tvContent,
    // tvExpand, tvTitle. If both scroll and tvTitle are missing, the message names scroll, because
    // the block is left at the first null.
    missingId: {
      id = R.id.GroupBottom;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnDark;
      YbButton darkButton = ViewBindings.findChildViewById(rootView, id);
      if (darkButton == null) {
        break missingId;
      }

      id = R.id.btnLight;
      YbButton lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.chapter;
      RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All nine views were found; the cast expects a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new LayoutMaterialDetailCardBinding((ConstraintLayout) rootView, bottomGroup,
          darkButton, lightButton, chapterList, divider, scrollView, contentText, expandText,
          titleText);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
