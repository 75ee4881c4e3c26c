/*
 * Holds typed references to the views of the item_search layout. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and either returns one binding
 * holding all of them or throws, naming the first id it could not find. The root doubles as
 * cardSearch, so getRoot and cardSearch return the same MaterialCardView.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardInitials;

  /**
   * Same object as the root view: bind assigns it by casting rootView instead of looking it up by
   * id.
   */
  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatTextView tvItemInitial;

  @NonNull
  public final AppCompatTextView tvPacking;

  @NonNull
  public final AppCompatTextView tvProductComposition;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  private ItemSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardInitials, @NonNull MaterialCardView cardSearch,
      @NonNull AppCompatTextView tvItemInitial, @NonNull AppCompatTextView tvPacking,
      @NonNull AppCompatTextView tvProductComposition, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice) {
    this.rootView = rootView;
    this.cardInitials = cardInitials;
    this.cardSearch = cardSearch;
    this.tvItemInitial = tvItemInitial;
    this.tvPacking = tvPacking;
    this.tvProductComposition = tvProductComposition;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the layout_ attributes
    // on the layout's root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply LayoutParams while the
    // inflater still returns the layout's own root rather than parent, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id first, so on a break id names the view that was missing. Lookups run in
    // field order and the first missing one is reported: with tv_packing and tv_product_price both
    // absent, the message names tv_packing.
    missingId: {
      id = R.id.card_initials;
      MaterialCardView cardInitials = rootView.findViewById(id);
      if (cardInitials == null) {
        break missingId;
      }

      // No lookup and no id change here, because the root itself is the search card. The cast
      // throws ClassCastException if the layout's root is not a MaterialCardView.
      MaterialCardView cardSearch = (MaterialCardView) rootView;

      id = R.id.tv_item_initial;
      AppCompatTextView tvItemInitial = rootView.findViewById(id);
      if (tvItemInitial == null) {
        break missingId;
      }

      id = R.id.tv_packing;
      AppCompatTextView tvPacking = rootView.findViewById(id);
      if (tvPacking == null) {
        break missingId;
      }

      id = R.id.tv_product_composition;
      AppCompatTextView tvProductComposition = rootView.findViewById(id);
      if (tvProductComposition == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemSearchBinding((MaterialCardView) rootView, cardInitials, cardSearch,
          tvItemInitial, tvPacking, tvProductComposition, tvProductName, tvProductPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
