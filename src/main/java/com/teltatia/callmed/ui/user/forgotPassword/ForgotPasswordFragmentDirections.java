/*
 * Supplies the single navigation action from the forgot-password screen to the update-password
 * screen. It carries no arguments, only the resource action ID that the NavController resolves.
 */
package com.teltatia.callmed.ui.user.forgotPassword;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToUpdatePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_updatePasswordFragment);
  }
}
