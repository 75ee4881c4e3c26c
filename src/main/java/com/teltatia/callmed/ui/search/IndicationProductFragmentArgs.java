/*
 * Carries an indication id and an indication name between a navigation Bundle and typed getters.
 * fromBundle throws unless both keys are present and the name is non-null, then fills a private
 * map. toBundle copies the map back into a new Bundle under the same key strings, so the two
 * methods round-trip. The nested Builder holds its own map, is started from an existing instance
 * or from both values, and gives each build a fresh copy. equals, hashCode and toString all read
 * the two values through the getters.
 */
package com.teltatia.callmed.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IndicationProductFragmentArgs implements NavArgs {
  /**
   * Boxed values keyed by the Bundle key strings; the getters cast them back to int and String.
   */
  private final HashMap arguments = new HashMap();

  private IndicationProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private IndicationProductFragmentArgs(HashMap argumentsMap) {
    // The entries are moved into this instance's own map, so later setter calls on the Builder
    // leave the built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IndicationProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IndicationProductFragmentArgs __result = new IndicationProductFragmentArgs();
    bundle.setClassLoader(IndicationProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("indication_id")) {
      int indicationId;
      // Only absence is checked for the int, because an int cannot be null; a non-int value under
      // this key reads as 0.
      indicationId = bundle.getInt("indication_id");
      __result.arguments.put("indication_id", indicationId);
    } else {
      throw new IllegalArgumentException("Required argument \"indication_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("indication_name")) {
      String indicationName;
      indicationName = bundle.getString("indication_name");
      // A key that is present but maps to null passes containsKey, so the null value is rejected
      // here instead.
      if (indicationName == null) {
        throw new IllegalArgumentException("Argument \"indication_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("indication_name", indicationName);
    } else {
      throw new IllegalArgumentException("Required argument \"indication_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIndicationId() {
    // Unboxing is safe from null here because every construction path stores this key.
    return (int) arguments.get("indication_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIndicationName() {
    return (String) arguments.get("indication_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys the map holds, which after any construction path are both, so
    // fromBundle on the result accepts it.
    Bundle __result = new Bundle();
    if (arguments.containsKey("indication_id")) {
      int indicationId = (int) arguments.get("indication_id");
      __result.putInt("indication_id", indicationId);
    }
    if (arguments.containsKey("indication_name")) {
      String indicationName = (String) arguments.get("indication_name");
      __result.putString("indication_name", indicationName);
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
    IndicationProductFragmentArgs that = (IndicationProductFragmentArgs) object;
    // Two instances are equal only if each key is present in both and the values match; presence
    // is checked first.
    if (arguments.containsKey("indication_id") != that.arguments.containsKey("indication_id")) {
      return false;
    }
    if (getIndicationId() != that.getIndicationId()) {
      return false;
    }
    if (arguments.containsKey("indication_name") != that.arguments.containsKey("indication_name")) {
      return false;
    }
    if (getIndicationName() != null ? !getIndicationName().equals(that.getIndicationName()) : that.getIndicationName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With id 12 and name "B" (hash 66): 31*1+12 = 43, then 31*43+66 = 1399.
    result = 31 * result + getIndicationId();
    result = 31 * result + (getIndicationName() != null ? getIndicationName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IndicationProductFragmentArgs{"
        + "indicationId=" + getIndicationId()
        + ", indicationName=" + getIndicationName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies another instance's entries, so changing one field and building gives a new instance
     * without touching the source.
     */
    public Builder(IndicationProductFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The name is checked for null after the id is stored, but the exception stops construction,
     * so no builder with only an id is returned.
     */
    public Builder(int indicationId, @NonNull String indicationName) {
      this.arguments.put("indication_id", indicationId);
      if (indicationName == null) {
        throw new IllegalArgumentException("Argument \"indication_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indication_name", indicationName);
    }

    @NonNull
    public IndicationProductFragmentArgs build() {
      IndicationProductFragmentArgs result = new IndicationProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIndicationId(int indicationId) {
      // Replaces the stored id and returns this builder for chaining.
      this.arguments.put("indication_id", indicationId);
      return this;
    }

    @NonNull
    public Builder setIndicationName(@NonNull String indicationName) {
      if (indicationName == null) {
        throw new IllegalArgumentException("Argument \"indication_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indication_name", indicationName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIndicationId() {
      return (int) arguments.get("indication_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIndicationName() {
      return (String) arguments.get("indication_name");
    }
  }
}
