/*
 * Binds the item_history_list layout: a card root with nine required child views, including a
 * Guideline and two label texts. inflate creates the view tree and defers to bind. bind walks the
 * nine IDs in a fixed order and breaks out of the labeled block at the first null. It then turns
 * the ID held in id into a readable name for the exception. Unlike the other card bindings here,
 * this one has no public field for the card root, which is reachable only through getRoot.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryListBinding implements ViewBinding {
  /**
   * Private. Callers get it through getRoot, which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Guideline only positions other views and draws nothing. Its lookup is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final ConstraintLayout layoutItemSummary;

  @NonNull
  public final AppCompatTextView tvItemCompany;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvOrderQuantity;

  private ItemHistoryListBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivItemImage, @NonNull TextView labelAmount,
      @NonNull TextView labelQuantity, @NonNull ConstraintLayout layoutItemSummary,
      @NonNull AppCompatTextView tvItemCompany, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvItemPrice, @NonNull AppCompatTextView tvOrderQuantity) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivItemImage = ivItemImage;
    this.labelAmount = labelAmount;
    this.labelQuantity = labelQuantity;
    this.layoutItemSummary = layoutItemSummary;
    this.tvItemCompany = tvItemCompany;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvOrderQuantity = tvOrderQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated card, so bind gets the right root even when a
    // parent is given for layout parameters.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    // A true flag needs a non-null parent, because the parent is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below, while the
    // success path returns from inside the block.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. Here
      // guideline2 is checked first.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_quantity;
      TextView labelQuantity = rootView.findViewById(id);
      if (labelQuantity == null) {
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

      id = R.id.tv_order_quantity;
      AppCompatTextView tvOrderQuantity = rootView.findViewById(id);
      if (tvOrderQuantity == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a card passes all nine lookups and then
      // throws ClassCastException.
      return new ItemHistoryListBinding((MaterialCardView) rootView, guideline2, ivItemImage,
          labelAmount, labelQuantity, layoutItemSummary, tvItemCompany, tvItemName, tvItemPrice,
          tvOrderQuantity);
    }
    // getResourceName turns the int ID into its full name. A missing quantity text, for example,
    // reports tv_order_quantity together with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
