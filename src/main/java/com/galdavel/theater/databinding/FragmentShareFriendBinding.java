/*
 * Binds the fragment_share_friend layout. Its root is a FrameLayout, and it holds a content page,
 * two ConstraintLayout containers, a circle page indicator, three action TextViews and a
 * ViewPager2. The inflate overloads build the layout from its resource and pass the root to bind.
 * bind resolves all eight required children in a fixed order and either returns a complete binding
 * or throws for the first id it cannot find. The fields are final and never reassigned after
 * construction.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentShareFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout ctlAction;

  /**
   * llContent is declared as a ConstraintLayout, so LinearLayout methods are not available on it
   * despite its prefix.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * navigator is a CircleIndicator3, the indicator type that pairs with ViewPager2. This binding
   * only stores it and viewPager and does not link the two.
   */
  @NonNull
  public final CircleIndicator3 navigator;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tvAction1 to tvAction3 share one type and sit next to each other, so passing them out of order
   * compiles and silently swaps which field points at which view.
   */
  public FragmentShareFriendBinding(@NonNull FrameLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlAction,
      @NonNull ConstraintLayout llContent, @NonNull CircleIndicator3 navigator,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.ctlAction = ctlAction;
    this.llContent = llContent;
    this.navigator = navigator;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is added to parent before bind
   * runs, so a failed bind leaves it attached.
   */
  @NonNull
  public static FragmentShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches only below rootView and stops the block at the first null. If ctlAction
    // and viewPager are both missing, for example, the message names ctlAction.
    missingId: {
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctlAction;
      ConstraintLayout ctlAction = ViewBindings.findChildViewById(rootView, id);
      if (ctlAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.navigator;
      CircleIndicator3 navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }

      id = R.id.tvAction1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tvAction3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root is cast to FrameLayout at this point,
      // so a root of another type fails with ClassCastException instead of the missing-id error.
      return new FragmentShareFriendBinding((FrameLayout) rootView, contentPage, ctlAction,
          llContent, navigator, tvAction1, tvAction2, tvAction3, viewPager);
    }
    // Converts the id left from the failed check into its full resource name, which then ends the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
