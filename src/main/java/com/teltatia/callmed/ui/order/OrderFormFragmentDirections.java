/*
 * Provides the two navigation actions leaving the order form destination. One carries no
 * arguments. The other carries a required OrderDetailInformation under "ORDER_DATA", the same key
 * that OrderFragmentArgs.fromBundle requires. Callers get a NavDirections from the static
 * factories, and the Navigation component reads its action id through getActionId and its argument
 * Bundle through getArguments.
 */
package com.teltatia.callmed.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;
import com.teltatia.callmed.model.OrderDetailInformation;

import java.io.Serializable;
import java.util.HashMap;

public class OrderFormFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private OrderFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavHomeToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_searchFragment);
  }

  /**
   * Returns the concrete type, not NavDirections, so a caller can still call setORDERDATA before
   * navigating.
   */
  @NonNull
  public static ActionNavHomeToOrderFragment actionNavHomeToOrderFragment(
      @NonNull OrderDetailInformation ORDERDATA) {
    return new ActionNavHomeToOrderFragment(ORDERDATA);
  }

  public static class ActionNavHomeToOrderFragment implements NavDirections {
    /**
     * Holds the action's argument; "ORDER_DATA" is the only key stored.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavHomeToOrderFragment(@NonNull OrderDetailInformation ORDERDATA) {
      if (ORDERDATA == null) {
        throw new IllegalArgumentException("Argument \"ORDER_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ORDER_DATA", ORDERDATA);
    }

    /**
     * Replaces the value and returns this for chaining, with the same null rule as the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToOrderFragment setORDERDATA(@NonNull OrderDetailInformation ORDERDATA) {
      if (ORDERDATA == null) {
        throw new IllegalArgumentException("Argument \"ORDER_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ORDER_DATA", ORDERDATA);
      return this;
    }

    /**
     * Builds a new Bundle on each call. It stores the value as Parcelable or Serializable
     * depending on the declared type, which is the form OrderFragmentArgs.fromBundle reads back
     * with bundle.get.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ORDER_DATA")) {
        OrderDetailInformation ORDERDATA = (OrderDetailInformation) arguments.get("ORDER_DATA");
        if (Parcelable.class.isAssignableFrom(OrderDetailInformation.class) || ORDERDATA == null) {
          __result.putParcelable("ORDER_DATA", Parcelable.class.cast(ORDERDATA));
        } else if (Serializable.class.isAssignableFrom(OrderDetailInformation.class)) {
          __result.putSerializable("ORDER_DATA", Serializable.class.cast(ORDERDATA));
        } else {
          throw new UnsupportedOperationException(OrderDetailInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailInformation getORDERDATA() {
      return (OrderDetailInformation) arguments.get("ORDER_DATA");
    }

    /**
     * Fixed action resource; equals and hashCode include it along with the order data.
     */
    @Override
    public int getActionId() {
      return R.id.action_nav_home_to_orderFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavHomeToOrderFragment that = (ActionNavHomeToOrderFragment) object;
      if (arguments.containsKey("ORDER_DATA") != that.arguments.containsKey("ORDER_DATA")) {
        return false;
      }
      if (getORDERDATA() != null ? !getORDERDATA().equals(that.getORDERDATA()) : that.getORDERDATA() != null) {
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
      // With null order data the hash is 31*(31*1+0)+id = 961+id.
      result = 31 * result + (getORDERDATA() != null ? getORDERDATA().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToOrderFragment(actionId=" + getActionId() + "){"
          + "ORDERDATA=" + getORDERDATA()
          + "}";
    }
  }
}
