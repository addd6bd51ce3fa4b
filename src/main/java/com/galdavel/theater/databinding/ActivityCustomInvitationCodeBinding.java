/*
 * Gives the activity_custom_invitation_code screen typed fields for its set button, two images,
 * two progress bars, toolbar, a set of text views and two checkable texts. inflate builds the
 * layout and hands the root to bind. bind walks sixteen required ids in a fixed order and builds
 * the binding only if every one is found; otherwise it throws naming the id it stopped at. The
 * fields are final, so a binding keeps the same views for its lifetime.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityCustomInvitationCodeBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnSet;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBg1;

  @NonNull
  public final TextView tvBg4;

  /**
   * CheckedTextView implements Checkable, so setChecked and isChecked work on it and its checked
   * drawable state follows them.
   */
  @NonNull
  public final CheckedTextView tvLeft;

  @NonNull
  public final TextView tvNow;

  /**
   * The same Checkable type as tvLeft; nothing here ties the two checked states together.
   */
  @NonNull
  public final CheckedTextView tvRight;

  @NonNull
  public final TextView tvRule;

  /**
   * The parameter order must match the field list: many of the views share the TextView type, and
   * the compiler cannot catch two swapped TextViews.
   */
  public ActivityCustomInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnSet, @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2, @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tvBg1, @NonNull TextView tvBg4, @NonNull CheckedTextView tvLeft, @NonNull TextView tvNow, @NonNull CheckedTextView tvRight, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tvBg1 = tvBg1;
    this.tvBg4 = tvBg4;
    this.tvLeft = tvLeft;
    this.tvNow = tvNow;
    this.tvRight = tvRight;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so both
    // inflate paths create the binding through bind.
    View root = inflater.inflate(R.layout.activity_custom_invitation_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomInvitationCodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the current view if that lookup fails.
    int id;
    // A labeled block: break leaves it and skips the return at its end, landing on the error path.
    missingId: {
      id = R.id.btnSet;
      YbButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      // Names such as tv1 and tv3 are the layout's ids; in each lookup the field name equals the
      // id it is found by.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvBg1;
      TextView tvBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg1 == null) {
        break missingId;
      }

      id = R.id.tvBg4;
      TextView tvBg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg4 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      // The declared CheckedTextView type is enforced by a cast here; a plain TextView at this id
      // throws ClassCastException.
      CheckedTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvRight;
      CheckedTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Runs only when all sixteen views were found.
      return new ActivityCustomInvitationCodeBinding((ConstraintLayout) rootView, btnSet, ivLeft, ivRight, progressBar1, progressBar2, toolbar, tv1, tv3, tv4, tv6, tvBg1, tvBg4, tvLeft, tvNow, tvRight, tvRule);
    }
    // getResourceName yields the package:type/name form, so a missing rule view reports
    // com.galdavel.theater:id/tvRule.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time instead of leaving a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
