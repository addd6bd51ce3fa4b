/*
 * Holds typed references to the root ConstraintLayout and four child views of the activity_aboutus
 * layout. Both inflate overloads build the tree and pass it to bind, which looks up each child by
 * ID and only then constructs the holder, so every field is non-null once an instance exists. bind
 * also works on a tree that was inflated elsewhere.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.list.empty.YbContentPage;

public final class ActivityAboutusBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final YbContentPage contentPage;

@NonNull
public final ImageView ivSlogan;

@NonNull
public final RecyclerView llContent;

@NonNull
public final Toolbar toolbar;

public ActivityAboutusBinding(@NonNull ConstraintLayout rootView,
    @NonNull YbContentPage contentPage, @NonNull ImageView ivSlogan,
    @NonNull RecyclerView llContent, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.contentPage = contentPage;
  this.ivSlogan = ivSlogan;
  this.llContent = llContent;
  this.toolbar = toolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches here. The parent only supplies layout params, and the add happens
  // below, so attachToParent true with a null parent fails on addView.
  View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAboutusBinding bind(@NonNull View rootView) {
  int id;
  // id always holds the last ID tried, so a break from any check reaches the error path naming
  // that view. With both ivSlogan and toolbar absent, ivSlogan is reported.
  missingId: {
    id = R.id.contentPage;
    YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
    if (contentPage == null) {
      break missingId;
    }

    id = R.id.ivSlogan;
    ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
    if (ivSlogan == null) {
      break missingId;
    }

    id = R.id.llContent;
    RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
    if (llContent == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    return new ActivityAboutusBinding((ConstraintLayout) rootView, contentPage, ivSlogan,
        llContent, toolbar);
  }
  // Turns the int ID into a readable name such as com.galdavel.theater:id/contentPage.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
