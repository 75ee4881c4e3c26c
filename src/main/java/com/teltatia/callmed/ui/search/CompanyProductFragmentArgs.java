/*
 * Carries a company id and a company name between a navigation Bundle and typed getters.
 * fromBundle requires both keys and a non-null name, and copies the values into a private map.
 * toBundle writes whatever that map holds back out under the same keys. The nested Builder keeps a
 * separate map, filled either from an existing instance or from both values. Each build copies
 * that map into a new instance, so later setter calls on the builder do not change instances
 * already built.
 */
package com.teltatia.callmed.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyProductFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle key strings and values are a boxed Integer or a String; every getter casts
   * back, so each key must keep its type.
   */
  private final HashMap arguments = new HashMap();

  private CompanyProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CompanyProductFragmentArgs(HashMap argumentsMap) {
    // The entries go into this instance's own map rather than sharing the caller's map, which
    // detaches the result from later Builder changes.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompanyProductFragmentArgs __result = new CompanyProductFragmentArgs();
    bundle.setClassLoader(CompanyProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("company_id")) {
      int companyId;
      // An int cannot be null, so only absence is checked; Bundle.getInt returns 0 when the key
      // holds a value of another type.
      companyId = bundle.getInt("company_id");
      __result.arguments.put("company_id", companyId);
    } else {
      throw new IllegalArgumentException("Required argument \"company_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("company_name")) {
      String companyName;
      companyName = bundle.getString("company_name");
      // containsKey is true even when the key maps to null, so the name needs this second check
      // before it is stored.
      if (companyName == null) {
        throw new IllegalArgumentException("Argument \"company_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("company_name", companyName);
    } else {
      throw new IllegalArgumentException("Required argument \"company_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCompanyId() {
    // Unboxes the stored Integer; instances made by fromBundle or either Builder path always hold
    // this key.
    return (int) arguments.get("company_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCompanyName() {
    return (String) arguments.get("company_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written; because both are always present, id 7 and name "X"
    // read back through fromBundle as an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("company_id")) {
      int companyId = (int) arguments.get("company_id");
      __result.putInt("company_id", companyId);
    }
    if (arguments.containsKey("company_name")) {
      String companyName = (String) arguments.get("company_name");
      __result.putString("company_name", companyName);
    }
    return __result;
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
    CompanyProductFragmentArgs that = (CompanyProductFragmentArgs) object;
    // Presence is compared before the values, so the getters below only compare maps of the same
    // shape.
    if (arguments.containsKey("company_id") != that.arguments.containsKey("company_id")) {
      return false;
    }
    if (getCompanyId() != that.getCompanyId()) {
      return false;
    }
    if (arguments.containsKey("company_name") != that.arguments.containsKey("company_name")) {
      return false;
    }
    if (getCompanyName() != null ? !getCompanyName().equals(that.getCompanyName()) : that.getCompanyName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With id 5 and name "A" (hash 65): 31*1+5 = 36, then 31*36+65 = 1181; both fields used by
    // equals feed in, so equal instances hash alike.
    result = 31 * result + getCompanyId();
    result = 31 * result + (getCompanyName() != null ? getCompanyName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompanyProductFragmentArgs{"
        + "companyId=" + getCompanyId()
        + ", companyName=" + getCompanyName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starting from an existing instance lets a caller change one field and build a new instance
     * while the original stays as it was.
     */
    public Builder(CompanyProductFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The id is stored before the null check, but a null name throws before the builder is
     * returned, so no half-filled builder is ever handed out.
     */
    public Builder(int companyId, @NonNull String companyName) {
      this.arguments.put("company_id", companyId);
      if (companyName == null) {
        throw new IllegalArgumentException("Argument \"company_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company_name", companyName);
    }

    @NonNull
    public CompanyProductFragmentArgs build() {
      CompanyProductFragmentArgs result = new CompanyProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCompanyId(int companyId) {
      // Overwrites any earlier id and returns this builder so calls can be chained.
      this.arguments.put("company_id", companyId);
      return this;
    }

    @NonNull
    public Builder setCompanyName(@NonNull String companyName) {
      if (companyName == null) {
        throw new IllegalArgumentException("Argument \"company_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company_name", companyName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCompanyId() {
      return (int) arguments.get("company_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCompanyName() {
      return (String) arguments.get("company_name");
    }
  }
}
