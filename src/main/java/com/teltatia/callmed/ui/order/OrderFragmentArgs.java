/*
 * Wraps the one required argument of the order destination, an OrderDetailInformation stored under
 * "ORDER_DATA". This is the Bundle entry that
 * OrderFormFragmentDirections.ActionNavHomeToOrderFragment.getArguments writes. fromBundle checks
 * and reads such a Bundle, toBundle writes the value back, and Builder makes instances in code.
 * Each instance keeps entries in its own private HashMap, copied at construction, and compares,
 * hashes and prints by that single value.
 */
package com.teltatia.callmed.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teltatia.callmed.model.OrderDetailInformation;

import java.io.Serializable;
import java.util.HashMap;

public class OrderFragmentArgs implements NavArgs {
  /**
   * Raw map from key to value; "ORDER_DATA" is the only key ever stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map after its checks.
   */
  private OrderFragmentArgs() {
  }

  /**
   * Shallow copy of the Builder's map, so later Builder changes leave this instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private OrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException if the key is missing or holds null, since there is no default
   * value. Throws UnsupportedOperationException if OrderDetailInformation implements neither
   * Parcelable nor Serializable.
   */
  @SuppressWarnings("unchecked")
  public static OrderFragmentArgs fromBundle(Bundle bundle) {
    OrderFragmentArgs __result = new OrderFragmentArgs();
    // Gives the Bundle this app's class loader so it can rebuild OrderDetailInformation when it
    // unmarshals; otherwise loading the class can fail.
    bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ORDER_DATA")) {
      if (Parcelable.class.isAssignableFrom(OrderDetailInformation.class) || Serializable.class.isAssignableFrom(OrderDetailInformation.class)) {
        // One cast serves both storage forms because bundle.get returns the object either way.
        OrderDetailInformation orderData = (OrderDetailInformation) bundle.get("ORDER_DATA");
        if (orderData == null) {
          throw new IllegalArgumentException("Argument \"ORDER_DATA\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ORDER_DATA", orderData);
      } else {
        throw new UnsupportedOperationException(OrderDetailInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ORDER_DATA\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null on instances from fromBundle or Builder, since both reject null.
   */
  @SuppressWarnings("unchecked")
  public OrderDetailInformation getORDERDATA() {
    return (OrderDetailInformation) arguments.get("ORDER_DATA");
  }

  /**
   * Mirrors fromBundle, choosing putParcelable or putSerializable by the declared type; an empty
   * map gives an empty Bundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ORDER_DATA")) {
      OrderDetailInformation orderData = (OrderDetailInformation) arguments.get("ORDER_DATA");
      if (Parcelable.class.isAssignableFrom(OrderDetailInformation.class) || orderData == null) {
        __result.putParcelable("ORDER_DATA", Parcelable.class.cast(orderData));
      } else if (Serializable.class.isAssignableFrom(OrderDetailInformation.class)) {
        __result.putSerializable("ORDER_DATA", Serializable.class.cast(orderData));
      } else {
        throw new UnsupportedOperationException(OrderDetailInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OrderFragmentArgs that = (OrderFragmentArgs) object;
    // Key presence is compared first, so an absent key and a null value are not treated as equal.
    if (arguments.containsKey("ORDER_DATA") != that.arguments.containsKey("ORDER_DATA")) {
      return false;
    }
    if (getORDERDATA() != null ? !getORDERDATA().equals(that.getORDERDATA()) : that.getORDERDATA() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Single-value hash; null data yields 31*1+0 = 31.
    result = 31 * result + (getORDERDATA() != null ? getORDERDATA().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderFragmentArgs{"
        + "ORDERDATA=" + getORDERDATA()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderDetailInformation ORDERDATA) {
      if (ORDERDATA == null) {
        throw new IllegalArgumentException("Argument \"ORDER_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ORDER_DATA", ORDERDATA);
    }

    @SuppressWarnings("unchecked")
    public Builder(OrderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public OrderFragmentArgs build() {
      OrderFragmentArgs result = new OrderFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setORDERDATA(OrderDetailInformation ORDERDATA) {
      if (ORDERDATA == null) {
        throw new IllegalArgumentException("Argument \"ORDER_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ORDER_DATA", ORDERDATA);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OrderDetailInformation getORDERDATA() {
      return (OrderDetailInformation) arguments.get("ORDER_DATA");
    }
  }
}
