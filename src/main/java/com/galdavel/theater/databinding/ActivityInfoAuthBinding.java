/*
 * Gives typed access to the activity_info_auth layout: a ConstraintLayout root, two
 * SettingItemView children with ids settingCompany and settingPersonal, and a Toolbar. Inflation
 * through either inflate overload ends in bind, which looks up the three children by id and throws
 * a NullPointerException naming the first one that is absent.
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
import com.galdavel.theater.view.SettingItemView;

import com.galdavel.theater.R;

public final class ActivityInfoAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * settingCompany and settingPersonal share a type but not an id; both must be present, and bind
   * assigns each by its own id.
   */
  @NonNull
  public final SettingItemView settingCompany;

  @NonNull
  public final SettingItemView settingPersonal;

  @NonNull
  public final Toolbar toolbar;

  public ActivityInfoAuthBinding(@NonNull ConstraintLayout rootView, @NonNull SettingItemView settingCompany, @NonNull SettingItemView settingPersonal, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingCompany = settingCompany;
    this.settingPersonal = settingPersonal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true leads to a manual addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAuthBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the failing one. If settingCompany is
    // present but settingPersonal is not, the message names R.id.settingPersonal and toolbar is
    // not searched.
    missingId: {
      id = R.id.settingCompany;
      SettingItemView settingCompany = ViewBindings.findChildViewById(rootView, id);
      if (settingCompany == null) {
        break missingId;
      }

      id = R.id.settingPersonal;
      SettingItemView settingPersonal = ViewBindings.findChildViewById(rootView, id);
      if (settingPersonal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order matches the constructor; swapping the two SettingItemView arguments
      // would compile but swap the fields.
      return new ActivityInfoAuthBinding((ConstraintLayout) rootView, settingCompany, settingPersonal, toolbar);
    }
    // Only reached after a break; the numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
