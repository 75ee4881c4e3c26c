/*
 * Binds the dashboard layout to typed references for its ConstraintLayout root and seventeen named
 * views. The views include a tab strip with a ViewPager, four RecyclerViews for dashboard,
 * featured, frequently ordered and search-result lists, three progress bars and several cards and
 * texts. Callers inflate through one of the inflate methods or pass an existing root to bind. bind
 * finds each view by ID and constructs the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing ID, so a usable instance always has every field
 * set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * All fields are final and set only by the private constructor, which bind calls after its null
 * checks.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it for the caller to
   * display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBody;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final MaterialCardView cardSearchResults;

  /**
   * featuredListProgressBar, frequentListProgressBar and searchProgress are three separate
   * ProgressBar views, one per ID, and are found independently.
   */
  @NonNull
  public final ProgressBar featuredListProgressBar;

  @NonNull
  public final ProgressBar frequentListProgressBar;

  @NonNull
  public final AppCompatTextView frequentlyBought;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final RecyclerView rvFeaturedProducts;

  @NonNull
  public final RecyclerView rvFrequentlyOrdered;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final TabLayout tabs;

  /**
   * A Guideline is a View subclass, so it is held and found by ID like the other views.
   */
  @NonNull
  public final Guideline topSeparator;

  @NonNull
  public final AppCompatTextView tvNoProducts;

  @NonNull
  public final AppCompatTextView tvSearchProduct;

  /**
   * Found by the ID view_frequently_brought, which differs from frequently_bought used for the
   * text view above.
   */
  @NonNull
  public final RelativeLayout viewFrequentlyBrought;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Argument order must match the call at the end of bind, because several parameters share a
   * type, such as the four RecyclerViews. A swap there would still compile but would bind the
   * wrong lists.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBody, @NonNull MaterialCardView cardSearch,
      @NonNull MaterialCardView cardSearchResults, @NonNull ProgressBar featuredListProgressBar,
      @NonNull ProgressBar frequentListProgressBar, @NonNull AppCompatTextView frequentlyBought,
      @NonNull RecyclerView rvDashboard, @NonNull RecyclerView rvFeaturedProducts,
      @NonNull RecyclerView rvFrequentlyOrdered, @NonNull RecyclerView rvSearchResults,
      @NonNull ProgressBar searchProgress, @NonNull TabLayout tabs, @NonNull Guideline topSeparator,
      @NonNull AppCompatTextView tvNoProducts, @NonNull AppCompatTextView tvSearchProduct,
      @NonNull RelativeLayout viewFrequentlyBrought, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.cardSearch = cardSearch;
    this.cardSearchResults = cardSearchResults;
    this.featuredListProgressBar = featuredListProgressBar;
    this.frequentListProgressBar = frequentListProgressBar;
    this.frequentlyBought = frequentlyBought;
    this.rvDashboard = rvDashboard;
    this.rvFeaturedProducts = rvFeaturedProducts;
    this.rvFrequentlyOrdered = rvFrequentlyOrdered;
    this.rvSearchResults = rvSearchResults;
    this.searchProgress = searchProgress;
    this.tabs = tabs;
    this.topSeparator = topSeparator;
    this.tvNoProducts = tvNoProducts;
    this.tvSearchProduct = tvSearchProduct;
    this.viewFrequentlyBrought = viewFrequentlyBrought;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root is detached and its XML
    // layout attributes get no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build the root's LayoutParams; attachToRoot is
    // false and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before calling findViewById, which searches the root and its
    // descendants. The first null breaks out of the block, so later views are not checked and only
    // the first missing one is reported.
    missingId: {
      id = R.id.card_body;
      MaterialCardView cardBody = rootView.findViewById(id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.card_search;
      MaterialCardView cardSearch = rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_search_results;
      MaterialCardView cardSearchResults = rootView.findViewById(id);
      if (cardSearchResults == null) {
        break missingId;
      }

      id = R.id.featured_list_progress_bar;
      ProgressBar featuredListProgressBar = rootView.findViewById(id);
      if (featuredListProgressBar == null) {
        break missingId;
      }

      id = R.id.frequent_list_progress_bar;
      ProgressBar frequentListProgressBar = rootView.findViewById(id);
      if (frequentListProgressBar == null) {
        break missingId;
      }

      id = R.id.frequently_bought;
      AppCompatTextView frequentlyBought = rootView.findViewById(id);
      if (frequentlyBought == null) {
        break missingId;
      }

      id = R.id.rv_dashboard;
      RecyclerView rvDashboard = rootView.findViewById(id);
      if (rvDashboard == null) {
        break missingId;
      }

      id = R.id.rv_featured_products;
      RecyclerView rvFeaturedProducts = rootView.findViewById(id);
      if (rvFeaturedProducts == null) {
        break missingId;
      }

      id = R.id.rv_frequently_ordered;
      RecyclerView rvFrequentlyOrdered = rootView.findViewById(id);
      if (rvFrequentlyOrdered == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = rootView.findViewById(id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressBar searchProgress = rootView.findViewById(id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Because the local is typed Guideline, a view with this ID of another class would fail with
      // a ClassCastException rather than being reported as missing.
      id = R.id.top_separator;
      Guideline topSeparator = rootView.findViewById(id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_no_products;
      AppCompatTextView tvNoProducts = rootView.findViewById(id);
      if (tvNoProducts == null) {
        break missingId;
      }

      id = R.id.tv_search_product;
      AppCompatTextView tvSearchProduct = rootView.findViewById(id);
      if (tvSearchProduct == null) {
        break missingId;
      }

      id = R.id.view_frequently_brought;
      RelativeLayout viewFrequentlyBrought = rootView.findViewById(id);
      if (viewFrequentlyBrought == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, cardBody, cardSearch,
          cardSearchResults, featuredListProgressBar, frequentListProgressBar, frequentlyBought,
          rvDashboard, rvFeaturedProducts, rvFrequentlyOrdered, rvSearchResults, searchProgress,
          tabs, topSeparator, tvNoProducts, tvSearchProduct, viewFrequentlyBrought, vpHome);
    }
    // Example: if the layout has no vp_home but every earlier view exists, id is R.id.vp_home
    // here. The message then ends with a name in the form package:id/vp_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
