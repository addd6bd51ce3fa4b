/*
 * Binds a ConstraintLayout-rooted fragment layout to typed references for four required children:
 * a Group, a MagicIndicator, a ViewPager2 and a YbContentPage. Both inflate overloads inflate the
 * layout and then call bind, and bind can also be given a root that was inflated elsewhere. bind
 * looks the children up by id in a fixed order. It builds the binding only when all four are
 * found, and otherwise throws with the first missing id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.rendalia.common.list.empty.YbContentPage;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.galdavel.theater.R;

public final class FragmentDataCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final YbContentPage ybContentPage;

  public FragmentDataCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager2, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.group = group;
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can create the root's layout params from it,
    // and attaching is done in the next step. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id it was
    // looking for, so control skips the constructor and reaches the throw. For example, a root
    // that has group but lacks indicator leaves id equal to R.id.indicator.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      return new FragmentDataCenterBinding((ConstraintLayout) rootView, group, indicator, viewPager2, ybContentPage);
    }
    // Turns the int id of the first missing child into its full resource name, so the exception
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
