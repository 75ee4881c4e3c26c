/*
 * Binds the cart confirmation layout to typed references for its RelativeLayout root and
 * twenty-two named child views. These include price labels and their value texts, three divider
 * views, the cart list, the toolbar and a progress bar. The two inflate methods inflate the layout
 * and hand the root to bind. bind looks up each view by ID and builds the object only when every
 * one is present; otherwise it throws a NullPointerException naming the first absent ID. Several
 * IDs, such as rv_cart_list, toolbar and tv_total_amount, are also used by the cart layout, but
 * each lookup searches only the root passed to bind.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind can create an instance, because the constructor is private. It does so only after
 * every view below was found, so all fields hold non-null views for the object's whole life.
 */
public final class FragmentCartConfirmBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back to callers such
   * as a fragment's view creation.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.appBarLayout, not by the app_bar ID that the cart layout uses, so renaming
   * either ID affects only its own binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton cardConfirm;

  @NonNull
  public final MaterialCardView cardGrandTotal;

  @NonNull
  public final AppCompatTextView labelDiscount;

  @NonNull
  public final AppCompatTextView labelGrandTotal;

  @NonNull
  public final AppCompatTextView labelPriceDetails;

  @NonNull
  public final AppCompatTextView labelTotalAmount;

  @NonNull
  public final AppCompatTextView labelTotalPrice;

  @NonNull
  public final AppCompatTextView labelVat;

  @NonNull
  public final MaterialCardView layoutPriceDetails;

  @NonNull
  public final MaterialCardView layoutShippingAddress;

  /**
   * The three dividers are typed as plain View, so their lookups accept a view of any class with
   * these IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvGrandTotal;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalDiscount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalVat;

  /**
   * Argument order must match the call at the end of bind, because many parameters share a type.
   * Swapping two AppCompatTextView arguments would still compile but would wire the wrong text
   * views.
   */
  private FragmentCartConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton cardConfirm,
      @NonNull MaterialCardView cardGrandTotal, @NonNull AppCompatTextView labelDiscount,
      @NonNull AppCompatTextView labelGrandTotal, @NonNull AppCompatTextView labelPriceDetails,
      @NonNull AppCompatTextView labelTotalAmount, @NonNull AppCompatTextView labelTotalPrice,
      @NonNull AppCompatTextView labelVat, @NonNull MaterialCardView layoutPriceDetails,
      @NonNull MaterialCardView layoutShippingAddress, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCartList,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvGrandTotal,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalDiscount,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvTotalVat) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardConfirm = cardConfirm;
    this.cardGrandTotal = cardGrandTotal;
    this.labelDiscount = labelDiscount;
    this.labelGrandTotal = labelGrandTotal;
    this.labelPriceDetails = labelPriceDetails;
    this.labelTotalAmount = labelTotalAmount;
    this.labelTotalPrice = labelTotalPrice;
    this.labelVat = labelVat;
    this.layoutPriceDetails = layoutPriceDetails;
    this.layoutShippingAddress = layoutShippingAddress;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.progressBar = progressBar;
    this.rvCartList = rvCartList;
    this.toolbar = toolbar;
    this.tvGrandTotal = tvGrandTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalVat = tvTotalVat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams built for that parent
    // while keeping it detached until the check below.
    View root = inflater.inflate(R.layout.fragment_cart_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom and the first null leaves the block with id still holding that
    // view's ID. For example, a layout lacking both label_vat and tv_total_vat is reported only as
    // missing label_vat, which is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_confirm;
      MaterialButton cardConfirm = rootView.findViewById(id);
      if (cardConfirm == null) {
        break missingId;
      }

      id = R.id.card_grand_total;
      MaterialCardView cardGrandTotal = rootView.findViewById(id);
      if (cardGrandTotal == null) {
        break missingId;
      }

      id = R.id.label_discount;
      AppCompatTextView labelDiscount = rootView.findViewById(id);
      if (labelDiscount == null) {
        break missingId;
      }

      id = R.id.label_grand_total;
      AppCompatTextView labelGrandTotal = rootView.findViewById(id);
      if (labelGrandTotal == null) {
        break missingId;
      }

      id = R.id.label_price_details;
      AppCompatTextView labelPriceDetails = rootView.findViewById(id);
      if (labelPriceDetails == null) {
        break missingId;
      }

      id = R.id.label_total_amount;
      AppCompatTextView labelTotalAmount = rootView.findViewById(id);
      if (labelTotalAmount == null) {
        break missingId;
      }

      id = R.id.label_total_price;
      AppCompatTextView labelTotalPrice = rootView.findViewById(id);
      if (labelTotalPrice == null) {
        break missingId;
      }

      id = R.id.label_vat;
      AppCompatTextView labelVat = rootView.findViewById(id);
      if (labelVat == null) {
        break missingId;
      }

      id = R.id.layout_price_details;
      MaterialCardView layoutPriceDetails = rootView.findViewById(id);
      if (layoutPriceDetails == null) {
        break missingId;
      }

      id = R.id.layout_shipping_address;
      MaterialCardView layoutShippingAddress = rootView.findViewById(id);
      if (layoutShippingAddress == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, because the local is a plain View; only a missing ID
      // fails.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_cart_list;
      RecyclerView rvCartList = rootView.findViewById(id);
      if (rvCartList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      AppCompatTextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      AppCompatTextView tvTotalDiscount = rootView.findViewById(id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_vat;
      AppCompatTextView tvTotalVat = rootView.findViewById(id);
      if (tvTotalVat == null) {
        break missingId;
      }

      // Every one of the twenty-two lookups passed to get here. The cast to RelativeLayout fails
      // with ClassCastException if the layout's root is of another type.
      return new FragmentCartConfirmBinding((RelativeLayout) rootView, appBarLayout, cardConfirm,
          cardGrandTotal, labelDiscount, labelGrandTotal, labelPriceDetails, labelTotalAmount,
          labelTotalPrice, labelVat, layoutPriceDetails, layoutShippingAddress, line1, line2, line3,
          progressBar, rvCartList, toolbar, tvGrandTotal, tvTotalAmount, tvTotalDiscount,
          tvTotalPrice, tvTotalVat);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/tv_total_vat, so
    // the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
