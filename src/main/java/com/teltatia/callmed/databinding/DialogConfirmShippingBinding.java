/*
 * Binds the views of R.layout.dialog_confirm_shipping to typed, non-null fields. Either inflate
 * overload inflates that layout and hands the root to bind. bind checks eleven IDs in a fixed
 * order and builds the binding only when all of them resolve. The first missing view aborts with a
 * NullPointerException carrying its resource name. Callers read or fill the three
 * TextInputEditText fields and react to the proceed card and clear image through these references.
 * The root itself is available from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogConfirmShippingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  /**
   * Typed as a MaterialCardView rather than a button, so callers get card methods without casting.
   */
  @NonNull
  public final MaterialCardView btnProceed;

  @NonNull
  public final ProgressBar confirmProgress;

  @NonNull
  public final TextInputEditText etFirmName;

  @NonNull
  public final TextInputEditText etPrimaryContact;

  @NonNull
  public final TextInputEditText etShippingAddress;

  @NonNull
  public final AppCompatTextView labelRetailerName;

  @NonNull
  public final AppCompatTextView labelRetailerPhone;

  @NonNull
  public final AppCompatTextView labelShippingAddress;

  @NonNull
  public final AppCompatTextView tvProceed;

  @NonNull
  public final View viewLineTop;

  private DialogConfirmShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull MaterialCardView btnProceed,
      @NonNull ProgressBar confirmProgress, @NonNull TextInputEditText etFirmName,
      @NonNull TextInputEditText etPrimaryContact, @NonNull TextInputEditText etShippingAddress,
      @NonNull AppCompatTextView labelRetailerName, @NonNull AppCompatTextView labelRetailerPhone,
      @NonNull AppCompatTextView labelShippingAddress, @NonNull AppCompatTextView tvProceed,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnProceed = btnProceed;
    this.confirmProgress = confirmProgress;
    this.etFirmName = etFirmName;
    this.etPrimaryContact = etPrimaryContact;
    this.etShippingAddress = etShippingAddress;
    this.labelRetailerName = labelRetailerName;
    this.labelRetailerPhone = labelRetailerPhone;
    this.labelShippingAddress = labelShippingAddress;
    this.tvProceed = tvProceed;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; it is joined separately below so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_confirm_shipping, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmShippingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so a break leaves it pointing at the view that
      // was not found. If et_firm_name is absent, the exception names et_firm_name, and later IDs
      // such as et_primary_contact are never checked.
      id = R.id.btn_clear;
      AppCompatImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      MaterialCardView btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.confirm_progress;
      ProgressBar confirmProgress = rootView.findViewById(id);
      if (confirmProgress == null) {
        break missingId;
      }

      id = R.id.et_firm_name;
      TextInputEditText etFirmName = rootView.findViewById(id);
      if (etFirmName == null) {
        break missingId;
      }

      id = R.id.et_primary_contact;
      TextInputEditText etPrimaryContact = rootView.findViewById(id);
      if (etPrimaryContact == null) {
        break missingId;
      }

      id = R.id.et_shipping_address;
      TextInputEditText etShippingAddress = rootView.findViewById(id);
      if (etShippingAddress == null) {
        break missingId;
      }

      id = R.id.label_retailer_name;
      AppCompatTextView labelRetailerName = rootView.findViewById(id);
      if (labelRetailerName == null) {
        break missingId;
      }

      id = R.id.label_retailer_phone;
      AppCompatTextView labelRetailerPhone = rootView.findViewById(id);
      if (labelRetailerPhone == null) {
        break missingId;
      }

      id = R.id.label_shipping_address;
      AppCompatTextView labelShippingAddress = rootView.findViewById(id);
      if (labelShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      AppCompatTextView tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // All eleven views were found; the cast to ConstraintLayout fails with ClassCastException if
      // the root is another type.
      return new DialogConfirmShippingBinding((ConstraintLayout) rootView, btnClear, btnProceed,
          confirmProgress, etFirmName, etPrimaryContact, etShippingAddress, labelRetailerName,
          labelRetailerPhone, labelShippingAddress, tvProceed, viewLineTop);
    }
    // Looks up the resource name for the failing ID to build a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
