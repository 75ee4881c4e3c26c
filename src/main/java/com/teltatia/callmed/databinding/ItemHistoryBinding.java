/*
 * Holds the views of the item_history layout: the root card and six children, mostly text views of
 * two different classes plus one plain View. Both inflate overloads end in bind. bind sets id
 * before each findViewById, so leaving the labeled block early reports the view that was missing.
 * On success, bind passes every view to the private constructor. The error names only the first
 * absent ID in lookup order.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  /**
   * Typed as a plain TextView, while its neighbours are AppCompatTextView. Each lookup result is
   * cast to the variable's type, so a view of an unrelated class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * A plain View, so any widget class placed under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull TextView tvCreatedAt,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvShippingAddress,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvCreatedAt = tvCreatedAt;
    this.tvOrderId = tvOrderId;
    this.tvShippingAddress = tvShippingAddress;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. The view is attached separately, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // A true flag requires a non-null parent, otherwise addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException instead of the missing-view error.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.tv_createdAt;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      AppCompatTextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHistoryBinding((MaterialCardView) rootView, cardRoot, tvCreatedAt, tvOrderId,
          tvShippingAddress, tvStatus, tvTotalAmount, viewLine);
    }
    // For example, when tv_status is absent, the three earlier lookups succeed, id is left at
    // R.id.tv_status, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
