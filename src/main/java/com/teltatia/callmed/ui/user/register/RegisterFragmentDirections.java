/*
 * Provides the two navigation requests that leave the registration screen. One goes to the terms
 * screen and carries no arguments. The other goes to otpFragment and carries a primary contact
 * string and a redirection flag. The OTP request stores these in a private map under
 * "PRIMARY_CONTACT" and "REDIRECTION" and copies them into a new Bundle each time getArguments is
 * called. Its equals and hashCode cover both values and the action id.
 */
package com.teltatia.callmed.ui.user.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterFragmentToTermsFragment() {
    // Holds only the action id, so the destination receives an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_termsFragment);
  }

  @NonNull
  public static ActionRegisterFragmentToOtpFragment actionRegisterFragmentToOtpFragment(
      @NonNull String primarycontact, boolean redirection) {
    return new ActionRegisterFragmentToOtpFragment(primarycontact, redirection);
  }

  public static class ActionRegisterFragmentToOtpFragment implements NavDirections {
    /**
     * Parameter names are lower-case but the stored keys are upper-case, so the receiving side
     * must read "PRIMARY_CONTACT" and "REDIRECTION".
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterFragmentToOtpFragment(@NonNull String primarycontact,
        boolean redirection) {
      // A null contact is rejected before anything is stored, and the message names the key rather
      // than the parameter.
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PRIMARY_CONTACT", primarycontact);
      // The flag is boxed to a Boolean in the map; getREDIRECTION and getArguments unbox it again.
      this.arguments.put("REDIRECTION", redirection);
    }

    @NonNull
    public ActionRegisterFragmentToOtpFragment setPRIMARYCONTACT(@NonNull String primarycontact) {
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PRIMARY_CONTACT", primarycontact);
      return this;
    }

    @NonNull
    public ActionRegisterFragmentToOtpFragment setREDIRECTION(boolean redirection) {
      this.arguments.put("REDIRECTION", redirection);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are set in the constructor and never removed, so the returned Bundle always has
      // both entries.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("PRIMARY_CONTACT")) {
        String primarycontact = (String) arguments.get("PRIMARY_CONTACT");
        __outArguments.putString("PRIMARY_CONTACT", primarycontact);
      }
      if (arguments.containsKey("REDIRECTION")) {
        boolean redirection = (boolean) arguments.get("REDIRECTION");
        __outArguments.putBoolean("REDIRECTION", redirection);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPRIMARYCONTACT() {
      return (String) arguments.get("PRIMARY_CONTACT");
    }

    @SuppressWarnings("unchecked")
    public boolean getREDIRECTION() {
      return (boolean) arguments.get("REDIRECTION");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterFragmentToOtpFragment that = (ActionRegisterFragmentToOtpFragment) object;
      if (arguments.containsKey("PRIMARY_CONTACT") != that.arguments.containsKey("PRIMARY_CONTACT")) {
        return false;
      }
      if (getPRIMARYCONTACT() != null ? !getPRIMARYCONTACT().equals(that.getPRIMARYCONTACT()) : that.getPRIMARYCONTACT() != null) {
        return false;
      }
      if (arguments.containsKey("REDIRECTION") != that.arguments.containsKey("REDIRECTION")) {
        return false;
      }
      // Reached only after both maps are known to hold the key, so unboxing the flags here cannot
      // meet a missing value.
      if (getREDIRECTION() != that.getREDIRECTION()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPRIMARYCONTACT() != null ? getPRIMARYCONTACT().hashCode() : 0);
      // false counts as 0 and true as 1; a contact hash of 3 with true gives 31*(31*34+1)+actionId
      // = 32705+actionId.
      result = 31 * result + (getREDIRECTION() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterFragmentToOtpFragment(actionId=" + getActionId() + "){"
          + "PRIMARYCONTACT=" + getPRIMARYCONTACT()
          + ", REDIRECTION=" + getREDIRECTION()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant from the app's resources; equals and hashCode both include it, so any two
      // instances match on it.
      return R.id.action_registerFragment_to_otpFragment;
    }
  }
}
