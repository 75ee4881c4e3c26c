/*
 * Binds the views of the fragment_kyc_update layout to typed, final fields so callers can reach
 * each input directly instead of looking it up again. A binding is obtained in one of two ways:
 * inflate builds the layout and hands its root to bind, or bind is called directly on a root that
 * is already inflated. bind resolves every required id in a fixed order. It either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. Most
 * inputs come as a TextInputEditText plus its TextInputLayout. The permanent and temporary groups
 * mirror each other field for field.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private and is called only from bind, after every lookup has succeeded, so a
 * caller can never hold an instance with a missing view.
 */
public final class FragmentKycUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as NestedScrollView because bind casts
   * the root it was given to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmitKyc;

  /**
   * Each et field is the editable child of the textInput layout with the matching suffix, for
   * example etDob inside textInputDob. Text is read from the edit text, while hint and error
   * display are TextInputLayout features of the wrapper.
   */
  @NonNull
  public final TextInputEditText etCtzNo;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etIssuedBy;

  @NonNull
  public final TextInputEditText etIssuedDate;

  @NonNull
  public final TextInputEditText etLandline;

  @NonNull
  public final TextInputEditText etMobile;

  /**
   * The four permanent inputs (district, tole, VdcMunicipality, ward no) are repeated below as
   * temporary inputs with identical types. A change to one group usually needs the same change in
   * the other.
   */
  @NonNull
  public final TextInputEditText etPermanentDistrict;

  @NonNull
  public final TextInputEditText etPermanentTole;

  @NonNull
  public final TextInputEditText etPermanentVdcMunicipality;

  @NonNull
  public final TextInputEditText etPermanentWardNo;

  @NonNull
  public final TextInputEditText etTemporaryDistrict;

  @NonNull
  public final TextInputEditText etTemporaryTole;

  @NonNull
  public final TextInputEditText etTemporaryVdcMunicipality;

  @NonNull
  public final TextInputEditText etTemporaryWardNo;

  /**
   * A Guideline is a ConstraintLayout positioning helper with no content of its own. bind still
   * treats it as required, so removing it from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * The two spinners are bound separately from the edit texts. Each has its own textInputSelect
   * layout declared further down.
   */
  @NonNull
  public final AppCompatSpinner spinnerPermanentVdcOrMunicipality;

  @NonNull
  public final AppCompatSpinner spinnerTemporaryVdcOrMunicipality;

  @NonNull
  public final TextInputLayout textInputCtzNo;

  @NonNull
  public final TextInputLayout textInputDob;

  @NonNull
  public final TextInputLayout textInputIssuedBy;

  @NonNull
  public final TextInputLayout textInputIssuedDate;

  @NonNull
  public final TextInputLayout textInputLandline;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputPermanentDistrict;

  @NonNull
  public final TextInputLayout textInputPermanentTole;

  @NonNull
  public final TextInputLayout textInputPermanentVdcMunicipality;

  @NonNull
  public final TextInputLayout textInputPermanentWardNo;

  /**
   * The two select layouts have no et counterpart among the bound fields; they pair with the
   * spinners instead.
   */
  @NonNull
  public final TextInputLayout textInputSelectPermanentVdcOrMunicipality;

  @NonNull
  public final TextInputLayout textInputSelectTemporaryVdcOrMunicipality;

  @NonNull
  public final TextInputLayout textInputTemporaryDistrict;

  @NonNull
  public final TextInputLayout textInputTemporaryTole;

  @NonNull
  public final TextInputLayout textInputTemporaryVdcMunicipality;

  @NonNull
  public final TextInputLayout textInputTemporaryWardNo;

  /**
   * Every argument is positional, and many of them share a type. Swapping two TextInputEditText or
   * TextInputLayout arguments here, or in the call from bind, still compiles but wires the wrong
   * view to a field.
   */
  private FragmentKycUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSubmitKyc, @NonNull TextInputEditText etCtzNo,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etIssuedBy,
      @NonNull TextInputEditText etIssuedDate, @NonNull TextInputEditText etLandline,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etPermanentDistrict,
      @NonNull TextInputEditText etPermanentTole,
      @NonNull TextInputEditText etPermanentVdcMunicipality,
      @NonNull TextInputEditText etPermanentWardNo,
      @NonNull TextInputEditText etTemporaryDistrict,
      @NonNull TextInputEditText etTemporaryTole,
      @NonNull TextInputEditText etTemporaryVdcMunicipality,
      @NonNull TextInputEditText etTemporaryWardNo, @NonNull Guideline guideLine,
      @NonNull AppCompatSpinner spinnerPermanentVdcOrMunicipality,
      @NonNull AppCompatSpinner spinnerTemporaryVdcOrMunicipality,
      @NonNull TextInputLayout textInputCtzNo, @NonNull TextInputLayout textInputDob,
      @NonNull TextInputLayout textInputIssuedBy, @NonNull TextInputLayout textInputIssuedDate,
      @NonNull TextInputLayout textInputLandline, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputPermanentDistrict,
      @NonNull TextInputLayout textInputPermanentTole,
      @NonNull TextInputLayout textInputPermanentVdcMunicipality,
      @NonNull TextInputLayout textInputPermanentWardNo,
      @NonNull TextInputLayout textInputSelectPermanentVdcOrMunicipality,
      @NonNull TextInputLayout textInputSelectTemporaryVdcOrMunicipality,
      @NonNull TextInputLayout textInputTemporaryDistrict,
      @NonNull TextInputLayout textInputTemporaryTole,
      @NonNull TextInputLayout textInputTemporaryVdcMunicipality,
      @NonNull TextInputLayout textInputTemporaryWardNo) {
    // Plain assignments with no checks. The non-null guarantee on the fields rests entirely on
    // bind having rejected any missing view before calling this.
    this.rootView = rootView;
    this.btnSubmitKyc = btnSubmitKyc;
    this.etCtzNo = etCtzNo;
    this.etDob = etDob;
    this.etIssuedBy = etIssuedBy;
    this.etIssuedDate = etIssuedDate;
    this.etLandline = etLandline;
    this.etMobile = etMobile;
    this.etPermanentDistrict = etPermanentDistrict;
    this.etPermanentTole = etPermanentTole;
    this.etPermanentVdcMunicipality = etPermanentVdcMunicipality;
    this.etPermanentWardNo = etPermanentWardNo;
    this.etTemporaryDistrict = etTemporaryDistrict;
    this.etTemporaryTole = etTemporaryTole;
    this.etTemporaryVdcMunicipality = etTemporaryVdcMunicipality;
    this.etTemporaryWardNo = etTemporaryWardNo;
    this.guideLine = guideLine;
    this.spinnerPermanentVdcOrMunicipality = spinnerPermanentVdcOrMunicipality;
    this.spinnerTemporaryVdcOrMunicipality = spinnerTemporaryVdcOrMunicipality;
    this.textInputCtzNo = textInputCtzNo;
    this.textInputDob = textInputDob;
    this.textInputIssuedBy = textInputIssuedBy;
    this.textInputIssuedDate = textInputIssuedDate;
    this.textInputLandline = textInputLandline;
    this.textInputMobile = textInputMobile;
    this.textInputPermanentDistrict = textInputPermanentDistrict;
    this.textInputPermanentTole = textInputPermanentTole;
    this.textInputPermanentVdcMunicipality = textInputPermanentVdcMunicipality;
    this.textInputPermanentWardNo = textInputPermanentWardNo;
    this.textInputSelectPermanentVdcOrMunicipality = textInputSelectPermanentVdcOrMunicipality;
    this.textInputSelectTemporaryVdcOrMunicipality = textInputSelectTemporaryVdcOrMunicipality;
    this.textInputTemporaryDistrict = textInputTemporaryDistrict;
    this.textInputTemporaryTole = textInputTemporaryTole;
    this.textInputTemporaryVdcMunicipality = textInputTemporaryVdcMunicipality;
    this.textInputTemporaryWardNo = textInputTemporaryWardNo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attachToRoot is
    // false. This makes inflate return the layout root itself, which is what bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_kyc_update, parent, false);
    // Attaching is done by hand, after inflation and before binding. The binding is still built
    // from the root even when it has been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycUpdateBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up. When a break leaves the block, it still holds
    // the id that was not found, which the error message reports.
    int id;
    // Any break jumps straight past the return to the error path below. The only way to leave the
    // block normally is through the return, so the code after it runs only on failure.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If et_dob and
      // et_mobile are both absent, the break at et_dob fires first and et_mobile is never checked.
      id = R.id.btn_submit_kyc;
      MaterialButton btnSubmitKyc = rootView.findViewById(id);
      if (btnSubmitKyc == null) {
        break missingId;
      }

      id = R.id.et_ctz_no;
      TextInputEditText etCtzNo = rootView.findViewById(id);
      if (etCtzNo == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_issued_by;
      TextInputEditText etIssuedBy = rootView.findViewById(id);
      if (etIssuedBy == null) {
        break missingId;
      }

      id = R.id.et_issued_date;
      TextInputEditText etIssuedDate = rootView.findViewById(id);
      if (etIssuedDate == null) {
        break missingId;
      }

      id = R.id.et_landline;
      TextInputEditText etLandline = rootView.findViewById(id);
      if (etLandline == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_permanent_district;
      TextInputEditText etPermanentDistrict = rootView.findViewById(id);
      if (etPermanentDistrict == null) {
        break missingId;
      }

      id = R.id.et_permanent_tole;
      TextInputEditText etPermanentTole = rootView.findViewById(id);
      if (etPermanentTole == null) {
        break missingId;
      }

      id = R.id.et_permanent_vdc_municipality;
      TextInputEditText etPermanentVdcMunicipality = rootView.findViewById(id);
      if (etPermanentVdcMunicipality == null) {
        break missingId;
      }

      id = R.id.et_permanent_ward_no;
      TextInputEditText etPermanentWardNo = rootView.findViewById(id);
      if (etPermanentWardNo == null) {
        break missingId;
      }

      id = R.id.et_temporary_district;
      TextInputEditText etTemporaryDistrict = rootView.findViewById(id);
      if (etTemporaryDistrict == null) {
        break missingId;
      }

      id = R.id.et_temporary_tole;
      TextInputEditText etTemporaryTole = rootView.findViewById(id);
      if (etTemporaryTole == null) {
        break missingId;
      }

      id = R.id.et_temporary_vdc_municipality;
      TextInputEditText etTemporaryVdcMunicipality = rootView.findViewById(id);
      if (etTemporaryVdcMunicipality == null) {
        break missingId;
      }

      id = R.id.et_temporary_ward_no;
      TextInputEditText etTemporaryWardNo = rootView.findViewById(id);
      if (etTemporaryWardNo == null) {
        break missingId;
      }

      // The guideline is looked up in the same order as the inputs. Its absence fails bind just as
      // a missing input would.
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.spinner_permanent_vdc_or_municipality;
      AppCompatSpinner spinnerPermanentVdcOrMunicipality = rootView.findViewById(id);
      if (spinnerPermanentVdcOrMunicipality == null) {
        break missingId;
      }

      id = R.id.spinner_temporary_vdc_or_municipality;
      AppCompatSpinner spinnerTemporaryVdcOrMunicipality = rootView.findViewById(id);
      if (spinnerTemporaryVdcOrMunicipality == null) {
        break missingId;
      }

      // From here the wrapper layouts are checked, only after all edit texts and both spinners
      // have been found. A layout missing both a wrapper and an edit text therefore reports the
      // edit text's id.
      id = R.id.text_input_ctz_no;
      TextInputLayout textInputCtzNo = rootView.findViewById(id);
      if (textInputCtzNo == null) {
        break missingId;
      }

      id = R.id.text_input_dob;
      TextInputLayout textInputDob = rootView.findViewById(id);
      if (textInputDob == null) {
        break missingId;
      }

      id = R.id.text_input_issued_by;
      TextInputLayout textInputIssuedBy = rootView.findViewById(id);
      if (textInputIssuedBy == null) {
        break missingId;
      }

      id = R.id.text_input_issued_date;
      TextInputLayout textInputIssuedDate = rootView.findViewById(id);
      if (textInputIssuedDate == null) {
        break missingId;
      }

      id = R.id.text_input_landline;
      TextInputLayout textInputLandline = rootView.findViewById(id);
      if (textInputLandline == null) {
        break missingId;
      }

      id = R.id.text_input_mobile;
      TextInputLayout textInputMobile = rootView.findViewById(id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.text_input_permanent_district;
      TextInputLayout textInputPermanentDistrict = rootView.findViewById(id);
      if (textInputPermanentDistrict == null) {
        break missingId;
      }

      id = R.id.text_input_permanent_tole;
      TextInputLayout textInputPermanentTole = rootView.findViewById(id);
      if (textInputPermanentTole == null) {
        break missingId;
      }

      id = R.id.text_input_permanent_vdc_municipality;
      TextInputLayout textInputPermanentVdcMunicipality = rootView.findViewById(id);
      if (textInputPermanentVdcMunicipality == null) {
        break missingId;
      }

      id = R.id.text_input_permanent_ward_no;
      TextInputLayout textInputPermanentWardNo = rootView.findViewById(id);
      if (textInputPermanentWardNo == null) {
        break missingId;
      }

      id = R.id.text_input_select_permanent_vdc_or_municipality;
      TextInputLayout textInputSelectPermanentVdcOrMunicipality = rootView.findViewById(id);
      if (textInputSelectPermanentVdcOrMunicipality == null) {
        break missingId;
      }

      id = R.id.text_input_select_temporary_vdc_or_municipality;
      TextInputLayout textInputSelectTemporaryVdcOrMunicipality = rootView.findViewById(id);
      if (textInputSelectTemporaryVdcOrMunicipality == null) {
        break missingId;
      }

      id = R.id.text_input_temporary_district;
      TextInputLayout textInputTemporaryDistrict = rootView.findViewById(id);
      if (textInputTemporaryDistrict == null) {
        break missingId;
      }

      id = R.id.text_input_temporary_tole;
      TextInputLayout textInputTemporaryTole = rootView.findViewById(id);
      if (textInputTemporaryTole == null) {
        break missingId;
      }

      id = R.id.text_input_temporary_vdc_municipality;
      TextInputLayout textInputTemporaryVdcMunicipality = rootView.findViewById(id);
      if (textInputTemporaryVdcMunicipality == null) {
        break missingId;
      }

      id = R.id.text_input_temporary_ward_no;
      TextInputLayout textInputTemporaryWardNo = rootView.findViewById(id);
      if (textInputTemporaryWardNo == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root type is reported as a ClassCastException
      // rather than a missing id, and only when all ids exist.
      return new FragmentKycUpdateBinding((NestedScrollView) rootView, btnSubmitKyc, etCtzNo, etDob,
          etIssuedBy, etIssuedDate, etLandline, etMobile, etPermanentDistrict, etPermanentTole,
          etPermanentVdcMunicipality, etPermanentWardNo, etTemporaryDistrict, etTemporaryTole,
          etTemporaryVdcMunicipality, etTemporaryWardNo, guideLine, spinnerPermanentVdcOrMunicipality,
          spinnerTemporaryVdcOrMunicipality, textInputCtzNo, textInputDob, textInputIssuedBy,
          textInputIssuedDate, textInputLandline, textInputMobile, textInputPermanentDistrict,
          textInputPermanentTole, textInputPermanentVdcMunicipality, textInputPermanentWardNo,
          textInputSelectPermanentVdcOrMunicipality, textInputSelectTemporaryVdcOrMunicipality,
          textInputTemporaryDistrict, textInputTemporaryTole, textInputTemporaryVdcMunicipality,
          textInputTemporaryWardNo);
    }
    // getResourceName returns the "package:type/entry" form. For example, if et_dob is absent, id
    // is R.id.et_dob and the message ends with that name under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
