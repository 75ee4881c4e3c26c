/*
 * Binds the 26 views of the product-details layout, under a RelativeLayout root, to typed final
 * fields. inflate builds the tree from R.layout.fragment_product_details, optionally adds it to a
 * parent, and passes the root to bind. bind looks each id up in a fixed sequence. It returns a
 * fully populated binding only when every lookup succeeds; otherwise it throws, naming the first
 * id that was absent. Labels and value views are treated the same, so a missing label fails the
 * whole binding exactly as a missing value view does.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentProductDetailsBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that class before building the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final AppCompatTextView bonusPercentageValue;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final MaterialButton btnAddToCart;

    /**
     * Filled from the id company_ (with the trailing underscore), not from an id named company;
     * renaming either side means changing the lookup in bind.
     */
    @NonNull
    public final AppCompatTextView company;

    @NonNull
    public final AppCompatTextView compositionName;

    @NonNull
    public final MaterialCardView cvBack;

    @NonNull
    public final AppCompatTextView discountValue;

    @NonNull
    public final AppCompatTextView groupName;

    @NonNull
    public final AppCompatImageView ivItem;

    /**
     * The label fields have no optional status: bind requires each of them just like the value
     * fields beside them.
     */
    @NonNull
    public final AppCompatTextView labelBonus;

    @NonNull
    public final AppCompatTextView labelBonusForItem;

    @NonNull
    public final AppCompatTextView labelCompanyName;

    @NonNull
    public final AppCompatTextView labelComposition;

    @NonNull
    public final AppCompatTextView labelDiscount;

    @NonNull
    public final AppCompatTextView labelGroupName;

    @NonNull
    public final AppCompatTextView labelLotBonus;

    @NonNull
    public final AppCompatTextView labelOverview;

    @NonNull
    public final AppCompatTextView labelPacking;

    @NonNull
    public final AppCompatTextView lotBonusValue;

    @NonNull
    public final AppCompatTextView overview;

    /**
     * Uses the same progress_bar id as the other screens in this package; lookups are confined to
     * this layout's tree, so the shared id does not cross over.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvItemName;

    @NonNull
    public final AppCompatTextView tvItemPrice;

    @NonNull
    public final AppCompatTextView tvPacking;

    @NonNull
    public final AppCompatTextView tvWholeSalePrice;

    /**
     * Most parameters share the type AppCompatTextView, so their order must match the call in bind
     * exactly. A swapped pair would still compile but would bind each view to the other's field.
     */
    private FragmentProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
                                          @NonNull AppCompatTextView bonusPercentageValue,
                                          @NonNull MaterialCardView bottomCard,
                                          @NonNull MaterialButton btnAddToCart, @NonNull AppCompatTextView company,
                                          @NonNull AppCompatTextView compositionName,
                                          @NonNull MaterialCardView cvBack,
                                          @NonNull AppCompatTextView discountValue,
                                          @NonNull AppCompatTextView groupName, @NonNull AppCompatImageView ivItem,
                                          @NonNull AppCompatTextView labelBonus,
                                          @NonNull AppCompatTextView labelBonusForItem,
                                          @NonNull AppCompatTextView labelCompanyName,
                                          @NonNull AppCompatTextView labelComposition,
                                          @NonNull AppCompatTextView labelDiscount,
                                          @NonNull AppCompatTextView labelGroupName,
                                          @NonNull AppCompatTextView labelLotBonus,
                                          @NonNull AppCompatTextView labelOverview,
                                          @NonNull AppCompatTextView labelPacking,
                                          @NonNull AppCompatTextView lotBonusValue,
                                          @NonNull AppCompatTextView overview,
                                          @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvItemName,
                                          @NonNull AppCompatTextView tvItemPrice,
                                          @NonNull AppCompatTextView tvPacking,
                                          @NonNull AppCompatTextView tvWholeSalePrice) {
        this.rootView = rootView;
        this.bg = bg;
        this.bonusPercentageValue = bonusPercentageValue;
        this.bottomCard = bottomCard;
        this.btnAddToCart = btnAddToCart;
        this.company = company;
        this.compositionName = compositionName;
        this.cvBack = cvBack;
        this.discountValue = discountValue;
        this.groupName = groupName;
        this.ivItem = ivItem;
        this.labelBonus = labelBonus;
        this.labelBonusForItem = labelBonusForItem;
        this.labelCompanyName = labelCompanyName;
        this.labelComposition = labelComposition;
        this.labelDiscount = labelDiscount;
        this.labelGroupName = labelGroupName;
        this.labelLotBonus = labelLotBonus;
        this.labelOverview = labelOverview;
        this.labelPacking = labelPacking;
        this.lotBonusValue = lotBonusValue;
        this.overview = overview;
        this.progressBar = progressBar;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvPacking = tvPacking;
        this.tvWholeSalePrice = tvWholeSalePrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no container layout params, and attaching is
        // impossible.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns this layout's root, which bind
        // needs; a given parent is used only to build the root's layout params from its
        // attributes.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the all-or-nothing check in bind applies to every
        // binding they return.
        return bind(root);
    }

    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Labeled block: each lookup records its id before searching, and the first null result
        // breaks out to the throw below. Only a full pass through all 26 reaches the constructor.
        missingId: {
            // Because the lookups run in this order and stop at the first miss, only one missing
            // id is ever reported, even if several views are absent.
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bonus_percentage_value;
            AppCompatTextView bonusPercentageValue = rootView.findViewById(id);
            if (bonusPercentageValue == null) {
                break missingId;
            }

            id = R.id.bottom_card;
            MaterialCardView bottomCard = rootView.findViewById(id);
            if (bottomCard == null) {
                break missingId;
            }

            id = R.id.btn_add_to_cart;
            MaterialButton btnAddToCart = rootView.findViewById(id);
            if (btnAddToCart == null) {
                break missingId;
            }

            // The id company_ is used here, while the local variable and field are named company.
            id = R.id.company_;
            AppCompatTextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.composition_name;
            AppCompatTextView compositionName = rootView.findViewById(id);
            if (compositionName == null) {
                break missingId;
            }

            id = R.id.cv_back;
            MaterialCardView cvBack = rootView.findViewById(id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.discount_value;
            AppCompatTextView discountValue = rootView.findViewById(id);
            if (discountValue == null) {
                break missingId;
            }

            id = R.id.group_name;
            AppCompatTextView groupName = rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.iv_item;
            AppCompatImageView ivItem = rootView.findViewById(id);
            if (ivItem == null) {
                break missingId;
            }

            // Labels are checked from here on, after the ten value and container views above.
            id = R.id.label_bonus;
            AppCompatTextView labelBonus = rootView.findViewById(id);
            if (labelBonus == null) {
                break missingId;
            }

            id = R.id.label_bonus_for_item;
            AppCompatTextView labelBonusForItem = rootView.findViewById(id);
            if (labelBonusForItem == null) {
                break missingId;
            }

            id = R.id.label_company_name;
            AppCompatTextView labelCompanyName = rootView.findViewById(id);
            if (labelCompanyName == null) {
                break missingId;
            }

            id = R.id.label_composition;
            AppCompatTextView labelComposition = rootView.findViewById(id);
            if (labelComposition == null) {
                break missingId;
            }

            id = R.id.label_discount;
            AppCompatTextView labelDiscount = rootView.findViewById(id);
            if (labelDiscount == null) {
                break missingId;
            }

            id = R.id.label_group_name;
            AppCompatTextView labelGroupName = rootView.findViewById(id);
            if (labelGroupName == null) {
                break missingId;
            }

            id = R.id.label_lot_bonus;
            AppCompatTextView labelLotBonus = rootView.findViewById(id);
            if (labelLotBonus == null) {
                break missingId;
            }

            id = R.id.label_overview;
            AppCompatTextView labelOverview = rootView.findViewById(id);
            if (labelOverview == null) {
                break missingId;
            }

            id = R.id.label_packing;
            AppCompatTextView labelPacking = rootView.findViewById(id);
            if (labelPacking == null) {
                break missingId;
            }

            id = R.id.lot_bonus_value;
            AppCompatTextView lotBonusValue = rootView.findViewById(id);
            if (lotBonusValue == null) {
                break missingId;
            }

            // Lookups reaching this point have already confirmed the nine label ids before it.
            id = R.id.overview;
            AppCompatTextView overview = rootView.findViewById(id);
            if (overview == null) {
                break missingId;
            }

            // Shares the progress_bar id with the other bindings here; findViewById only searches
            // rootView and its descendants.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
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

            id = R.id.tv_packing;
            AppCompatTextView tvPacking = rootView.findViewById(id);
            if (tvPacking == null) {
                break missingId;
            }

            // Last lookup; getting past it means every one of the 26 views exists in the tree.
            id = R.id.tv_whole_sale_price;
            AppCompatTextView tvWholeSalePrice = rootView.findViewById(id);
            if (tvWholeSalePrice == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout and throws
            // ClassCastException otherwise. Arguments follow the constructor's parameter order one
            // for one.
            return new FragmentProductDetailsBinding((RelativeLayout) rootView, bg,
                    bonusPercentageValue, bottomCard, btnAddToCart, company, compositionName, cvBack,
                    discountValue, groupName, ivItem, labelBonus, labelBonusForItem, labelCompanyName,
                    labelComposition, labelDiscount, labelGroupName, labelLotBonus, labelOverview,
                    labelPacking, lotBonusValue, overview, progressBar, tvItemName, tvItemPrice,
                    tvPacking, tvWholeSalePrice);
        }
        // Worked case: if a layout lacks both label_bonus and tv_packing, lookups one to ten
        // succeed and the eleventh, label_bonus, returns null. The block breaks with id still set
        // to R.id.label_bonus, so the message names label_bonus, and tv_packing is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
