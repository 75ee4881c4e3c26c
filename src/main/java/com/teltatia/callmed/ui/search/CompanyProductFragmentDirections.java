/*
 * Builds the navigation request that leads from the company product list to a product's detail
 * screen. The static factory takes a non-null source label and an item id. The action object keeps
 * both values in a private map, and getArguments copies them into a new Bundle under "from" and
 * "ITEM_ID" for the destination to read. getActionId supplies the resource id of the action, and
 * equals and hashCode include that id along with both arguments.
 */
package com.teltatia.callmed.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

public class CompanyProductFragmentDirections {
  /**
   * The private constructor means this class is only used through its static factory.
   */
  private CompanyProductFragmentDirections() {
  }

  @NonNull
  public static ActionCompanyProductFragmentToProductDetailsFragment actionCompanyProductFragmentToProductDetailsFragment(@NonNull String from,
      int ITEMID) {
    return new ActionCompanyProductFragmentToProductDetailsFragment(from, ITEMID);
  }

  public static class ActionCompanyProductFragmentToProductDetailsFragment implements NavDirections {
    /**
     * Values are keyed by the exact Bundle key strings; the id uses the key "ITEM_ID" with an
     * underscore, although its accessors are named ITEMID.
     */
    private final HashMap arguments = new HashMap();

    private ActionCompanyProductFragmentToProductDetailsFragment(@NonNull String from,
        int ITEMID) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      this.arguments.put("ITEM_ID", ITEMID);
    }

    @NonNull
    public ActionCompanyProductFragmentToProductDetailsFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionCompanyProductFragmentToProductDetailsFragment setITEMID(int ITEMID) {
      this.arguments.put("ITEM_ID", ITEMID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call; the constructor stores both keys and no method removes
      // them, so both are always written.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __outArguments.putString("from", from);
      }
      if (arguments.containsKey("ITEM_ID")) {
        int ITEMID = (int) arguments.get("ITEM_ID");
        __outArguments.putInt("ITEM_ID", ITEMID);
      }
      return __outArguments;
    }

    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public int getITEMID() {
      // Unboxes the stored Integer, which the constructor always sets.
      return (int) arguments.get("ITEM_ID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCompanyProductFragmentToProductDetailsFragment that = (ActionCompanyProductFragmentToProductDetailsFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("ITEM_ID") != that.arguments.containsKey("ITEM_ID")) {
        return false;
      }
      if (getITEMID() != that.getITEMID()) {
        return false;
      }
      // The action id is compared as well, although every instance of this class returns the same
      // value.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getITEMID();
      // The result is 31*(31*(31+fromHash)+itemId)+actionId; a from hash of 2 and item 4 give
      // 31*(31*33+4)+actionId = 31837+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCompanyProductFragmentToProductDetailsFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", ITEMID=" + getITEMID()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_companyProductFragment_to_productDetailsFragment;
    }
  }
}
