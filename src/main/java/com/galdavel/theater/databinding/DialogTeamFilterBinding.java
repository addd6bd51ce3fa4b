/*
 * Wraps the dialog_team_filter layout: three FilterView instances, two YbButton instances and the
 * tvClose image. inflate builds the tree without attaching it during inflation and then defers to
 * bind. bind resolves all six ids under the root in a fixed order before any object is built, so
 * callers get either a fully populated holder or an exception naming the first missing id.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galdavel.theater.ui.search.FilterView;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class DialogTeamFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterView groupTitle;

  @NonNull
  public final FilterView isAct;

  @NonNull
  public final FilterView isAuth;

  @NonNull
  public final YbButton tvCancel;

  /**
   * Despite its prefix this field is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final YbButton tvSure;

  /**
   * The argument order here matches the field order and the lookup order in bind. Keep all three
   * in step when the layout gains or loses a view.
   */
  public DialogTeamFilterBinding(@NonNull ConstraintLayout rootView, @NonNull FilterView groupTitle, @NonNull FilterView isAct, @NonNull FilterView isAuth, @NonNull YbButton tvCancel, @NonNull ImageView tvClose, @NonNull YbButton tvSure) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.isAct = isAct;
    this.isAuth = isAuth;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes resolve. The false argument keeps
    // inflate returning the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_team_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a single jump to the error code below. id
    // always holds the id most recently tried, so the message names that view. For example, if
    // groupTitle, isAct and isAuth resolve but tvCancel does not, the exception names tvCancel.
    missingId: {
      id = R.id.groupTitle;
      FilterView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.isAct;
      FilterView isAct = ViewBindings.findChildViewById(rootView, id);
      if (isAct == null) {
        break missingId;
      }

      id = R.id.isAuth;
      FilterView isAuth = ViewBindings.findChildViewById(rootView, id);
      if (isAuth == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      YbButton tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogTeamFilterBinding((ConstraintLayout) rootView, groupTitle, isAct, isAuth, tvCancel, tvClose, tvSure);
    }
    // getResourceName turns the numeric id back into the name used by the layout. The
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
