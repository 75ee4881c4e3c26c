/*
 * Binds the cart fragment layout to typed references for its RelativeLayout root and ten named
 * child views. Both inflate methods end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind finds every view by ID before calling the private constructor, so an
 * instance exists only when all ten were found. When a view is absent, bind instead throws a
 * NullPointerException naming its resource.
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
 * Every field is final and is set once by the private constructor, which only bind calls, so no
 * reference here is ever null.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind itself, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton cardReview;

  @NonNull
  public final AppCompatTextView labelTotalAmount;

  @NonNull
  public final MaterialCardView layoutReviewPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton cardReview, @NonNull AppCompatTextView labelTotalAmount,
      @NonNull MaterialCardView layoutReviewPrice, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCartList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardReview = cardReview;
    this.labelTotalAmount = labelTotalAmount;
    this.layoutReviewPrice = layoutReviewPrice;
    this.progressBar = progressBar;
    this.rvCartList = rvCartList;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvNoData = tvNoData;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from, so
    // the root's layout attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attachToRoot stays
    // false and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores its ID in id and then leaves this block on the first null. The ten views
    // are therefore checked in this order, and only the first missing one is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_review;
      MaterialButton cardReview = rootView.findViewById(id);
      if (cardReview == null) {
        break missingId;
      }

      id = R.id.label_total_amount;
      AppCompatTextView labelTotalAmount = rootView.findViewById(id);
      if (labelTotalAmount == null) {
        break missingId;
      }

      id = R.id.layout_review_price;
      MaterialCardView layoutReviewPrice = rootView.findViewById(id);
      if (layoutReviewPrice == null) {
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

      id = R.id.tv_details;
      AppCompatTextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentCartBinding((RelativeLayout) rootView, appBar, cardReview,
          labelTotalAmount, layoutReviewPrice, progressBar, rvCartList, toolbar, tvDetails,
          tvNoData, tvTotalAmount);
    }
    // Example: if tv_no_data is absent but the eight views before it exist, id still holds
    // R.id.tv_no_data here. The message then ends with that ID's full resource name, in the form
    // package:id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
