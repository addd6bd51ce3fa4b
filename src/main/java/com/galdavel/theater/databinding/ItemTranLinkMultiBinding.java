/*
 * Binds the item_tran_link_multi layout and exposes its seven child views as typed final fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and builds the binding only when all seven are found. Several fields are
 * named differently from their ids: coverImage comes from iv, shopImage from ivShop, buyButton
 * from tvGoumai, price from tvPrice, pricePrefix from tvPricePrefix and title from tvTitle.
 */
package com.galdavel.theater.databinding;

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
import com.galdavel.theater.R;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.YbButton;

public final class ItemTranLinkMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final FanQuanView quanView;

  @NonNull
  public final YbButton buyButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePrefix;

  @NonNull
  public final TextView title;

  public ItemTranLinkMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull ImageView shopImage,
      @NonNull FanQuanView quanView, @NonNull YbButton buyButton, @NonNull TextView price,
      @NonNull TextView pricePrefix, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.shopImage = shopImage;
    this.quanView = quanView;
    this.buyButton = buyButton;
    this.price = price;
    this.pricePrefix = pricePrefix;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout parameters
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A given parent still supplies
    // layout parameters, and the root joins it only through the addView call when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_tran_link_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranLinkMultiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a lookup fails it still holds that view's id.
    // For example, if ivShop is absent, the block exits with id equal to R.id.ivShop, and the
    // views after it are never searched.
    missingId: {
      id = R.id.iv;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.quanView;
      FanQuanView quanView = ViewBindings.findChildViewById(rootView, id);
      if (quanView == null) {
        break missingId;
      }

      id = R.id.tvGoumai;
      YbButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvPricePrefix;
      TextView pricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (pricePrefix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTranLinkMultiBinding((ConstraintLayout) rootView, coverImage, shopImage,
          quanView, buyButton, price, pricePrefix, title);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
