/*
 * Binds the item_product layout, whose card root contains an inner add-to-cart card, an image, a
 * summary LinearLayout and two text views. inflate feeds the new tree into bind. bind looks up
 * each child by ID, throws with the name of the first one not found, and builds the binding once
 * all five exist. The root card and the inner card share the MaterialCardView type but sit in
 * separate fields.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by its own ID under the root, whereas cardRoot is simply the root cast to a card.
   */
  @NonNull
  public final MaterialCardView cardAddToCart;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView ivItemImage;

  /**
   * Typed as LinearLayout here, while the dashboard product binding types layout_item_summary as a
   * ConstraintLayout. Each binding must match its own layout.
   */
  @NonNull
  public final LinearLayout layoutItemSummary;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  private ItemProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardAddToCart, @NonNull MaterialCardView cardRoot,
      @NonNull AppCompatImageView ivItemImage, @NonNull LinearLayout layoutItemSummary,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemPrice) {
    this.rootView = rootView;
    this.cardAddToCart = cardAddToCart;
    this.cardRoot = cardRoot;
    this.ivItemImage = ivItemImage;
    this.layoutItemSummary = layoutItemSummary;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new card rather than parent. A given parent still shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The add-to-cart card is looked up before the root is cast. If that card is absent, the
      // missing-view error is thrown even when the root has the wrong type.
      id = R.id.card_add_to_cart;
      MaterialCardView cardAddToCart = rootView.findViewById(id);
      if (cardAddToCart == null) {
        break missingId;
      }

      // When the root is not a MaterialCardView, this throws ClassCastException rather than the
      // missing-view error.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.layout_item_summary;
      LinearLayout layoutItemSummary = rootView.findViewById(id);
      if (layoutItemSummary == null) {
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

      return new ItemProductBinding((MaterialCardView) rootView, cardAddToCart, cardRoot,
          ivItemImage, layoutItemSummary, tvItemName, tvItemPrice);
    }
    // For example, with the inner card and the image found but layout_item_summary absent, id is
    // R.id.layout_item_summary, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
