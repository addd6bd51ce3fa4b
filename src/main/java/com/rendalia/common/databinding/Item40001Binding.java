/*
 * Binds the item_40001 layout, exposing its root ConstraintLayout, three divider views, four
 * nested Layout40001BottomBinding instances and five further children as final fields. bind walks
 * the ids in a fixed order. For each of the four included sections it finds the section's root
 * view by id and hands it to Layout40001BottomBinding.bind, so those sections are bound as part of
 * this call. Only when every lookup succeeds is the outer binding constructed, and the first id
 * found missing is thrown as a NullPointerException with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class Item40001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Holds a binding for an included section rather than a raw view; item1 through item4 share the
   * Layout40001BottomBinding type.
   */
  @NonNull
  public final Layout40001BottomBinding item1;

  @NonNull
  public final Layout40001BottomBinding item2;

  @NonNull
  public final Layout40001BottomBinding item3;

  @NonNull
  public final Layout40001BottomBinding item4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView ivNames;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  public Item40001Binding(@NonNull ConstraintLayout rootView, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull Layout40001BottomBinding item1, @NonNull Layout40001BottomBinding item2, @NonNull Layout40001BottomBinding item3, @NonNull Layout40001BottomBinding item4, @NonNull ImageView ivIcon, @NonNull RecyclerView ivNames, @NonNull TextView tvCreateTime, @NonNull TextView tvTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivIcon = ivIcon;
    this.ivNames = ivNames;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item40001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added to parent only on
    // request, with parent then required to be non-null.
    View root = inflater.inflate(AppResources.Layout.item_40001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40001Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.divider1;
      // Dividers are typed as plain View, so any view class carrying these ids satisfies the
      // lookup; they only need to exist.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.Id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.Id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.Id.item1;
      // The included section is fetched as a plain View, and the null check runs before
      // delegating, so a missing section is reported under the outer item1 id.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Delegating here binds this section immediately, in the middle of the outer lookups, before
      // item2 through tvTypeName are resolved.
      Layout40001BottomBinding binding_item1 = Layout40001BottomBinding.bind(item1);

      id = AppResources.Id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      Layout40001BottomBinding binding_item2 = Layout40001BottomBinding.bind(item2);

      id = AppResources.Id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      Layout40001BottomBinding binding_item3 = Layout40001BottomBinding.bind(item3);

      id = AppResources.Id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      Layout40001BottomBinding binding_item4 = Layout40001BottomBinding.bind(item4);

      // Example: with all four sections present but ivIcon absent, four nested bindings are built
      // and then dropped when the block breaks with id equal to AppResources.Id.ivIcon.
      id = AppResources.Id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.Id.ivNames;
      RecyclerView ivNames = ViewBindings.findChildViewById(rootView, id);
      if (ivNames == null) {
        break missingId;
      }

      id = AppResources.Id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // All twelve children are non-null here; the nested bindings, not their raw root views, go
      // into item1 through item4.
      return new Item40001Binding((ConstraintLayout) rootView, divider1, divider2, divider3, binding_item1, binding_item2, binding_item3, binding_item4, ivIcon, ivNames, tvCreateTime, tvTitle, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
