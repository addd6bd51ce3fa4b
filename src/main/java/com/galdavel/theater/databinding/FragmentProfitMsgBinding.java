/*
 * Binds the fragment_profit_msg layout. Both inflate overloads build the layout and pass its root
 * to bind, which looks up three required child views in a fixed order and throws on the first one
 * that is absent. The result holds the root as a ConstraintLayout plus typed fields for the
 * content page, the list and the refresh layout.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

public final class FragmentProfitMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Stores the views as given without checking them; bind passes only views it actually found.
   */
  public FragmentProfitMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, supplies the root's layout params. It must not be null if
   * attachToParent is true, because addView is then called on it before bind runs.
   */
  @NonNull
  public static FragmentProfitMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profit_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if contentPage and recyclerView are both absent, the
      // message names only contentPage.
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type fails with ClassCastException.
      return new FragmentProfitMsgBinding((ConstraintLayout) rootView, contentPage, recyclerView,
          refreshLayout);
    }
    // id still holds the value from the failed check, so the exception names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
