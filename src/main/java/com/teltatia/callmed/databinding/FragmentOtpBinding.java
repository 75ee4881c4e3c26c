/*
 * Gives the one-time-code screen typed, non-null references to its submit button, its text views
 * and an OtpTextView in the fragment_otp layout. inflate builds the layout and hands the tree to
 * bind. bind finds each view by id in a fixed order, and only if all are present does it build an
 * instance whose root is a NestedScrollView.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.button.MaterialButton;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmitOtp;

  @NonNull
  public final AppCompatTextView descriptionOtp;

  @NonNull
  public final AppCompatTextView labelOtp;

  /**
   * OtpTextView is imported from the in.aabhasjindal.otptextview package rather than from the
   * platform, so it is bound and null-checked like the platform widgets.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  private FragmentOtpBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSubmitOtp, @NonNull AppCompatTextView descriptionOtp,
      @NonNull AppCompatTextView labelOtp, @NonNull OtpTextView otpView,
      @NonNull AppCompatTextView tvResendOtp) {
    this.rootView = rootView;
    this.btnSubmitOtp = btnSubmitOtp;
    this.descriptionOtp = descriptionOtp;
    this.labelOtp = labelOtp;
    this.otpView = otpView;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // without attaching it yet. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each lookup stores its id before searching. The first view found missing breaks out of this
    // block with that id still set, skipping the return.
    missingId: {
      id = R.id.btn_submit_otp;
      MaterialButton btnSubmitOtp = rootView.findViewById(id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.description_otp;
      AppCompatTextView descriptionOtp = rootView.findViewById(id);
      if (descriptionOtp == null) {
        break missingId;
      }

      id = R.id.label_otp;
      AppCompatTextView labelOtp = rootView.findViewById(id);
      if (labelOtp == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      AppCompatTextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a tree with a different root type throws
      // ClassCastException even when all child views were found.
      return new FragmentOtpBinding((NestedScrollView) rootView, btnSubmitOtp, descriptionOtp,
          labelOtp, otpView, tvResendOtp);
    }
    // The resource name is used instead of the bare integer so the error shows which layout id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
