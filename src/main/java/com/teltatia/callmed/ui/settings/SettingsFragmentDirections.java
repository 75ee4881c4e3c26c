/*
 * Supplies the navigation action from the settings screen to the password screen. It is an
 * argument-free NavDirections wrapping one resource action ID.
 */
package com.teltatia.callmed.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_passwordFragment);
  }
}
