/*
 * Binds the activity_settings_nickname layout's four required child views, a text field, its
 * TextInputLayout, a toolbar and a YbButton, to final fields, inflating the layout first when
 * asked and throwing from bind if any of them is absent.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ActivitySettingsNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etNickName;

  /**
   * Found by its own id, independently of etNickName, so the layout must give both an id.
   */
  @NonNull
  public final TextInputLayout tilNickName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbButton tvNext;

  public ActivitySettingsNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etNickName, @NonNull TextInputLayout tilNickName,
      @NonNull Toolbar toolbar, @NonNull YbButton tvNext) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.tilNickName = tilNickName;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that inflate returns the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_settings_nickname, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go etNickName, tilNickName, toolbar, tvNext; the first null one is reported and the
    // rest are skipped.
    missingId: {
      id = R.id.etNickName;
      TextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.tilNickName;
      TextInputLayout tilNickName = ViewBindings.findChildViewById(rootView, id);
      if (tilNickName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeeded.
      return new ActivitySettingsNicknameBinding((ConstraintLayout) rootView, etNickName,
          tilNickName, toolbar, tvNext);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
