/*
 * Gives the order-form screen typed, non-null references to the views in the fragment_order_form
 * layout. The two inflate overloads build the view tree from that layout, and both pass the result
 * to bind. bind looks up each required id in a fixed order and builds an instance only when every
 * lookup succeeds. If any view is absent, it throws instead of returning a partial object. Callers
 * keep the instance and use getRoot as the content view, reaching the widgets through its public
 * final fields.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class FragmentOrderFormBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned only after bind has checked it for null, so callers can use it
   * without null checks for as long as the binding lives.
   */
  @NonNull
  public final AppCompatSpinner appCompatSpinner;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialButton btnHomeConfirm;

  /**
   * Declared as a SwitchCompat, a two-state toggle, so its state is read with isChecked and
   * changes arrive through an OnCheckedChangeListener rather than a plain click.
   */
  @NonNull
  public final SwitchCompat btnOther;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final MaterialCardView cvMinOrder;

  @NonNull
  public final MaterialCardView cvSearchedProduct;

  @NonNull
  public final TextInputEditText etAdditionalInfo;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etMoq;

  @NonNull
  public final TextInputEditText etOtherAddress;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
   * having them as fields lets code move them at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView ivHomeProduct;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final AppCompatRadioButton radioButtonCash;

  @NonNull
  public final AppCompatRadioButton radioButtonCredit;

  /**
   * RadioGroup.getCheckedRadioButtonId returns -1 when no button in the group is checked, so code
   * reading the payment choice has to handle that case.
   */
  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final AppBarLayout searchBar;

  @NonNull
  public final TextInputLayout textInputAdditionalInfo;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputMessage;

  @NonNull
  public final TextInputLayout textInputMoq;

  @NonNull
  public final TextInputLayout textInputOtherAddress;

  @NonNull
  public final AppCompatTextView tvHomeCompanyName;

  @NonNull
  public final AppCompatTextView tvHomeGroup;

  @NonNull
  public final AppCompatTextView tvHomePrice;

  @NonNull
  public final AppCompatTextView tvHomeProductName;

  @NonNull
  public final AppCompatTextView tvHomeSupplier;

  @NonNull
  public final AppCompatTextView tvMinimumOrder;

  @NonNull
  public final AppCompatTextView tvMinimumOrderQuantity;

  @NonNull
  public final AppCompatTextView tvPaymentOn;

  @NonNull
  public final AppCompatTextView tvRs;

  @NonNull
  public final AppCompatTextView tvSearchProduct;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees none of
   * these arguments is null.
   */
  private FragmentOrderFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner appCompatSpinner, @NonNull AppCompatTextView appCompatTextView,
      @NonNull MaterialButton btnHomeConfirm, @NonNull SwitchCompat btnOther,
      @NonNull MaterialCardView cardSearch, @NonNull MaterialCardView cvMinOrder,
      @NonNull MaterialCardView cvSearchedProduct, @NonNull TextInputEditText etAdditionalInfo,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etMessage,
      @NonNull TextInputEditText etMoq, @NonNull TextInputEditText etOtherAddress,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine2,
      @NonNull AppCompatImageView ivHomeProduct, @NonNull AppCompatImageView ivInfo,
      @NonNull RelativeLayout layoutPayment, @NonNull AppCompatRadioButton radioButtonCash,
      @NonNull AppCompatRadioButton radioButtonCredit, @NonNull RadioGroup radioGroupPayment,
      @NonNull AppBarLayout searchBar, @NonNull TextInputLayout textInputAdditionalInfo,
      @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputMessage,
      @NonNull TextInputLayout textInputMoq, @NonNull TextInputLayout textInputOtherAddress,
      @NonNull AppCompatTextView tvHomeCompanyName, @NonNull AppCompatTextView tvHomeGroup,
      @NonNull AppCompatTextView tvHomePrice, @NonNull AppCompatTextView tvHomeProductName,
      @NonNull AppCompatTextView tvHomeSupplier, @NonNull AppCompatTextView tvMinimumOrder,
      @NonNull AppCompatTextView tvMinimumOrderQuantity,
      @NonNull AppCompatTextView tvPaymentOn, @NonNull AppCompatTextView tvRs,
      @NonNull AppCompatTextView tvSearchProduct) {
    this.rootView = rootView;
    this.appCompatSpinner = appCompatSpinner;
    this.appCompatTextView = appCompatTextView;
    this.btnHomeConfirm = btnHomeConfirm;
    this.btnOther = btnOther;
    this.cardSearch = cardSearch;
    this.cvMinOrder = cvMinOrder;
    this.cvSearchedProduct = cvSearchedProduct;
    this.etAdditionalInfo = etAdditionalInfo;
    this.etAddress = etAddress;
    this.etMessage = etMessage;
    this.etMoq = etMoq;
    this.etOtherAddress = etOtherAddress;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.ivHomeProduct = ivHomeProduct;
    this.ivInfo = ivInfo;
    this.layoutPayment = layoutPayment;
    this.radioButtonCash = radioButtonCash;
    this.radioButtonCredit = radioButtonCredit;
    this.radioGroupPayment = radioGroupPayment;
    this.searchBar = searchBar;
    this.textInputAdditionalInfo = textInputAdditionalInfo;
    this.textInputAddress = textInputAddress;
    this.textInputMessage = textInputMessage;
    this.textInputMoq = textInputMoq;
    this.textInputOtherAddress = textInputOtherAddress;
    this.tvHomeCompanyName = tvHomeCompanyName;
    this.tvHomeGroup = tvHomeGroup;
    this.tvHomePrice = tvHomePrice;
    this.tvHomeProductName = tvHomeProductName;
    this.tvHomeSupplier = tvHomeSupplier;
    this.tvMinimumOrder = tvMinimumOrder;
    this.tvMinimumOrderQuantity = tvMinimumOrderQuantity;
    this.tvPaymentOn = tvPaymentOn;
    this.tvRs = tvRs;
    this.tvSearchProduct = tvSearchProduct;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root element's layout_ attributes have no parent to
   * interpret them, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so the inflater can build LayoutParams
    // that match the parent's type; attaching, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_order_form, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the lookups and the missing-view failure are handled in
    // one place.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree holding these ids, such as the view a fragment
   * receives after inflation. The root itself must be a ConstraintLayout, because it is cast when
   * the instance is built; any other root type fails with ClassCastException only after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentOrderFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return inside it, and falls
    // through to the throw below. At that point id still holds the id that failed. For example, if
    // et_moq is missing, the checks up to et_message pass, id is set to R.id.et_moq, the lookup
    // gives null and the error names et_moq.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: only the
      // first missing one in this sequence appears in the message.
      id = R.id.appCompatSpinner;
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // id. Its generic return type is inferred from the variable, so a view of another class
      // under this id fails here with ClassCastException rather than null.
      AppCompatSpinner appCompatSpinner = rootView.findViewById(id);
      if (appCompatSpinner == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_home_confirm;
      MaterialButton btnHomeConfirm = rootView.findViewById(id);
      if (btnHomeConfirm == null) {
        break missingId;
      }

      id = R.id.btn_other;
      SwitchCompat btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      MaterialCardView cardSearch = rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.cv_min_order;
      MaterialCardView cvMinOrder = rootView.findViewById(id);
      if (cvMinOrder == null) {
        break missingId;
      }

      id = R.id.cv_searched_product;
      MaterialCardView cvSearchedProduct = rootView.findViewById(id);
      if (cvSearchedProduct == null) {
        break missingId;
      }

      id = R.id.et_additional_info;
      TextInputEditText etAdditionalInfo = rootView.findViewById(id);
      if (etAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_moq;
      TextInputEditText etMoq = rootView.findViewById(id);
      if (etMoq == null) {
        break missingId;
      }

      id = R.id.et_other_address;
      TextInputEditText etOtherAddress = rootView.findViewById(id);
      if (etOtherAddress == null) {
        break missingId;
      }

      // Guidelines are checked like any other view, so a layout that drops one fails to bind even
      // though a guideline draws nothing.
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_home_product;
      AppCompatImageView ivHomeProduct = rootView.findViewById(id);
      if (ivHomeProduct == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      RelativeLayout layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.radioButton_cash;
      AppCompatRadioButton radioButtonCash = rootView.findViewById(id);
      if (radioButtonCash == null) {
        break missingId;
      }

      id = R.id.radioButton_credit;
      AppCompatRadioButton radioButtonCredit = rootView.findViewById(id);
      if (radioButtonCredit == null) {
        break missingId;
      }

      id = R.id.radioGroup_payment;
      RadioGroup radioGroupPayment = rootView.findViewById(id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppBarLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.text_input_additional_info;
      TextInputLayout textInputAdditionalInfo = rootView.findViewById(id);
      if (textInputAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.text_input_address;
      TextInputLayout textInputAddress = rootView.findViewById(id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.text_input_message;
      TextInputLayout textInputMessage = rootView.findViewById(id);
      if (textInputMessage == null) {
        break missingId;
      }

      id = R.id.text_input_moq;
      TextInputLayout textInputMoq = rootView.findViewById(id);
      if (textInputMoq == null) {
        break missingId;
      }

      id = R.id.text_input_other_address;
      TextInputLayout textInputOtherAddress = rootView.findViewById(id);
      if (textInputOtherAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_company_name;
      AppCompatTextView tvHomeCompanyName = rootView.findViewById(id);
      if (tvHomeCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_home_group;
      AppCompatTextView tvHomeGroup = rootView.findViewById(id);
      if (tvHomeGroup == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      AppCompatTextView tvHomePrice = rootView.findViewById(id);
      if (tvHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_home_product_name;
      AppCompatTextView tvHomeProductName = rootView.findViewById(id);
      if (tvHomeProductName == null) {
        break missingId;
      }

      id = R.id.tv_home_supplier;
      AppCompatTextView tvHomeSupplier = rootView.findViewById(id);
      if (tvHomeSupplier == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order;
      AppCompatTextView tvMinimumOrder = rootView.findViewById(id);
      if (tvMinimumOrder == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order_quantity;
      AppCompatTextView tvMinimumOrderQuantity = rootView.findViewById(id);
      if (tvMinimumOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_payment_on;
      AppCompatTextView tvPaymentOn = rootView.findViewById(id);
      if (tvPaymentOn == null) {
        break missingId;
      }

      id = R.id.tv_rs;
      AppCompatTextView tvRs = rootView.findViewById(id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tv_search_product;
      AppCompatTextView tvSearchProduct = rootView.findViewById(id);
      if (tvSearchProduct == null) {
        break missingId;
      }

      // Reached only if every lookup above returned a view.
      return new FragmentOrderFormBinding((ConstraintLayout) rootView, appCompatSpinner,
          appCompatTextView, btnHomeConfirm, btnOther, cardSearch, cvMinOrder, cvSearchedProduct,
          etAdditionalInfo, etAddress, etMessage, etMoq, etOtherAddress, guideLine, guideLine2,
          ivHomeProduct, ivInfo, layoutPayment, radioButtonCash, radioButtonCredit, radioGroupPayment,
          searchBar, textInputAdditionalInfo, textInputAddress, textInputMessage, textInputMoq,
          textInputOtherAddress, tvHomeCompanyName, tvHomeGroup, tvHomePrice, tvHomeProductName,
          tvHomeSupplier, tvMinimumOrder, tvMinimumOrderQuantity, tvPaymentOn, tvRs,
          tvSearchProduct);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
