/*
 * Binds the activity_hot_case layout to its ConstraintLayout root and three children: a
 * MagicIndicator, a Toolbar and a ViewPager2. Both inflate overloads inflate the layout and defer
 * to bind. bind looks the children up in declaration order and throws a NullPointerException with
 * the resource name of the first one it cannot find, so it never returns a partly filled binding.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.galdavel.theater.R;

public final class ActivityHotCaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same id name, viewPager2, as the ViewPager2 in ActivityDataSearchResultBinding; each binding
   * resolves it only under its own root.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityHotCaseBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params without
    // adding the view; the addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If indicator is found but toolbar is not, the block breaks with
    // id == R.id.toolbar, and viewPager2 is never searched.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityHotCaseBinding((ConstraintLayout) rootView, indicator, toolbar, viewPager2);
    }
    // Only a break reaches this point, so id always names a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
