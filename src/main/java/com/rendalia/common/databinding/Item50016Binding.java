/*
 * Gives direct access to the four child views of the item_50016 layout, a YbButton and three
 * TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up each child once and either builds the instance or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.YbButton;

import app.resources.AppResources;

public final class Item50016Binding implements ViewBinding {
  /**
   * The object getRoot returns; it comes from a cast in bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the references as passed; bind is the path that checks every view is present.
   */
  public Item50016Binding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnDetail, @NonNull TextView tvContent, @NonNull TextView tvGroupName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvContent = tvContent;
    this.tvGroupName = tvGroupName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50016Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value so bind searches the right
    // tree; the optional parent shapes layout params before the manual addView.
    View root = inflater.inflate(AppResources.Layout.item_50016, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50016Binding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each lookup, a break keeps the failing ID; if btnDetail is
    // absent, nothing else is searched and btnDetail is reported.
    missingId: {
      id = AppResources.Id.btnDetail;
      YbButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new Item50016Binding((ConstraintLayout) rootView, btnDetail, tvContent, tvGroupName, tvTime);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
