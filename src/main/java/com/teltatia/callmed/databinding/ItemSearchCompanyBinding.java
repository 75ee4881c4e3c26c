/*
 * Binds the item_search_company layout. inflate builds the tree, and bind finds the initials card
 * and two text views by id, returning one binding or throwing with the name of the first missing
 * id. The root LinearLayout is stored twice, as rootView and as cardSearch.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardInitials;

  /**
   * Same LinearLayout as the root: bind casts rootView rather than looking this view up.
   */
  @NonNull
  public final LinearLayout cardSearch;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvItemInitial;

  private ItemSearchCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardInitials, @NonNull LinearLayout cardSearch,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvItemInitial) {
    this.rootView = rootView;
    this.cardInitials = cardInitials;
    this.cardSearch = cardSearch;
    this.tvCompanyName = tvCompanyName;
    this.tvItemInitial = tvItemInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the layout root, with
    // parent only supplying LayoutParams. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of lookups decides which id is reported: card_initials is checked before
    // tv_company_name, which is checked before tv_item_initial.
    missingId: {
      id = R.id.card_initials;
      MaterialCardView cardInitials = rootView.findViewById(id);
      if (cardInitials == null) {
        break missingId;
      }

      // Root cast with no id change, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout cardSearch = (LinearLayout) rootView;

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_item_initial;
      AppCompatTextView tvItemInitial = rootView.findViewById(id);
      if (tvItemInitial == null) {
        break missingId;
      }

      return new ItemSearchCompanyBinding((LinearLayout) rootView, cardInitials, cardSearch,
          tvCompanyName, tvItemInitial);
    }
    // Only reached through a break, while id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
