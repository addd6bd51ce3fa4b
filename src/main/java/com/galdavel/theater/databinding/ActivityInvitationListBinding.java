/*
 * Gives typed access to the ten named views of the activity_invitation_list layout. Both inflate
 * overloads end in bind, and bind can also take a tree inflated elsewhere. bind looks up every
 * view by id and builds the binding only when all are found, throwing otherwise, so a returned
 * instance never holds a missing view. References are final and set once in the constructor.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

import com.galdavel.theater.R;

public final class ActivityInvitationListBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts its argument to ConstraintLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group allGroup;

  /**
   * allPage and ybContentPage share a type but come from separate ids, so each refers to its own
   * view.
   */
  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YbContentPage ybContentPage;

  /**
   * Stores the references unchecked. Only bind guarantees that none of them is null.
   */
  public ActivityInvitationListBinding(@NonNull ConstraintLayout rootView, @NonNull Group allGroup, @NonNull YbContentPage allPage, @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.allGroup = allGroup;
    this.allPage = allPage;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed so that its layout params apply to the
    // root, and attaching is done by hand below. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the id
    // that failed and jumps to the throw. Lookups run in a fixed order: if both etSearch and
    // tvTitle are absent, only etSearch is reported.
    missingId: {
      id = R.id.allGroup;
      Group allGroup = ViewBindings.findChildViewById(rootView, id);
      if (allGroup == null) {
        break missingId;
      }

      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root cast comes last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInvitationListBinding((ConstraintLayout) rootView, allGroup, allPage, etSearch, ivClear, recyclerView, refreshLayout, toolbar, tvSearch, tvTitle, ybContentPage);
    }
    // Turns the failing numeric id into its resource name so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
