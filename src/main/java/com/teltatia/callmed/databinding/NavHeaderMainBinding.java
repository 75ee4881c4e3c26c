/*
 * Binds the nav_header_main layout, whose root is a MaterialCardView that must contain a CardView
 * with id card_logo. bind finds that card by id and returns the binding, or throws a
 * NullPointerException naming card_logo when it is absent.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * getRoot returns this with the MaterialCardView type, which is why bind casts the passed view
   * to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView cardLogo;

  private NavHeaderMainBinding(@NonNull MaterialCardView rootView, @NonNull CardView cardLogo) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_logo;
      CardView cardLogo = rootView.findViewById(id);
      if (cardLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a MaterialCardView, even though
      // card_logo was found.
      return new NavHeaderMainBinding((MaterialCardView) rootView, cardLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
