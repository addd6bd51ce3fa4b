/*
 * Binds the activity_tixian_ticket layout: inflate builds the view tree and passes its root to
 * bind, which finds the button, the RecyclerView and the toolbar under that root and returns a
 * holder of them, or throws a NullPointerException naming the first id it could not find.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

/**
 * A view binding for resource
 * {@code res/layout/activity_tixian_ticket.xml}.
 */
public final class ActivityTixianTicketBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  public ActivityTixianTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btNext, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tixian_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianTicketBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTixianTicketBinding((ConstraintLayout) rootView, btNext, rvPhoto,
          toolbar);
    }
    // With btNext present but rvPhoto absent, id is still rvPhoto's id here, so the message names
    // rvPhoto and the toolbar lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
