/*
 * Binds the activity_web_view layout, whose ConstraintLayout root is held by both rootView and
 * root. The holder also has a LinearLayout, a title, a toolbar and a ViewStub. inflate passes the
 * new root to bind, which looks up each child id in order and returns the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

/**
 * A view binding for resource
 * {@code res/layout/activity_web_view.xml}.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * Same object as rootView; bind takes it from the root itself, since child lookups search only
   * below the root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A ViewStub removes itself from the tree once inflated, so this field keeps referring to the
   * stub, not the view that replaces it.
   */
  @NonNull
  public final ViewStub vsUxianShareTask;

  public ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llWeb,
      @NonNull ConstraintLayout root, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewStub vsUxianShareTask) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
    this.vsUxianShareTask = vsUxianShareTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after llWeb was already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vsUxianShareTask;
      ViewStub vsUxianShareTask = ViewBindings.findChildViewById(rootView, id);
      if (vsUxianShareTask == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, llWeb, root, title, toolbar,
          vsUxianShareTask);
    }
    // With title missing, id still holds the title id here, so the message names title and the
    // toolbar and stub lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
