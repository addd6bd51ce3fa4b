/*
 * Holds ten TextViews from the item_50020 layout, tvName0 to tvName4 and tvValue0 to tvValue4,
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * finds each child once, all names first and then all values. It returns the populated binding, or
 * throws as soon as one child is missing, naming that view.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item50020Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root, so the layout's outer element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvValue0;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  /**
   * Stores the ten references in parameter order, all names followed by all values, and does not
   * check them; bind performs the checks.
   */
  public Item50020Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName0, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvValue0, @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4) {
    this.rootView = rootView;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50020Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs; the parent still
    // sets the root's layout params before any addView.
    View root = inflater.inflate(AppResources.Layout.item_50020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50020Binding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it on the failing ID. Because every
    // name is searched before any value, with tvName2 and tvValue0 both absent, tvName0 and
    // tvName1 are found, the third lookup breaks, and tvName2 is reported.
    missingId: {
      id = AppResources.Id.tvName0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = AppResources.Id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvName4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = AppResources.Id.tvValue0;
      TextView tvValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue0 == null) {
        break missingId;
      }

      id = AppResources.Id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new Item50020Binding((ConstraintLayout) rootView, tvName0, tvName1, tvName2, tvName3, tvName4, tvValue0, tvValue1, tvValue2, tvValue3, tvValue4);
    }
    // Maps the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
