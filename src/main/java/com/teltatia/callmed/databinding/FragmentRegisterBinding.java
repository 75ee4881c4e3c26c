/*
 * Binds the views of the fragment_register layout to typed, final fields so callers reach each
 * widget without looking it up again. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which finds
 * every view by id and then calls the private constructor. The fields are set once and never
 * reassigned, so a binding stays tied to the view tree it was built from. If the layout lacks any
 * listed id, bind throws rather than return a partly filled binding.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to NestedScrollView, so the layout's
   * top element must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View rather than a button type, so without a cast callers get only View
   * methods such as click listeners and visibility.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final CardView cardSignIn;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  /**
   * TextInputEditText extends AppCompatEditText, so code that walks all the input fields can treat
   * this one and the other et fields as AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirmName;

  @NonNull
  public final AppCompatEditText etLandLine;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPrimaryContact;

  @NonNull
  public final AppCompatEditText etProprietaryName;

  @NonNull
  public final TextInputEditText etProvince;

  @NonNull
  public final AppCompatEditText etSecondaryContact;

  @NonNull
  public final TextInputEditText etWorkArea;

  @NonNull
  public final TextInputEditText etWorkAreaLocation;

  @NonNull
  public final RadioGroup groupDate;

  @NonNull
  public final AppCompatTextView labelAlreadyHaveAccount;

  @NonNull
  public final TextView labelSignUp;

  @NonNull
  public final LinearLayout layoutTermsConditions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioAd;

  @NonNull
  public final RadioButton radioBs;

  @NonNull
  public final AppCompatSpinner spinnerDistrict;

  @NonNull
  public final AppCompatSpinner spinnerProvince;

  @NonNull
  public final AppCompatSpinner spinnerWorkArea;

  @NonNull
  public final AppCompatSpinner spinnerWorkAreaLocation;

  @NonNull
  public final AppCompatTextView tvAgreeTerms;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so bind is the only way to build an instance, and it passes every view only after
   * checking it is non-null. Many parameters share a type: fifteen are edit texts and four are
   * spinners. Swapping two of them here or in bind's call would compile and silently bind the
   * wrong widget to a field.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull View btnConfirm,
      @NonNull CardView cardSignIn, @NonNull AppCompatCheckBox cbAgree,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etConfirmPassword,
      @NonNull TextInputEditText etDistrict, @NonNull AppCompatEditText etDob,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFirmName,
      @NonNull AppCompatEditText etLandLine, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPrimaryContact, @NonNull AppCompatEditText etProprietaryName,
      @NonNull TextInputEditText etProvince, @NonNull AppCompatEditText etSecondaryContact,
      @NonNull TextInputEditText etWorkArea, @NonNull TextInputEditText etWorkAreaLocation,
      @NonNull RadioGroup groupDate, @NonNull AppCompatTextView labelAlreadyHaveAccount,
      @NonNull TextView labelSignUp, @NonNull LinearLayout layoutTermsConditions,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioAd, @NonNull RadioButton radioBs,
      @NonNull AppCompatSpinner spinnerDistrict, @NonNull AppCompatSpinner spinnerProvince,
      @NonNull AppCompatSpinner spinnerWorkArea, @NonNull AppCompatSpinner spinnerWorkAreaLocation,
      @NonNull AppCompatTextView tvAgreeTerms, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardSignIn = cardSignIn;
    this.cbAgree = cbAgree;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etDistrict = etDistrict;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirmName = etFirmName;
    this.etLandLine = etLandLine;
    this.etPassword = etPassword;
    this.etPrimaryContact = etPrimaryContact;
    this.etProprietaryName = etProprietaryName;
    this.etProvince = etProvince;
    this.etSecondaryContact = etSecondaryContact;
    this.etWorkArea = etWorkArea;
    this.etWorkAreaLocation = etWorkAreaLocation;
    this.groupDate = groupDate;
    this.labelAlreadyHaveAccount = labelAlreadyHaveAccount;
    this.labelSignUp = labelSignUp;
    this.layoutTermsConditions = layoutTermsConditions;
    this.progressBar = progressBar;
    this.radioAd = radioAd;
    this.radioBs = radioBs;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
    this.spinnerWorkArea = spinnerWorkArea;
    this.spinnerWorkAreaLocation = spinnerWorkAreaLocation;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Returns the NestedScrollView type rather than View, so callers need no cast to use scroll-view
   * methods on the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent, and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout root itself; a
    // non-null parent still supplies layout params. Attaching by hand below keeps bind working on
    // the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, including one inflated elsewhere;
   * findViewById searches the view itself and its descendants.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the lookup
    // that failed. For example, if et_dob is missing, the six lookups from btn_confirm to
    // et_district succeed, id is R.id.et_dob at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById is generic, and the result is cast to the local's type at the call. A view
      // that has the right id but the wrong class therefore throws ClassCastException here instead
      // of being reported as missing.
      View btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_sign_in;
      CardView cardSignIn = rootView.findViewById(id);
      if (cardSignIn == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      AppCompatEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_district;
      TextInputEditText etDistrict = rootView.findViewById(id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_dob;
      AppCompatEditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_firm_name;
      AppCompatEditText etFirmName = rootView.findViewById(id);
      if (etFirmName == null) {
        break missingId;
      }

      id = R.id.et_land_line;
      AppCompatEditText etLandLine = rootView.findViewById(id);
      if (etLandLine == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_primary_contact;
      AppCompatEditText etPrimaryContact = rootView.findViewById(id);
      if (etPrimaryContact == null) {
        break missingId;
      }

      id = R.id.et_proprietary_name;
      AppCompatEditText etProprietaryName = rootView.findViewById(id);
      if (etProprietaryName == null) {
        break missingId;
      }

      id = R.id.et_province;
      TextInputEditText etProvince = rootView.findViewById(id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_secondary_contact;
      AppCompatEditText etSecondaryContact = rootView.findViewById(id);
      if (etSecondaryContact == null) {
        break missingId;
      }

      id = R.id.et_work_area;
      TextInputEditText etWorkArea = rootView.findViewById(id);
      if (etWorkArea == null) {
        break missingId;
      }

      id = R.id.et_work_area_location;
      TextInputEditText etWorkAreaLocation = rootView.findViewById(id);
      if (etWorkAreaLocation == null) {
        break missingId;
      }

      id = R.id.group_date;
      RadioGroup groupDate = rootView.findViewById(id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.label_already_have_account;
      AppCompatTextView labelAlreadyHaveAccount = rootView.findViewById(id);
      if (labelAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.label_sign_up;
      TextView labelSignUp = rootView.findViewById(id);
      if (labelSignUp == null) {
        break missingId;
      }

      id = R.id.layout_terms_conditions;
      LinearLayout layoutTermsConditions = rootView.findViewById(id);
      if (layoutTermsConditions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_ad;
      RadioButton radioAd = rootView.findViewById(id);
      if (radioAd == null) {
        break missingId;
      }

      id = R.id.radio_bs;
      RadioButton radioBs = rootView.findViewById(id);
      if (radioBs == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      AppCompatSpinner spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_province;
      AppCompatSpinner spinnerProvince = rootView.findViewById(id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.spinner_work_area;
      AppCompatSpinner spinnerWorkArea = rootView.findViewById(id);
      if (spinnerWorkArea == null) {
        break missingId;
      }

      id = R.id.spinner_work_area_location;
      AppCompatSpinner spinnerWorkAreaLocation = rootView.findViewById(id);
      if (spinnerWorkAreaLocation == null) {
        break missingId;
      }

      id = R.id.tv_agree_terms;
      AppCompatTextView tvAgreeTerms = rootView.findViewById(id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. A root that is not a NestedScrollView shows up
      // as a ClassCastException only when every id is present.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnConfirm, cardSignIn,
          cbAgree, etAddress, etConfirmPassword, etDistrict, etDob, etEmail, etFirmName, etLandLine,
          etPassword, etPrimaryContact, etProprietaryName, etProvince, etSecondaryContact, etWorkArea,
          etWorkAreaLocation, groupDate, labelAlreadyHaveAccount, labelSignUp, layoutTermsConditions,
          progressBar, radioAd, radioBs, spinnerDistrict, spinnerProvince, spinnerWorkArea,
          spinnerWorkAreaLocation, tvAgreeTerms, tvSignIn);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // The thrown NullPointerException, not a null return, is how a caller learns that the layout
    // and this class disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
