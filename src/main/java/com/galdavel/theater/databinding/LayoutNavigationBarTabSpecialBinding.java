/*
 * Binds the special navigation bar tab layout, which uses the same ids ivTab and tvTab as the
 * normal tab but reads the icon as a ConstraintLayout ImageFilterView. inflate builds the tree
 * from R.layout.layout_navigation_bar_tab_special and hands its root to bind. bind looks up the
 * icon, then the label, and throws a NullPointerException naming the first absent id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

public final class LayoutNavigationBarTabSpecialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * If the layout puts a plain ImageView at ivTab, the generic lookup result is assigned to this
   * ImageFilterView type and the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView tabIcon;

  @NonNull
  public final TextView tabLabel;

  public LayoutNavigationBarTabSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView tabIcon, @NonNull TextView tabLabel) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBarTabSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBarTabSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_bar_tab_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBarTabSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTab;
      ImageFilterView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other types throw ClassCastException at this cast.
      return new LayoutNavigationBarTabSpecialBinding((LinearLayout) rootView, tabIcon, tabLabel);
    }
    // The message names the missing id, e.g. "com.galdavel.theater:id/tvTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
