/*
 * Binds the eight views of R.layout.fragment_account to typed, non-null fields under a
 * NestedScrollView root. Both inflate overloads inflate that layout and pass its root to bind,
 * which resolves every ID in order and builds the binding only if none is missing. Four CardView
 * fields act as tappable entries, so listeners go on the cards themselves. The first absent view
 * ends bind with a NullPointerException carrying its resource name.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root type is NestedScrollView; bind casts to it, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView btnChangePassword;

  @NonNull
  public final CardView btnLogOut;

  @NonNull
  public final CardView btnMyOrders;

  @NonNull
  public final CardView btnProfile;

  @NonNull
  public final MaterialCardView cardBackgroundView;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final TextView tvRetailerName;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, so this field is
   * useful for reading or changing its position, not for styling.
   */
  @NonNull
  public final Guideline viewSeparator;

  /**
   * Private; bind supplies arguments only after every lookup has returned non-null.
   */
  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView btnChangePassword, @NonNull CardView btnLogOut,
      @NonNull CardView btnMyOrders, @NonNull CardView btnProfile,
      @NonNull MaterialCardView cardBackgroundView, @NonNull CardView cardLogo,
      @NonNull TextView tvRetailerName, @NonNull Guideline viewSeparator) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnLogOut = btnLogOut;
    this.btnMyOrders = btnMyOrders;
    this.btnProfile = btnProfile;
    this.cardBackgroundView = cardBackgroundView;
    this.cardLogo = cardLogo;
    this.tvRetailerName = tvRetailerName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the fragment's root view is returned in both cases; attaching happens
    // through addView only when requested.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. If both btn_log_out
      // and card_logo are absent, id still holds R.id.btn_log_out at the break, so only that one
      // is named.
      id = R.id.btn_change_password;
      CardView btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_log_out;
      CardView btnLogOut = rootView.findViewById(id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btn_my_orders;
      CardView btnMyOrders = rootView.findViewById(id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      CardView btnProfile = rootView.findViewById(id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.card_background_view;
      MaterialCardView cardBackgroundView = rootView.findViewById(id);
      if (cardBackgroundView == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = rootView.findViewById(id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      TextView tvRetailerName = rootView.findViewById(id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      Guideline viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All eight views are present; the NestedScrollView cast is the last check before
      // construction.
      return new FragmentAccountBinding((NestedScrollView) rootView, btnChangePassword, btnLogOut,
          btnMyOrders, btnProfile, cardBackgroundView, cardLogo, tvRetailerName, viewSeparator);
    }
    // Turns the failing numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
