/*
 * Binds the layout_category_filter layout: a LinearLayout root holding a ConstraintLayout found by
 * ctlDate, a DateWheelLayout, a RecyclerView found by flowLayout, two CheckedTextViews found by
 * tvDate1 and tvDate2, a title TextView found by tvTitle and a plain View found by the id view.
 * inflate builds the tree and delegates to bind. bind resolves all seven children in a fixed order
 * and passes them to the constructor, so each final field is set exactly once.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.galdavel.theater.R;

public final class LayoutCategoryFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final RecyclerView flowList;

  @NonNull
  public final CheckedTextView tvDate1;

  @NonNull
  public final CheckedTextView tvDate2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * The constructor's startDate and endDate parameters are stored in tvDate1 and tvDate2, so the
   * field names follow the ids rather than the parameter names.
   */
  public LayoutCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dateLayout, @NonNull DateWheelLayout dateWheel,
      @NonNull RecyclerView flowList, @NonNull CheckedTextView startDate,
      @NonNull CheckedTextView endDate, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateWheel = dateWheel;
    this.flowList = flowList;
    this.tvDate1 = startDate;
    this.tvDate2 = endDate;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. addView attaches it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Ids are checked in the order ctlDate, dateWheel, flowLayout, tvDate1, tvDate2, tvTitle,
    // view. For instance, a tree missing both tvDate2 and view reports tvDate2, because the search
    // stops there.
    missingId: {
      id = R.id.ctlDate;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateWheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      RecyclerView flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      CheckedTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      CheckedTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The divider field is typed as a plain View, so any view type with this id satisfies the
      // lookup.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutCategoryFilterBinding((LinearLayout) rootView, dateLayout, dateWheel,
          flowList, startDate, endDate, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
