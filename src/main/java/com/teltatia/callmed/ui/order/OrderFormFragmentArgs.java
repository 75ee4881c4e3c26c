/*
 * Wraps the one required argument of the order form screen, a SearchData stored under the key
 * "SEARCH_DATA", and converts it between an Android Bundle and a typed object. fromBundle reads
 * and checks a Bundle the destination receives, and toBundle writes the value back as Parcelable
 * or Serializable. Builder assembles an instance in code. Each instance copies entries into its
 * own private HashMap, so later Builder calls do not change an instance already built. equals,
 * hashCode and toString look only at that one value.
 */
package com.teltatia.callmed.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teltatia.callmed.network.response.search.product.SearchData;

import java.io.Serializable;
import java.util.HashMap;

public class OrderFormFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; "SEARCH_DATA" is the only key ever stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after its checks.
   */
  private OrderFormFragmentArgs() {
  }

  /**
   * Copies the Builder's entries (shallow) so later Builder setter calls leave this instance
   * unchanged.
   */
  @SuppressWarnings("unchecked")
  private OrderFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the key is absent or maps to null, because the argument
   * has no default value. Throws UnsupportedOperationException when SearchData is neither
   * Parcelable nor Serializable.
   */
  @SuppressWarnings("unchecked")
  public static OrderFormFragmentArgs fromBundle(Bundle bundle) {
    OrderFormFragmentArgs __result = new OrderFormFragmentArgs();
    // Lets the Bundle find app classes such as SearchData when it unmarshals its contents; without
    // this, reading the value can fail to load the class.
    bundle.setClassLoader(OrderFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SEARCH_DATA")) {
      // Checks the declared class, not the stored value, so for a given SearchData type the result
      // is always the same.
      if (Parcelable.class.isAssignableFrom(SearchData.class) || Serializable.class.isAssignableFrom(SearchData.class)) {
        // bundle.get returns the stored object whether it was put as Parcelable or Serializable,
        // so one cast covers both.
        SearchData searchData = (SearchData) bundle.get("SEARCH_DATA");
        if (searchData == null) {
          throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SEARCH_DATA", searchData);
      } else {
        throw new UnsupportedOperationException(SearchData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"SEARCH_DATA\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Instances from fromBundle or Builder always hold a non-null value here.
   */
  @SuppressWarnings("unchecked")
  public SearchData getSEARCHDATA() {
    return (SearchData) arguments.get("SEARCH_DATA");
  }

  /**
   * Uses putParcelable when SearchData is Parcelable and putSerializable otherwise, so fromBundle
   * can read it back with bundle.get; returns an empty Bundle if the map has no entry.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("SEARCH_DATA")) {
      SearchData searchData = (SearchData) arguments.get("SEARCH_DATA");
      if (Parcelable.class.isAssignableFrom(SearchData.class) || searchData == null) {
        __result.putParcelable("SEARCH_DATA", Parcelable.class.cast(searchData));
      } else if (Serializable.class.isAssignableFrom(SearchData.class)) {
        __result.putSerializable("SEARCH_DATA", Serializable.class.cast(searchData));
      } else {
        throw new UnsupportedOperationException(SearchData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OrderFormFragmentArgs that = (OrderFormFragmentArgs) object;
    // Compares key presence first, so a missing key is not treated as equal to a key mapped to
    // null.
    if (arguments.containsKey("SEARCH_DATA") != that.arguments.containsKey("SEARCH_DATA")) {
      return false;
    }
    // Null-aware comparison that delegates to SearchData.equals.
    if (getSEARCHDATA() != null ? !getSEARCHDATA().equals(that.getSEARCHDATA()) : that.getSEARCHDATA() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the one value with the 31 multiplier; a null value gives 31*1+0 = 31.
    result = 31 * result + (getSEARCHDATA() != null ? getSEARCHDATA().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderFormFragmentArgs{"
        + "SEARCHDATA=" + getSEARCHDATA()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SearchData SEARCHDATA) {
      if (SEARCHDATA == null) {
        throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SEARCH_DATA", SEARCHDATA);
    }

    @SuppressWarnings("unchecked")
    public Builder(OrderFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public OrderFormFragmentArgs build() {
      OrderFormFragmentArgs result = new OrderFormFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSEARCHDATA(SearchData SEARCHDATA) {
      if (SEARCHDATA == null) {
        throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SEARCH_DATA", SEARCHDATA);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SearchData getSEARCHDATA() {
      return (SearchData) arguments.get("SEARCH_DATA");
    }
  }
}
