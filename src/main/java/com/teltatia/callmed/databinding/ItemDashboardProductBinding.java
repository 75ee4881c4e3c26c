/*
 * Turns the item_dashboard_product layout into a typed holder for its root card and five child
 * views. Both inflate overloads end in bind. bind looks up each child by ID, stops at the first
 * one it cannot find and throws, and otherwise hands every view to the private constructor.
 * Callers then reach the children through the public final fields and the root through getRoot.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDashboardProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the single root it receives.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final ConstraintLayout layoutItemSummary;

  @NonNull
  public final AppCompatTextView tvItemCompany;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every argument was
   * found.
   */
  private ItemDashboardProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull AppCompatImageView ivItemImage,
      @NonNull ConstraintLayout layoutItemSummary, @NonNull AppCompatTextView tvItemCompany,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemPrice) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivItemImage = ivItemImage;
    this.layoutItemSummary = layoutItemSummary;
    this.tvItemCompany = tvItemCompany;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new card rather than the parent, which is what bind
    // needs. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_dashboard_product, parent, false);
    // A true flag requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The root must itself be a MaterialCardView, or this cast throws ClassCastException before
      // any child lookup runs.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.layout_item_summary;
      ConstraintLayout layoutItemSummary = rootView.findViewById(id);
      if (layoutItemSummary == null) {
        break missingId;
      }

      id = R.id.tv_item_company;
      AppCompatTextView tvItemCompany = rootView.findViewById(id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      AppCompatTextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ItemDashboardProductBinding((MaterialCardView) rootView, cardRoot, ivItemImage,
          layoutItemSummary, tvItemCompany, tvItemName, tvItemPrice);
    }
    // id still holds the ID that failed. For example, when only the price text is absent, the four
    // earlier lookups succeed, id is left at R.id.tv_item_price, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
