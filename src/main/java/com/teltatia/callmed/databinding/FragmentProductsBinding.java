/*
 * Binds the twelve views of the product-list layout, under a ConstraintLayout root, to typed final
 * fields. inflate builds the tree from R.layout.fragment_products, optionally attaches it to a
 * parent, and passes the root to bind. bind looks each id up in sequence and returns a binding
 * only when all twelve are found. Otherwise it throws, naming the first missing id.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class FragmentProductsBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final CardView cardBody;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final AppCompatImageView ivGrid;

    @NonNull
    public final AppCompatImageView ivList;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under its own id, progress_bar_pagination, separately from progressBar, and required
     * just as strictly.
     */
    @NonNull
    public final ProgressBar progressBarPagination;

    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final TextView textViewError;

    /**
     * Guideline is a View subclass, so findViewById finds it the same way as the visible views.
     */
    @NonNull
    public final Guideline topSeparator;

    @NonNull
    public final AppCompatTextView tvSearchProduct;

    @NonNull
    public final LinearLayout viewModeLayout;

    /**
     * Several parameters share a type (the two CardViews, the two image views, the two progress
     * bars), so their order must match the call in bind, or views would land in each other's
     * fields without any compile error.
     */
    private FragmentProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
                                    @NonNull CardView cardBody, @NonNull CardView cardSearch,
                                    @NonNull AppCompatImageView ivGrid, @NonNull AppCompatImageView ivList,
                                    @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarPagination,
                                    @NonNull RecyclerView rvProductList, @NonNull TextView textViewError,
                                    @NonNull Guideline topSeparator, @NonNull AppCompatTextView tvSearchProduct,
                                    @NonNull LinearLayout viewModeLayout) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.cardBody = cardBody;
        this.cardSearch = cardSearch;
        this.ivGrid = ivGrid;
        this.ivList = ivList;
        this.progressBar = progressBar;
        this.progressBarPagination = progressBarPagination;
        this.rvProductList = rvProductList;
        this.textViewError = textViewError;
        this.topSeparator = topSeparator;
        this.tvSearchProduct = tvSearchProduct;
        this.viewModeLayout = viewModeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root is neither given
        // container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back for bind; a supplied parent
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        // A true attachToParent needs a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Labeled block: a null from any lookup breaks out to the throw with id still set, and
        // completing all twelve reaches the return.
        missingId: {
            // The ids here mix camelCase (buttonRetry, cardSearch, ivGrid) and snake_case
            // (card_body, progress_bar). The id spelled in each lookup, not the field name, must
            // match the layout.
            id = R.id.buttonRetry;
            Button buttonRetry = rootView.findViewById(id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.card_body;
            CardView cardBody = rootView.findViewById(id);
            if (cardBody == null) {
                break missingId;
            }

            id = R.id.cardSearch;
            CardView cardSearch = rootView.findViewById(id);
            if (cardSearch == null) {
                break missingId;
            }

            id = R.id.ivGrid;
            AppCompatImageView ivGrid = rootView.findViewById(id);
            if (ivGrid == null) {
                break missingId;
            }

            id = R.id.ivList;
            AppCompatImageView ivList = rootView.findViewById(id);
            if (ivList == null) {
                break missingId;
            }

            // The same progress_bar id appears in the other layouts bound here; lookups stay
            // inside this root's tree.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_pagination;
            ProgressBar progressBarPagination = rootView.findViewById(id);
            if (progressBarPagination == null) {
                break missingId;
            }

            id = R.id.rv_product_list;
            RecyclerView rvProductList = rootView.findViewById(id);
            if (rvProductList == null) {
                break missingId;
            }

            id = R.id.textViewError;
            TextView textViewError = rootView.findViewById(id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.top_separator;
            Guideline topSeparator = rootView.findViewById(id);
            if (topSeparator == null) {
                break missingId;
            }

            id = R.id.tv_search_product;
            AppCompatTextView tvSearchProduct = rootView.findViewById(id);
            if (tvSearchProduct == null) {
                break missingId;
            }

            id = R.id.view_mode_layout;
            LinearLayout viewModeLayout = rootView.findViewById(id);
            if (viewModeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout, even after every lookup has succeeded.
            return new FragmentProductsBinding((ConstraintLayout) rootView, buttonRetry, cardBody,
                    cardSearch, ivGrid, ivList, progressBar, progressBarPagination, rvProductList,
                    textViewError, topSeparator, tvSearchProduct, viewModeLayout);
        }
        // For example, if everything but view_mode_layout is present, eleven lookups succeed and
        // the twelfth breaks out. The message then carries the full package:type/entry name of
        // view_mode_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
