/*
 * Builds the navigation actions that lead away from the search screen, one nested class per
 * destination, each created only through the matching static factory method of the outer class.
 * Each action object keeps its arguments in its own private map, keyed by the argument names.
 * getArguments copies those values into a new Bundle under the same keys, and getActionId supplies
 * the resource id of the navigation action. Setters overwrite single arguments and return the same
 * object, so calls can be chained before the object is handed to the navigation controller.
 */
package com.teltatia.callmed.ui.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;
import com.teltatia.callmed.network.response.search.product.SearchData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor blocks instances, so the only entry points are the static factories
 * below.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchFragmentToNavHome actionSearchFragmentToNavHome(
      @NonNull SearchData SEARCHDATA) {
    return new ActionSearchFragmentToNavHome(SEARCHDATA);
  }

  /**
   * The item id is stored under the key "ITEM_ID", which differs from the Java parameter name.
   */
  @NonNull
  public static ActionSearchFragmentToProductDetailsFragment actionSearchFragmentToProductDetailsFragment(
      @NonNull String from, int ITEMID) {
    return new ActionSearchFragmentToProductDetailsFragment(from, ITEMID);
  }

  @NonNull
  public static ActionSearchFragmentToCompanyProductFragment actionSearchFragmentToCompanyProductFragment(
      int companyId, @NonNull String companyName) {
    return new ActionSearchFragmentToCompanyProductFragment(companyId, companyName);
  }

  @NonNull
  public static ActionSearchFragmentToIndicationProductFragment actionSearchFragmentToIndicationProductFragment(
      int indicationId, @NonNull String indicationName) {
    return new ActionSearchFragmentToIndicationProductFragment(indicationId, indicationName);
  }

  /**
   * Carries an indication id and name; it follows the same layout as the company and product
   * detail actions.
   */
  public static class ActionSearchFragmentToIndicationProductFragment implements NavDirections {
    /**
     * A raw HashMap from argument name to boxed value; the key strings become the Bundle keys
     * unchanged, so renaming one changes what the receiving screen finds.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToIndicationProductFragment(int indicationId,
        @NonNull String indicationName) {
      // The int is autoboxed to Integer; if the later null check throws, construction fails and
      // the half-filled map is never reachable.
      this.arguments.put("indication_id", indicationId);
      if (indicationName == null) {
        throw new IllegalArgumentException("Argument \"indication_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indication_name", indicationName);
    }

    @NonNull
    public ActionSearchFragmentToIndicationProductFragment setIndicationId(int indicationId) {
      this.arguments.put("indication_id", indicationId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToIndicationProductFragment setIndicationName(
        @NonNull String indicationName) {
      if (indicationName == null) {
        throw new IllegalArgumentException("Argument \"indication_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indication_name", indicationName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to it do not reach this object's map.
      Bundle __outArguments = new Bundle();
      // The constructor always stores both keys, so in practice both branches run; the containsKey
      // guards keep the casts below from unboxing a missing value.
      if (arguments.containsKey("indication_id")) {
        int indicationId = (int) arguments.get("indication_id");
        __outArguments.putInt("indication_id", indicationId);
      }
      if (arguments.containsKey("indication_name")) {
        String indicationName = (String) arguments.get("indication_name");
        __outArguments.putString("indication_name", indicationName);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getIndicationId() {
      // Unboxes the stored Integer; this cannot hit a null because the constructor always puts
      // this key.
      return (int) arguments.get("indication_id");
    }

    @NonNull
    public String getIndicationName() {
      return (String) arguments.get("indication_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Instances are equal only when they are the same class, hold the same keys with equal
      // values, and report the same action id.
      ActionSearchFragmentToIndicationProductFragment that = (ActionSearchFragmentToIndicationProductFragment) object;
      if (arguments.containsKey("indication_id") != that.arguments.containsKey("indication_id")) {
        return false;
      }
      if (getIndicationId() != that.getIndicationId()) {
        return false;
      }
      if (arguments.containsKey("indication_name") != that.arguments.containsKey("indication_name")) {
        return false;
      }
      // The ternary compares names null-safely, although the setters and constructor never let the
      // name become null.
      if (getIndicationName() != null ? !getIndicationName().equals(that.getIndicationName()) : that.getIndicationName() != null) {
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
      // Standard 31-multiplier hash: with id 5 the result becomes 31*1+5 = 36, then 36*31 plus the
      // name's hash, then that times 31 plus the action id.
      result = 31 * result + getIndicationId();
      result = 31 * result + (getIndicationName() != null ? getIndicationName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToIndicationProductFragment(actionId=" + getActionId() + "){"
          + "indicationId=" + getIndicationId()
          + ", indicationName=" + getIndicationName()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id comes from the generated resource class R, so it matches the action defined in the
      // navigation resources.
      return R.id.action_searchFragment_to_indicationProductFragment;
    }
  }

  /**
   * Same layout as the indication action, keyed by "company_id" and "company_name".
   */
  public static class ActionSearchFragmentToCompanyProductFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToCompanyProductFragment(int companyId,
        @NonNull String companyName) {
      // The id is stored before the name check; a null name still aborts the constructor, so no
      // object with only an id escapes.
      this.arguments.put("company_id", companyId);
      if (companyName == null) {
        throw new IllegalArgumentException("Argument \"company_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company_name", companyName);
    }

    @NonNull
    public ActionSearchFragmentToCompanyProductFragment setCompanyId(int companyId) {
      this.arguments.put("company_id", companyId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToCompanyProductFragment setCompanyName(
        @NonNull String companyName) {
      // Rejecting null here keeps getCompanyName's @NonNull contract true after construction.
      if (companyName == null) {
        throw new IllegalArgumentException("Argument \"company_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("company_name", companyName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each argument is copied only if its key is present, then written with the Bundle method
      // that matches its type.
      if (arguments.containsKey("company_id")) {
        int companyId = (int) arguments.get("company_id");
        __outArguments.putInt("company_id", companyId);
      }
      if (arguments.containsKey("company_name")) {
        String companyName = (String) arguments.get("company_name");
        __outArguments.putString("company_name", companyName);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getCompanyId() {
      // Unboxes without a presence check; it relies on the constructor having stored "company_id".
      return (int) arguments.get("company_id");
    }

    @NonNull
    public String getCompanyName() {
      return (String) arguments.get("company_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToCompanyProductFragment that = (ActionSearchFragmentToCompanyProductFragment) object;
      if (arguments.containsKey("company_id") != that.arguments.containsKey("company_id")) {
        return false;
      }
      // Ids are compared as primitives after the presence check, so two actions with different ids
      // are unequal even when their names match.
      if (getCompanyId() != that.getCompanyId()) {
        return false;
      }
      if (arguments.containsKey("company_name") != that.arguments.containsKey("company_name")) {
        return false;
      }
      if (getCompanyName() != null ? !getCompanyName().equals(that.getCompanyName()) : that.getCompanyName() != null) {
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
      result = 31 * result + getCompanyId();
      // The name's String hash feeds in before the action id, so the order of these steps fixes
      // the hash value.
      result = 31 * result + (getCompanyName() != null ? getCompanyName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToCompanyProductFragment(actionId=" + getActionId() + "){"
          + "companyId=" + getCompanyId()
          + ", companyName=" + getCompanyName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Each action class returns its own constant id, which makes the getActionId comparison in
      // equals hold between equal instances.
      return R.id.action_searchFragment_to_companyProductFragment;
    }
  }

  /**
   * Carries a caller tag string and a product item id, both required at construction.
   */
  public static class ActionSearchFragmentToProductDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToProductDetailsFragment(@NonNull String from, int ITEMID) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      // The "from" string is checked and stored before the id, so a null tag throws before
      // anything else is put.
      this.arguments.put("from", from);
      this.arguments.put("ITEM_ID", ITEMID);
    }

    @NonNull
    public ActionSearchFragmentToProductDetailsFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToProductDetailsFragment setITEMID(int ITEMID) {
      // Overwrites "ITEM_ID"; no range check is done, so zero or negative ids pass straight
      // through to the Bundle.
      this.arguments.put("ITEM_ID", ITEMID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Both keys are always present after construction, so the resulting Bundle holds exactly
      // "from" and "ITEM_ID".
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
      // Reads the same "ITEM_ID" key the constructor and setter write; the key string must stay
      // identical in all three places.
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
      ActionSearchFragmentToProductDetailsFragment that = (ActionSearchFragmentToProductDetailsFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      // Null-safe String comparison of the tag, after confirming both sides hold the key.
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("ITEM_ID") != that.arguments.containsKey("ITEM_ID")) {
        return false;
      }
      if (getITEMID() != that.getITEMID()) {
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
      // Hash starts from the tag's hash, then folds in the item id and action id with the same
      // multiplier of 31.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getITEMID();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToProductDetailsFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + ", ITEMID=" + getITEMID()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the action that opens the product detail screen from search.
      return R.id.action_searchFragment_to_productDetailsFragment;
    }
  }

  /**
   * Carries a single SearchData object back to the home destination.
   */
  public static class ActionSearchFragmentToNavHome implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToNavHome(@NonNull SearchData SEARCHDATA) {
      if (SEARCHDATA == null) {
        throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
      }
      // The object reference is stored as is; getArguments writes that reference into the Bundle
      // instead of building a new object.
      this.arguments.put("SEARCH_DATA", SEARCHDATA);
    }

    @NonNull
    public ActionSearchFragmentToNavHome setSEARCHDATA(@NonNull SearchData SEARCHDATA) {
      if (SEARCHDATA == null) {
        throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SEARCH_DATA", SEARCHDATA);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Chooses how to store SearchData by checking its declared class, not the runtime instance:
      // Parcelable first, then Serializable, otherwise UnsupportedOperationException.
      if (arguments.containsKey("SEARCH_DATA")) {
        SearchData SEARCHDATA = (SearchData) arguments.get("SEARCH_DATA");
        // The null test lets a null value go through putParcelable, since
        // Parcelable.class.cast(null) returns null; the constructor and setter keep this case from
        // arising.
        if (Parcelable.class.isAssignableFrom(SearchData.class) || SEARCHDATA == null) {
          __outArguments.putParcelable("SEARCH_DATA", (Parcelable) Parcelable.class.cast(SEARCHDATA));
        } else if (Serializable.class.isAssignableFrom(SearchData.class)) {
          __outArguments.putSerializable("SEARCH_DATA", (Serializable) Serializable.class.cast(SEARCHDATA));
        } else {
          // This failure shows up only when getArguments is called, not when the action is built.
          throw new UnsupportedOperationException(SearchData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @NonNull
    public SearchData getSEARCHDATA() {
      // Returns the stored reference, so changes to the returned SearchData also change what a
      // later getArguments call puts in the Bundle.
      return (SearchData) arguments.get("SEARCH_DATA");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToNavHome that = (ActionSearchFragmentToNavHome) object;
      if (arguments.containsKey("SEARCH_DATA") != that.arguments.containsKey("SEARCH_DATA")) {
        return false;
      }
      // Uses SearchData's own equals, so whether two actions match depends on how that class
      // defines equality.
      if (getSEARCHDATA() != null ? !getSEARCHDATA().equals(that.getSEARCHDATA()) : that.getSEARCHDATA() != null) {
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
      // Folds in SearchData's hashCode, so equal actions hash alike only if SearchData keeps its
      // equals and hashCode consistent.
      result = 31 * result + (getSEARCHDATA() != null ? getSEARCHDATA().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToNavHome(actionId=" + getActionId() + "){"
          + "SEARCHDATA=" + getSEARCHDATA()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the action from the search screen to the home destination.
      return R.id.action_searchFragment_to_nav_home;
    }
  }
}
