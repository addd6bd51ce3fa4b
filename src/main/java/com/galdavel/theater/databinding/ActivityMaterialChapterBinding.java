/*
 * Binds the activity_material_chapter layout, which holds four YbButtons, a nested
 * ConstraintLayout named bottom, a YbContentPage, two text views, a Group and a toolbar. inflate
 * creates the tree, and bind looks up all ten views by id under the root. bind returns a binding
 * only when every one is present; otherwise it throws with the first missing id's name.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityMaterialChapterBinding implements ViewBinding {
  /**
   * The outer root. It is distinct from bottom, which is a second ConstraintLayout found inside
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under the root like the other views, so bind fails if the layout drops or renames
   * it, even though it is a container.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final YbButton btnCopy;

  @NonNull
  public final YbButton btnCreate;

  @NonNull
  public final YbButton btnDark;

  @NonNull
  public final YbButton btnLight;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final TextView contentText;

  /**
   * A ConstraintLayout Group. Changing its visibility or elevation applies to each view the layout
   * lists as its member, not to the Group alone.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four YbButton parameters sit side by side. Passing them in another order compiles but
   * mislabels the buttons.
   */
  public ActivityMaterialChapterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottom, @NonNull YbButton btnCopy, @NonNull YbButton btnCreate, @NonNull YbButton btnDark, @NonNull YbButton btnLight, @NonNull YbContentPage contentPage, @NonNull TextView contentText, @NonNull Group group, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnCopy = btnCopy;
    this.btnCreate = btnCreate;
    this.btnDark = btnDark;
    this.btnLight = btnLight;
    this.contentPage = contentPage;
    this.contentText = contentText;
    this.group = group;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise it may be null, and the root is
   * returned unattached.
   */
  @NonNull
  public static ActivityMaterialChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialChapterBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, the order matters when diagnosing a failure. A layout lacking both btnDark
    // and toolbar reports btnDark, because the break happens on the first null and later ids are
    // never tried.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      YbButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      YbButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnDark;
      YbButton btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btnLight;
      YbButton btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      return new ActivityMaterialChapterBinding((ConstraintLayout) rootView, bottom, btnCopy, btnCreate, btnDark, btnLight, contentPage, contentText, group, titleText, toolbar);
    }
    // The resource name of the id held at the break, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
