/*
 * Binds the activity_settings layout to typed final fields: eleven SettingItemView rows, two
 * YbButton views, the Toolbar and the ConstraintLayout root. Both inflate overloads funnel into
 * bind, which looks up all fourteen child views and either returns a fully populated binding or
 * throws. Since eleven of the fields share the SettingItemView type, the ids alone decide which
 * row lands in which field.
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

import com.galdavel.theater.R;
import com.galdavel.theater.view.SettingItemView;
import com.rendalia.common.view.YbButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView about;

  @NonNull
  public final SettingItemView avatar;

  @NonNull
  public final SettingItemView clearCache;

  @NonNull
  public final SettingItemView info;

  @NonNull
  public final SettingItemView order;

  @NonNull
  public final SettingItemView productIdentify;

  @NonNull
  public final SettingItemView push;

  @NonNull
  public final SettingItemView settingAccount;

  @NonNull
  public final SettingItemView settingBind;

  @NonNull
  public final SettingItemView settingTeam;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout must declare this id as a YbButton or subclass; another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final YbButton tvLoginChange;

  @NonNull
  public final YbButton tvLoginOut;

  @NonNull
  public final SettingItemView version;

  /**
   * Assigns each argument unchanged; eleven parameters share the SettingItemView type, so the
   * compiler cannot catch two of them swapped at a call site.
   */
  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView about, @NonNull SettingItemView avatar,
      @NonNull SettingItemView clearCache, @NonNull SettingItemView info,
      @NonNull SettingItemView order, @NonNull SettingItemView productIdentify,
      @NonNull SettingItemView push, @NonNull SettingItemView settingAccount,
      @NonNull SettingItemView settingBind, @NonNull SettingItemView settingTeam,
      @NonNull Toolbar toolbar, @NonNull YbButton tvLoginChange, @NonNull YbButton tvLoginOut,
      @NonNull SettingItemView version) {
    this.rootView = rootView;
    this.about = about;
    this.avatar = avatar;
    this.clearCache = clearCache;
    this.info = info;
    this.order = order;
    this.productIdentify = productIdentify;
    this.push = push;
    this.settingAccount = settingAccount;
    this.settingBind = settingBind;
    this.settingTeam = settingTeam;
    this.toolbar = toolbar;
    this.tvLoginChange = tvLoginChange;
    this.tvLoginOut = tvLoginOut;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run alphabetically from about to version; if both avatar and version were missing,
    // the exception would name avatar.
    missingId: {
      id = R.id.about;
      // The lookup covers only descendants of rootView, so the id must sit below the root, not on
      // it.
      SettingItemView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatar;
      SettingItemView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clearCache;
      SettingItemView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.info;
      SettingItemView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.order;
      SettingItemView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.productIdentify;
      SettingItemView productIdentify = ViewBindings.findChildViewById(rootView, id);
      if (productIdentify == null) {
        break missingId;
      }

      id = R.id.push;
      SettingItemView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.settingAccount;
      SettingItemView settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.settingBind;
      SettingItemView settingBind = ViewBindings.findChildViewById(rootView, id);
      if (settingBind == null) {
        break missingId;
      }

      id = R.id.settingTeam;
      SettingItemView settingTeam = ViewBindings.findChildViewById(rootView, id);
      if (settingTeam == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLoginChange;
      YbButton tvLoginChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginChange == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      YbButton tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.version;
      SettingItemView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Only reached after all fourteen views were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, about, avatar, clearCache,
          info, order, productIdentify, push, settingAccount, settingBind, settingTeam, toolbar,
          tvLoginChange, tvLoginOut, version);
    }
    // Turns the failing id into its resource name and throws it as an unchecked
    // NullPointerException, so a layout without one of these views fails at bind and not at the
    // first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
