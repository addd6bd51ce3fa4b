/*
 * Holds typed references to the children of the activity_data_search layout, so callers never look
 * them up by id themselves. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a root that is already inflated. bind resolves the seven child
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * binding returned by bind has every field set.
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
import com.rendalia.common.view.tag.TagContainer;

import com.galdavel.theater.R;

public final class ActivityDataSearchBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The element with this id must be a TagContainer or a subclass of it; otherwise the assignment
   * in bind fails with ClassCastException instead of a null result.
   */
  @NonNull
  public final TagContainer tagHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  public ActivityDataSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull Group groupHistory, @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull TagContainer tagHistory, @NonNull Toolbar toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupHistory = groupHistory;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.tagHistory = tagHistory;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand; passing
    // parent still lets the inflater build layout params that match that container. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id holds the first missing view. For
    // example, if etSearch is found but groupHistory is not, the block exits with id ==
    // R.id.groupHistory, and that name appears in the exception.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tagHistory;
      TagContainer tagHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityDataSearchBinding((ConstraintLayout) rootView, etSearch, groupHistory, ivClear, ivDelete, tagHistory, toolbar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
