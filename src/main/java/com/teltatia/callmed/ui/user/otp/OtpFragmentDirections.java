/*
 * Supplies the three argument-free actions leaving the OTP screen, back to login or on to the
 * documents or dashboard screens. Each is an ActionOnlyNavDirections wrapping one resource action
 * ID.
 */
package com.teltatia.callmed.ui.user.otp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

public class OtpFragmentDirections {
  private OtpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOtpFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_otpFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionOtpFragmentToDocumentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_otpFragment_to_documentsFragment);
  }

  @NonNull
  public static NavDirections actionOtpFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_otpFragment_to_dashboardFragment);
  }
}
