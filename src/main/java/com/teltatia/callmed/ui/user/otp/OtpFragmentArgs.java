/*
 * Holds the two arguments the OTP screen receives, the primary contact string and a redirection
 * flag, read from the destination's argument Bundle. fromBundle is the receiving-side entry point:
 * it rejects a Bundle that lacks either key or holds a null contact. It then stores the values in
 * a map that the getters, toBundle, equals and hashCode all read. The Builder keeps its own map
 * and build copies it, so a built instance is unaffected by later Builder changes. toBundle writes
 * the same keys back, so fromBundle(args.toBundle()) yields equal arguments.
 */
package com.teltatia.callmed.ui.user.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtpFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key strings; holds a String and a boxed Boolean once fromBundle or build
   * has filled it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for fromBundle to fill; being private, instances come only from
   * fromBundle or the Builder.
   */
  private OtpFragmentArgs() {
  }

  /**
   * Copies the entries, so the caller's map and this instance stay independent afterwards.
   */
  private OtpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpFragmentArgs __result = new OtpFragmentArgs();
    bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("PRIMARY_CONTACT")) {
      String primarycontact;
      primarycontact = bundle.getString("PRIMARY_CONTACT");
      // A key can be present with a null value, e.g. after putString(key, null), so presence alone
      // does not meet the non-null rule.
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("PRIMARY_CONTACT", primarycontact);
    } else {
      // No default exists for this argument, so a missing key fails here rather than later in a
      // getter.
      throw new IllegalArgumentException("Required argument \"PRIMARY_CONTACT\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("REDIRECTION")) {
      boolean redirection;
      // getBoolean returns false for a missing key, which is why presence is checked first instead
      // of trusting that default.
      redirection = bundle.getBoolean("REDIRECTION");
      __result.arguments.put("REDIRECTION", redirection);
    } else {
      // The flag has no default either, so an absent key is an error even though false would be a
      // plausible value.
      throw new IllegalArgumentException("Required argument \"REDIRECTION\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
   * Builds a fresh Bundle from whatever keys the map holds; instances from fromBundle or the
   * Builder always hold both keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("PRIMARY_CONTACT")) {
      String primarycontact = (String) arguments.get("PRIMARY_CONTACT");
      __result.putString("PRIMARY_CONTACT", primarycontact);
    }
    if (arguments.containsKey("REDIRECTION")) {
      boolean redirection = (boolean) arguments.get("REDIRECTION");
      __result.putBoolean("REDIRECTION", redirection);
    }
    return __result;
  }

  /**
   * Compares key presence and then the value of each argument, so two instances read from Bundles
   * with the same contact and flag are equal.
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
    OtpFragmentArgs that = (OtpFragmentArgs) object;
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
    return true;
  }

  /**
   * Same scheme as the login action but without an action ID term: a contact hash h with flag true
   * gives 31*(31+h)+1 = 962 + 31h.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPRIMARYCONTACT() != null ? getPRIMARYCONTACT().hashCode() : 0);
    result = 31 * result + (getREDIRECTION() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpFragmentArgs{"
        + "PRIMARYCONTACT=" + getPRIMARYCONTACT()
        + ", REDIRECTION=" + getREDIRECTION()
        + "}";
  }

  /**
   * Lets a caller assemble or adjust arguments, e.g. new
   * Builder(args).setREDIRECTION(false).build() yields a copy that differs only in the flag.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the existing instance's map, so later setters leave the original
     * untouched.
     */
    public Builder(OtpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String primarycontact, boolean redirection) {
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PRIMARY_CONTACT", primarycontact);
      this.arguments.put("REDIRECTION", redirection);
    }

    @NonNull
    public OtpFragmentArgs build() {
      // The constructor copies the map, so the returned instance is detached from further Builder
      // changes.
      OtpFragmentArgs result = new OtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPRIMARYCONTACT(@NonNull String primarycontact) {
      if (primarycontact == null) {
        throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PRIMARY_CONTACT", primarycontact);
      return this;
    }

    @NonNull
    public Builder setREDIRECTION(boolean redirection) {
      this.arguments.put("REDIRECTION", redirection);
      return this;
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
  }
}
