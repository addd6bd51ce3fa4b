/*
 * Collects the views of the item_50002 layout: a ConstraintLayout root with thirteen required
 * children. The children are a YbButton, a ShapeableImageView, an ImageView, eight numbered
 * TextViews (tvChildName1-4 and tvChildValue1-4), and two more TextViews. inflate builds the tree
 * and hands its root to bind, which looks each child up by id in declaration order. bind either
 * constructs the binding or stops at the first missing view and throws. Every field is final, so
 * one binding stays tied to the single view tree it was created from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class Item50002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnInvitation;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGroup;

  /**
   * tvChildName1 to tvChildName4 and tvChildValue1 to tvChildValue4 are eight distinct TextViews,
   * each resolved by its own id in bind. The binding itself links no name field to any value
   * field.
   */
  @NonNull
  public final TextView tvChildName1;

  @NonNull
  public final TextView tvChildName2;

  @NonNull
  public final TextView tvChildName3;

  @NonNull
  public final TextView tvChildName4;

  @NonNull
  public final TextView tvChildValue1;

  @NonNull
  public final TextView tvChildValue2;

  @NonNull
  public final TextView tvChildValue3;

  @NonNull
  public final TextView tvChildValue4;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stores the references as given, with no null or type checks of its own. bind is the path that
   * ensures each view was found, so direct callers must supply non-null views in this exact
   * parameter order.
   */
  public Item50002Binding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnInvitation, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGroup, @NonNull TextView tvChildName1, @NonNull TextView tvChildName2, @NonNull TextView tvChildName3, @NonNull TextView tvChildName4, @NonNull TextView tvChildValue1, @NonNull TextView tvChildValue2, @NonNull TextView tvChildValue3, @NonNull TextView tvChildValue4, @NonNull TextView tvJoinDate, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnInvitation = btnInvitation;
    this.ivAvatar = ivAvatar;
    this.ivGroup = ivGroup;
    this.tvChildName1 = tvChildName1;
    this.tvChildName2 = tvChildName2;
    this.tvChildName3 = tvChildName3;
    this.tvChildName4 = tvChildName4;
    this.tvChildValue1 = tvChildValue1;
    this.tvChildValue2 = tvChildValue2;
    this.tvChildValue3 = tvChildValue3;
    this.tvChildValue4 = tvChildValue4;
    this.tvJoinDate = tvJoinDate;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind needs. The parent still supplies layout params, and attaching happens by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_50002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50002Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the lookup that failed.
    int id;
    missingId: {
      id = AppResources.Id.btnInvitation;
      YbButton btnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitation == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildName1;
      TextView tvChildName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildName2;
      TextView tvChildName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName2 == null) {
        break missingId;
      }

      // If, say, tvChildName3 and tvJoinDate were both missing, the chain stops here at
      // tvChildName3. Only that id reaches the error message, and the later lookups never run.
      id = AppResources.Id.tvChildName3;
      TextView tvChildName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildName4;
      TextView tvChildName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName4 == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildValue1;
      TextView tvChildValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildValue1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildValue2;
      TextView tvChildValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildValue2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildValue3;
      TextView tvChildValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildValue3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvChildValue4;
      TextView tvChildValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildValue4 == null) {
        break missingId;
      }

      id = AppResources.Id.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. If the root is not a ConstraintLayout,
      // the cast then throws ClassCastException rather than the missing-view error.
      return new Item50002Binding((ConstraintLayout) rootView, btnInvitation, ivAvatar, ivGroup, tvChildName1, tvChildName2, tvChildName3, tvChildName4, tvChildValue1, tvChildValue2, tvChildValue3, tvChildValue4, tvJoinDate, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
