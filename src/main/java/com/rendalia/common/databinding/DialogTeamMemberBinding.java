/*
 * Gives typed access to the twenty children of the dialog_team_member layout and to its root. The
 * children are a View, a ConstraintLayout Group, an avatar image, a close image and sixteen
 * TextViews. A binding is made either by inflate, which builds the tree and delegates to bind, or
 * by bind on an already inflated tree. bind resolves every child in the order the fields are
 * declared and builds the binding only after all twenty are found, so callers can use any field
 * without a null check. Fields are final and never reassigned after construction.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.AppResources;

public final class DialogTeamMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * A ConstraintLayout Group is a helper whose visibility changes apply to the views it references
   * in the layout; bind finds and requires it by id like any other child.
   */
  @NonNull
  public final Group group;

  /**
   * Declared as ShapeableImageView, so a view of another type with this id makes the typed
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommissionForMe;

  @NonNull
  public final TextView tvCopyNum;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final TextView tvDirectLiveMember;

  @NonNull
  public final TextView tvDirectMonthMember;

  @NonNull
  public final TextView tvDirectTodayMember;

  @NonNull
  public final TextView tvExtraMember;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPreCommissionMonth;

  @NonNull
  public final TextView tvPreCommissionToday;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalMember;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters come in the same order as the field declarations and bind's lookups. Since most of
   * them are TextViews, swapping two in a call would still compile but would bind the wrong views.
   */
  public DialogTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View bg, @NonNull Group group, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvCommissionForMe, @NonNull TextView tvCopyNum, @NonNull TextView tvCopyWechat, @NonNull TextView tvDirectLiveMember, @NonNull TextView tvDirectMonthMember, @NonNull TextView tvDirectTodayMember, @NonNull TextView tvExtraMember, @NonNull TextView tvInvitation, @NonNull TextView tvInviter, @NonNull TextView tvMobile, @NonNull TextView tvNickname, @NonNull TextView tvPreCommissionMonth, @NonNull TextView tvPreCommissionToday, @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalMember, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.bg = bg;
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvCommissionForMe = tvCommissionForMe;
    this.tvCopyNum = tvCopyNum;
    this.tvCopyWechat = tvCopyWechat;
    this.tvDirectLiveMember = tvDirectLiveMember;
    this.tvDirectMonthMember = tvDirectMonthMember;
    this.tvDirectTodayMember = tvDirectTodayMember;
    this.tvExtraMember = tvExtraMember;
    this.tvInvitation = tvInvitation;
    this.tvInviter = tvInviter;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPreCommissionMonth = tvPreCommissionMonth;
    this.tvPreCommissionToday = tvPreCommissionToday;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalMember = tvTotalMember;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so callers add or show this same tree.
    return rootView;
  }

  @NonNull
  public static DialogTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than parent, while
    // parent still supplies layout params. The addView below attaches the root only when asked,
    // and that call fails if parent is null.
    View root = inflater.inflate(AppResources.Layout.dialog_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamMemberBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at any break it holds the id of the view just
    // found missing.
    int id;
    // All twenty checks share one labeled block, so a single break reaches the shared error path
    // instead of needing twenty separate throws.
    missingId: {
      id = AppResources.Id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.Id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.tvCommissionForMe;
      TextView tvCommissionForMe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionForMe == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopyNum;
      TextView tvCopyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNum == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopyWechat;
      TextView tvCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      // If tvDirectLiveMember is missing, the seven views before it are found, the break skips the
      // remaining twelve lookups, and the exception names tvDirectLiveMember.
      id = AppResources.Id.tvDirectLiveMember;
      TextView tvDirectLiveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectLiveMember == null) {
        break missingId;
      }

      id = AppResources.Id.tvDirectMonthMember;
      TextView tvDirectMonthMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMonthMember == null) {
        break missingId;
      }

      id = AppResources.Id.tvDirectTodayMember;
      TextView tvDirectTodayMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectTodayMember == null) {
        break missingId;
      }

      id = AppResources.Id.tvExtraMember;
      TextView tvExtraMember = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMember == null) {
        break missingId;
      }

      id = AppResources.Id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = AppResources.Id.tvInviter;
      TextView tvInviter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      id = AppResources.Id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = AppResources.Id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.Id.tvPreCommissionMonth;
      TextView tvPreCommissionMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCommissionMonth == null) {
        break missingId;
      }

      id = AppResources.Id.tvPreCommissionToday;
      TextView tvPreCommissionToday = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCommissionToday == null) {
        break missingId;
      }

      id = AppResources.Id.tvTotalCommission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = AppResources.Id.tvTotalMember;
      TextView tvTotalMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMember == null) {
        break missingId;
      }

      id = AppResources.Id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Reaching this line means every
      // one of the twenty lookups returned non-null.
      return new DialogTeamMemberBinding((ConstraintLayout) rootView, bg, group, ivAvatar, ivClose, tvCommissionForMe, tvCopyNum, tvCopyWechat, tvDirectLiveMember, tvDirectMonthMember, tvDirectTodayMember, tvExtraMember, tvInvitation, tvInviter, tvMobile, tvNickname, tvPreCommissionMonth, tvPreCommissionToday, tvTotalCommission, tvTotalMember, tvWechat);
    }
    // Only reached through a break; the numeric id becomes its full resource name so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
