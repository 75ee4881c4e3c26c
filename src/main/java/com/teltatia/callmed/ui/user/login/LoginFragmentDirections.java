/*
 * Builds the navigation actions a login screen can fire: four argument-free
 * ActionOnlyNavDirections and one OTP action that carries the primary contact and a redirection
 * flag. Callers pass a factory result to a NavController, which reads getActionId for the route
 * and getArguments for the Bundle handed to the destination. The OTP action keeps its values in an
 * untyped map keyed by the same strings that OtpFragmentArgs reads back. The key text must
 * therefore match on both sides.
 */
package com.teltatia.callmed.ui.user.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_dashboardFragment);
  }

  /**
   * Both arguments are required here, and the constructor rejects a null contact before any
   * directions object escapes.
   */
  @NonNull
  public static ActionLoginFragmentToOtpFragment actionLoginFragmentToOtpFragment(
      @NonNull String primarycontact, boolean redirection) {
    return new ActionLoginFragmentToOtpFragment(primarycontact, redirection);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToDocumentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_documentsFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
  }

  public static class ActionLoginFragmentToOtpFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed value; the string keys are the exact Bundle keys written
     * in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToOtpFragment(@NonNull String primarycontact,
        boolean redirection) {
      // The NonNull annotation is only a lint hint, so this runtime check enforces it; the setter
      // repeats the same check and message.
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PRIMARY_CONTACT", primarycontact);
      this.arguments.put("REDIRECTION", redirection);
    }

    /**
     * Setters mutate this instance and return it so calls chain, e.g.
     * actionLoginFragmentToOtpFragment(c, false).setREDIRECTION(true) ends with the flag true.
     */
    @NonNull
    public ActionLoginFragmentToOtpFragment setPRIMARYCONTACT(@NonNull String primarycontact) {
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PRIMARY_CONTACT", primarycontact);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToOtpFragment setREDIRECTION(boolean redirection) {
      this.arguments.put("REDIRECTION", redirection);
      return this;
    }

    /**
     * Copies each stored value into a new Bundle with the typed put call, so each call yields a
     * fresh Bundle and later setter calls leave one already handed out unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("PRIMARY_CONTACT")) {
        String primarycontact = (String) arguments.get("PRIMARY_CONTACT");
        __outArguments.putString("PRIMARY_CONTACT", primarycontact);
      }
      if (arguments.containsKey("REDIRECTION")) {
        // The map holds a boxed Boolean, which this cast unboxes for putBoolean.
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

    /**
     * Two actions are equal when they hold the same keys, equal contact text, the same flag and
     * the same action ID.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToOtpFragment that = (ActionLoginFragmentToOtpFragment) object;
      if (arguments.containsKey("PRIMARY_CONTACT") != that.arguments.containsKey("PRIMARY_CONTACT")) {
        return false;
      }
      if (getPRIMARYCONTACT() != null ? !getPRIMARYCONTACT().equals(that.getPRIMARYCONTACT()) : that.getPRIMARYCONTACT() != null) {
        return false;
      }
      if (arguments.containsKey("REDIRECTION") != that.arguments.containsKey("REDIRECTION")) {
        return false;
      }
      if (getREDIRECTION() != that.getREDIRECTION()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the 31-multiplier scheme over the same values equals compares, so equal actions hash
     * alike; a contact hash h, flag true and action ID n give 31*(31*(31+h)+1)+n = 29822 + 961h +
     * n, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPRIMARYCONTACT() != null ? getPRIMARYCONTACT().hashCode() : 0);
      result = 31 * result + (getREDIRECTION() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToOtpFragment(actionId=" + getActionId() + "){"
          + "PRIMARYCONTACT=" + getPRIMARYCONTACT()
          + ", REDIRECTION=" + getREDIRECTION()
          + "}";
    }

    /**
     * Fixed for this class; the setters change only the arguments, never the destination route.
     */
    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_otpFragment;
    }
  }
}
