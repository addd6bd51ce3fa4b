/*
 * Gives the activity_corporate_certification screen typed access to its confirm button, four text
 * inputs, images, a Group, toolbar and protocol text. inflate inflates the layout, and bind
 * resolves the thirteen required children by id, one after another, into a new binding. The first
 * one absent stops binding with a NullPointerException naming it, so a binding never holds a null
 * view.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.YbButton;

import com.galdavel.theater.R;

public final class ActivityCorporateCertificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnConfirm;

  /**
   * Typed as ImageView, so it has no checked state of its own; whatever marks the protocol as
   * accepted is kept outside this class.
   */
  @NonNull
  public final ImageView cbProtocol;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyNo;

  @NonNull
  public final EditText etCompanyOwner;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NetTagTextViewLayout tvCertificationTip;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Stores the views as already found, without checking them; bind is the path that guarantees
   * they exist.
   */
  public ActivityCorporateCertificationBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnConfirm, @NonNull ImageView cbProtocol, @NonNull EditText etAddress, @NonNull EditText etCompanyName, @NonNull EditText etCompanyNo, @NonNull EditText etCompanyOwner, @NonNull Group groupContent, @NonNull ImageView ivClose, @NonNull ImageView ivLicense, @NonNull ImageView ivSelector, @NonNull Toolbar toolbar, @NonNull NetTagTextViewLayout tvCertificationTip, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbProtocol = cbProtocol;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyNo = etCompanyNo;
    this.etCompanyOwner = etCompanyOwner;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.ivLicense = ivLicense;
    this.ivSelector = ivSelector;
    this.toolbar = toolbar;
    this.tvCertificationTip = tvCertificationTip;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params, although the view is attached
    // only on the next line.
    View root = inflater.inflate(R.layout.activity_corporate_certification, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the block itself ends
    // in a return, so the error path is reached only by a break.
    missingId: {
      id = R.id.btnConfirm;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than being accepted.
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      ImageView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyNo;
      EditText etCompanyNo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyNo == null) {
        break missingId;
      }

      id = R.id.etCompanyOwner;
      EditText etCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyOwner == null) {
        break missingId;
      }

      id = R.id.groupContent;
      // A Group is a View, so it is found by id like the others.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCertificationTip;
      NetTagTextViewLayout tvCertificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationTip == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, and the views are passed to the constructor in its
      // declared order.
      return new ActivityCorporateCertificationBinding((ConstraintLayout) rootView, btnConfirm, cbProtocol, etAddress, etCompanyName, etCompanyNo, etCompanyOwner, groupContent, ivClose, ivLicense, ivSelector, toolbar, tvCertificationTip, tvProtocol);
    }
    // id still holds the id that failed, e.g. R.id.ivLicense if that view was absent, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
