/*
 * Binds a layout whose root view is itself a TextView and that exposes no child references. Unlike
 * the ID-based bindings, bind searches for nothing: it rejects a null root and casts the root to
 * TextView.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdavel.theater.R;

public final class ItemSearchInputFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;


  public ItemSearchInputFilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInputFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInputFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params without attaching it; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_input_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInputFilterBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException whose message is
    // "rootView", because @NonNull alone does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new ItemSearchInputFilterBinding((TextView) rootView);
  }
}
