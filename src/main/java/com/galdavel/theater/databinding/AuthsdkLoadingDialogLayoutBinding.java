/*
 * Binds the authsdk_loading_dialog_layout, a LinearLayout root holding an ImageView and a
 * MaterialProgressBar. inflate forwards the new root to bind, which finds the two child ids in
 * order and returns the holder, or throws a NullPointerException naming the first missing id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * A view binding for resource
 * {@code res/layout/authsdk_loading_dialog_layout.xml}.
 */
public final class AuthsdkLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView authsdkIvLoading;

  /**
   * The same object as rootView, taken by bind from the root itself.
   */
  @NonNull
  public final LinearLayout llPage4;

  @NonNull
  public final MaterialProgressBar progress;

  public AuthsdkLoadingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authsdkIvLoading, @NonNull LinearLayout llPage4,
      @NonNull MaterialProgressBar progress) {
    this.rootView = rootView;
    this.authsdkIvLoading = authsdkIvLoading;
    this.llPage4 = llPage4;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthsdkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.authsdk_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthsdkLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.authsdk_iv_loading;
      ImageView authsdkIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (authsdkIvLoading == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below the
      // root; a root of another class throws ClassCastException here, not the NullPointerException
      // below.
      LinearLayout llPage4 = (LinearLayout) rootView;

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AuthsdkLoadingDialogLayoutBinding((LinearLayout) rootView, authsdkIvLoading,
          llPage4, progress);
    }
    // If the image is missing, the message names authsdk_iv_loading and progress is never looked
    // up; otherwise a missing progress bar is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
