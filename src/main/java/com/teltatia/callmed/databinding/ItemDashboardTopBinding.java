/*
 * Wraps the item_dashboard_top layout, whose root is a ConstraintLayout holding two text views.
 * inflate builds the view tree and passes it to bind. bind finds both texts by ID, throws with the
 * name of the first one that is absent, and otherwise builds the binding. getRoot returns the
 * layout root.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class ItemDashboardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemDashboardTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItem, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of parent. Attaching is done separately
    // below, so bind still receives that root.
    View root = inflater.inflate(R.layout.item_dashboard_top, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when both texts are absent only tv_item is reported.
      id = R.id.tv_item;
      AppCompatTextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes both lookups and then fails
      // with ClassCastException.
      return new ItemDashboardTopBinding((ConstraintLayout) rootView, tvItem, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
