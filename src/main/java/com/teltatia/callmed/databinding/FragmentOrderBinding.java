/*
 * Turns the order fragment's layout into a typed holder of 27 views under a CoordinatorLayout
 * root, among them cards, a collapsing toolbar, a product image, a progress bar and many text
 * views. inflate builds the tree from R.layout.fragment_order, adds it to a parent when asked, and
 * passes the root to bind. bind looks each required id up in a fixed order. It either builds an
 * instance through the private constructor or throws naming the first missing id. No field changes
 * after construction.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private. Each one holds references into
 * a single inflated view tree and keeps no views of its own beyond those.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see it as the CoordinatorLayout that bind
   * cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed as a ConstraintLayout, so the view found under btnPlaceOrder must be a ConstraintLayout
   * or a subclass. Otherwise the implicit cast in bind throws.
   */
  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final MaterialCardView cardAddInfo;

  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final MaterialCardView cardMessage;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final MaterialCardView cvProductInfo;

  /**
   * A Guideline is a View, which is why findViewById can return it like the visible widgets.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivOrderProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddInfo;

  @NonNull
  public final AppCompatTextView tvAddInfoDetails;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationDetails;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageDetails;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPaymentDetails;

  @NonNull
  public final AppCompatTextView tvPlaceOrder;

  @NonNull
  public final AppCompatTextView tvProductCategory;

  @NonNull
  public final AppCompatTextView tvProductCompany;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvQuantityDetails;

  @NonNull
  public final AppCompatTextView tvRs;

  /**
   * Stores each argument as given and checks nothing itself, relying on bind to pass only views it
   * has found.
   */
  private FragmentOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout btnPlaceOrder,
      @NonNull MaterialCardView cardAddInfo, @NonNull MaterialCardView cardAddress,
      @NonNull MaterialCardView cardMessage, @NonNull CollapsingToolbarLayout collapse,
      @NonNull MaterialCardView cvProductInfo, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivOrderProduct, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAddInfo,
      @NonNull AppCompatTextView tvAddInfoDetails, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationDetails, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvMessageDetails, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPaymentDetails, @NonNull AppCompatTextView tvPlaceOrder,
      @NonNull AppCompatTextView tvProductCategory, @NonNull AppCompatTextView tvProductCompany,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvQuantityDetails,
      @NonNull AppCompatTextView tvRs) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cardAddInfo = cardAddInfo;
    this.cardAddress = cardAddress;
    this.cardMessage = cardMessage;
    this.collapse = collapse;
    this.cvProductInfo = cvProductInfo;
    this.guideLine = guideLine;
    this.ivOrderProduct = ivOrderProduct;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAddInfo = tvAddInfo;
    this.tvAddInfoDetails = tvAddInfoDetails;
    this.tvLocation = tvLocation;
    this.tvLocationDetails = tvLocationDetails;
    this.tvMessage = tvMessage;
    this.tvMessageDetails = tvMessageDetails;
    this.tvPayment = tvPayment;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvProductCategory = tvProductCategory;
    this.tvProductCompany = tvProductCompany;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvQuantityDetails = tvQuantityDetails;
    this.tvRs = tvRs;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to CoordinatorLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. The root therefore gets no layout params from
   * a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can turn the root's layout attributes into params.
    // Attaching through the inflater is off so that the value returned is the root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches from rootView downward. rootView must be a CoordinatorLayout whose subtree holds all
   * 27 ids, as the root of a fragment_order tree does.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed. Views found before that point are dropped.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      ConstraintLayout btnPlaceOrder = rootView.findViewById(id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_add_info;
      MaterialCardView cardAddInfo = rootView.findViewById(id);
      if (cardAddInfo == null) {
        break missingId;
      }

      id = R.id.card_address;
      MaterialCardView cardAddress = rootView.findViewById(id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.card_message;
      MaterialCardView cardMessage = rootView.findViewById(id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.cv_product_info;
      MaterialCardView cvProductInfo = rootView.findViewById(id);
      if (cvProductInfo == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivOrderProduct;
      AppCompatImageView ivOrderProduct = rootView.findViewById(id);
      if (ivOrderProduct == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the notification binding looks up, because ids are
      // shared by name across layouts. What matters is that this tree holds a view with it; if it
      // holds several, findViewById returns the first it meets.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_info;
      AppCompatTextView tvAddInfo = rootView.findViewById(id);
      if (tvAddInfo == null) {
        break missingId;
      }

      id = R.id.tv_addInfoDetails;
      AppCompatTextView tvAddInfoDetails = rootView.findViewById(id);
      if (tvAddInfoDetails == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_locationDetails;
      AppCompatTextView tvLocationDetails = rootView.findViewById(id);
      if (tvLocationDetails == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_messageDetails;
      AppCompatTextView tvMessageDetails = rootView.findViewById(id);
      if (tvMessageDetails == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetails;
      AppCompatTextView tvPaymentDetails = rootView.findViewById(id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      AppCompatTextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_productCategory;
      AppCompatTextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_productCompany;
      AppCompatTextView tvProductCompany = rootView.findViewById(id);
      if (tvProductCompany == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productPrice;
      AppCompatTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantityDetails;
      AppCompatTextView tvQuantityDetails = rootView.findViewById(id);
      if (tvQuantityDetails == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 27 fields are non-null, which is what
      // the NonNull marks on the fields promise.
      id = R.id.tv_rs;
      AppCompatTextView tvRs = rootView.findViewById(id);
      if (tvRs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout. Arguments go in
      // the constructor's parameter order. Most are AppCompatTextView, so swapping two would still
      // compile yet bind the wrong views.
      return new FragmentOrderBinding((CoordinatorLayout) rootView, appCompatTextView,
          btnPlaceOrder, cardAddInfo, cardAddress, cardMessage, collapse, cvProductInfo, guideLine,
          ivOrderProduct, progressBar, toolbar, tvAddInfo, tvAddInfoDetails, tvLocation,
          tvLocationDetails, tvMessage, tvMessageDetails, tvPayment, tvPaymentDetails, tvPlaceOrder,
          tvProductCategory, tvProductCompany, tvProductName, tvProductPrice, tvQuantity,
          tvQuantityDetails, tvRs);
    }
    // Example: if card_message is absent, the first four lookups succeed and the fifth fails with
    // id equal to R.id.card_message. The message then ends with that id's resource name in the
    // form package:id/card_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
