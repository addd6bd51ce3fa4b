/*
 * Builds the activity_msg layout and gives typed access to its content page, setup icon, list,
 * refresh layout, title row, title text, toolbar and tvOpen. inflate creates the tree from the
 * layout and hands the root to bind. bind finds each view by id in a fixed order and stores the
 * references in final fields. If any id has no match, bind stops at that id and throws a
 * NullPointerException naming it, so a half-filled instance is never built.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

import com.galdavel.theater.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpen;

  /**
   * The constructor stores the references exactly as given and checks none of them. bind is the
   * path that guarantees each one was found before this runs.
   */
  public ActivityMsgBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage contentPage, @NonNull ImageView ivSetup, @NonNull RecyclerView recyclerContent, @NonNull YbRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle, @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.ivSetup = ivSetup;
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, is used only to build the root's layout params. Attaching
    // never happens inside the inflater, because the flag passed here is always false.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      // Taking this branch requires a non-null parent, because addView is called on it. The
      // one-argument inflate passes null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. If both contentPage and tvOpen are missing,
    // only contentPage is reported, because the block breaks at the first failure.
    missingId: {
      // The local's declared type, not the id, decides the class the result is cast to on
      // assignment. A view of another class under this id throws ClassCastException.
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ivSetup;
      ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ActivityMsgBinding((ConstraintLayout) rootView, contentPage, ivSetup, recyclerContent, refreshLayout, rlTitle, titleText, toolbar, tvOpen);
    }
    // getResourceName turns the int id into its full "package:id/name" form, so the message is
    // readable. For example, a missing tvOpen yields a message ending in the full name of
    // R.id.tvOpen. An id unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
