/*
 * Binds the views of the activity_team_wechat layout to final fields along the same
 * inflate-then-bind path. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up thirteen children by ID in a fixed order and fails with a NullPointerException
 * naming the first ID it does not find. Several fields keep the layout's ID names, while the
 * constructor takes plainer parameter names, such as nextButton for btNext.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.rendalia.common.view.YbButton;

public final class ActivityTeamWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final CardView cardCode;

  /**
   * mobileEdit and wechatEdit come from the IDs etMobile and etWechat.
   */
  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final EditText wechatEdit;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvUpload;

  /**
   * divider and divider2 are typed only as View, so any view carrying vDivider or vDivider2
   * satisfies bind whatever its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Several parameter names differ from the fields they fill: nextButton goes to btNext,
   * wechatImage to ivWechat and uploadText to tvUpload.
   */
  public ActivityTeamWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton nextButton, @NonNull CardView cardCode, @NonNull EditText mobileEdit,
      @NonNull EditText wechatEdit, @NonNull ImageView wechatImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull TextView tipText, @NonNull TextView uploadText, @NonNull View divider,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.btNext = nextButton;
    this.cardCode = cardCode;
    this.mobileEdit = mobileEdit;
    this.wechatEdit = wechatEdit;
    this.ivWechat = wechatImage;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tipText = tipText;
    this.tvUpload = uploadText;
    this.divider = divider;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which parent
    // may be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, which bind needs, rather than
    // parent; attaching happens by hand below when asked.
    View root = inflater.inflate(R.layout.activity_team_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamWechatBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labeled block can
    // name whichever one broke out.
    int id;
    missingId: {
      id = R.id.btNext;
      YbButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cardCode;
      CardView cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.etWechat;
      EditText wechatEdit = ViewBindings.findChildViewById(rootView, id);
      if (wechatEdit == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID tv feeds tvFirst, and the next two lookups, tv1 and tv2, feed tvSecond and tvThird,
      // so each field's ordinal is one ahead of its ID's digit.
      id = R.id.tv;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityTeamWechatBinding((ConstraintLayout) rootView, nextButton, cardCode,
          mobileEdit, wechatEdit, wechatImage, toolbar, tvFirst, tvSecond, tvThird, tipText,
          uploadText, divider, divider2);
    }
    // Turns the numeric ID of the failed lookup into its package-qualified resource name, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
