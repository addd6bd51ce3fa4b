/*
 * Binds the activity_video_generation_player layout and keeps its RelativeLayout root twice, as
 * rootView and as contentLayout. The holder also has the two buttons and the ShareVideoPlayer.
 * inflate forwards the new root to bind, which looks up the child ids in order and returns the
 * holder, or throws a NullPointerException naming the first missing id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.galdavel.theater.ui.video.view.ShareVideoPlayer;
import com.rendalia.common.view.YbButton;

/**
 * A view binding for resource
 * {@code res/layout/activity_video_generation_player.xml}.
 */
public final class ActivityVideoGenerationPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final YbButton btnDownload;

  @NonNull
  public final YbButton btnShare;

  @NonNull
  public final ShareVideoPlayer videoPlayer;

  public ActivityVideoGenerationPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull YbButton btnDownload,
      @NonNull YbButton btnShare, @NonNull ShareVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGenerationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGenerationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_generation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGenerationPlayerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only descendants
      // and would never return the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.btnDownload;
      YbButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      YbButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The id video_player feeds the videoPlayer field; a view of another class under it throws
      // ClassCastException at this assignment.
      id = R.id.video_player;
      ShareVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoGenerationPlayerBinding((RelativeLayout) rootView, contentLayout,
          btnDownload, btnShare, videoPlayer);
    }
    // id was set by the last lookup tried, so if btnShare is missing the message names btnShare
    // and the player lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
