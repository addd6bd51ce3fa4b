/*
 * Wraps the fragment_class_room layout: a nested header ConstraintLayout with a search EditText,
 * clear and top images and a search text, plus a RecyclerView and the cont and smr views. A
 * fragment typically calls inflate with its container and false, then returns getRoot(). bind can
 * also wrap a tree built elsewhere. Either way every one of the eight ids must resolve under the
 * root, or bind throws naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;

import com.galdavel.theater.R;

public final class FragmentClassRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage cont;

  /**
   * This is a nested ConstraintLayout found by id, separate from rootView, which is the layout's
   * top view.
   */
  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the root plus eight children in the alphabetical id order bind uses. The constructor
   * assigns without null checks.
   */
  public FragmentClassRoomBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage cont, @NonNull ConstraintLayout ctlHeader, @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivTop, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout smr, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cont = cont;
    this.ctlHeader = ctlHeader;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.smr = smr;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes resolve against it. With attach false,
    // the return value stays the layout root for bind, and addView below attaches it only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the message names the absent view. For example,
    // if cont, ctlHeader and etSearch resolve but ivClear does not, the exception names ivClear
    // and ivTop, recyclerView, smr and tvSearch are never searched.
    missingId: {
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other top view type throws ClassCastException
      // here after all eight lookups succeed.
      return new FragmentClassRoomBinding((ConstraintLayout) rootView, cont, ctlHeader, etSearch, ivClear, ivTop, recyclerView, smr, tvSearch);
    }
    // Only a break reaches this line. The id of the first missing view becomes a resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
