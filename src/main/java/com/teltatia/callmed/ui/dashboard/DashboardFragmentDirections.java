/*
 * Builds the navigation requests that leave the dashboard screen. Destinations that take no data
 * get an ActionOnlyNavDirections holding only the action id, so they receive an empty argument
 * bundle. Four factories return a dedicated NavDirections class instead, which keeps its values in
 * a private HashMap keyed by the destination's argument names. Chainable setters may change those
 * values before the object is passed to navigation, which reads getActionId and getArguments. The
 * constructor and setters of each non-null String or SearchData argument other than reload throw
 * IllegalArgumentException on null.
 */
package com.teltatia.callmed.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;
import com.teltatia.callmed.network.response.search.product.SearchData;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardFragmentDirections {
    private DashboardFragmentDirections() {
    }

    /**
     * A null SearchData is rejected by the constructor, so no action object is returned for it.
     */
    @NonNull
    public static ActionDashboardFragmentToNavHome actionDashboardFragmentToNavHome(
        @NonNull SearchData SEARCH_DATA) {
        return new ActionDashboardFragmentToNavHome(SEARCH_DATA);
    }

    /**
     * Each factory of this form passes only the action id; its destination sees no arguments from
     * this screen.
     */
    @NonNull
    public static NavDirections actionDashboardFragmentToOrderHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_orderHistoryFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settingsFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToManageProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_manageProfileFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_profileFragment);
    }

    /**
     * Both values are stored at construction, so the boolean getter later has a value to unbox.
     */
    @NonNull
    public static ActionDashboardFragmentToOtpFragment actionDashboardFragmentToOtpFragment(
        @NonNull String PRIMARY_CONTACT, boolean REDIRECTION) {
        return new ActionDashboardFragmentToOtpFragment(PRIMARY_CONTACT, REDIRECTION);
    }

    /**
     * The reload string goes under the key "reload" with no other processing.
     */
    @NonNull
    public static ActionDashboardFragmentToProductsFragment actionDashboardFragmentToProductsFragment(
        @NonNull String reload) {
        return new ActionDashboardFragmentToProductsFragment(reload);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_accountFragment);
    }

    /**
     * The id is passed as ITEMID but stored and bundled under the key "ITEM_ID"; the receiving
     * side must read that key.
     */
    @NonNull
    public static ActionDashboardFragmentToProductDetailsFragment actionDashboardFragmentToProductDetailsFragment(
        @NonNull String from, int ITEMID) {
        return new ActionDashboardFragmentToProductDetailsFragment(from, ITEMID);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToCartFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_cartFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToOrderStatusFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_orderStatusFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToNotificationFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_notificationFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToInboxFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_inboxFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToInvoiceFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_invoiceFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToSearchFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_searchFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToFeedbackFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_feedbackFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToContactUsFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_contactUsFragment);
    }

    @NonNull
    public static NavDirections actionDashboardFragmentToTermsFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_termsFragment);
    }

    public static class ActionDashboardFragmentToNavHome implements NavDirections {
        /**
         * Values are keyed by the Bundle names, so getArguments copies each entry across under the
         * same key.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToNavHome(@NonNull SearchData SEARCH_DATA) {
            if (SEARCH_DATA == null) {
                throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("SEARCH_DATA", SEARCH_DATA);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDashboardFragmentToNavHome setSEARCHDATA(@NonNull SearchData SEARCH_DATA) {
            if (SEARCH_DATA == null) {
                throw new IllegalArgumentException("Argument \"SEARCH_DATA\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("SEARCH_DATA", SEARCH_DATA);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("SEARCH_DATA")) {
                SearchData SEARCH_DATA = (SearchData) arguments.get("SEARCH_DATA");
                // Checks at run time which interface SearchData implements: Parcelable is tried
                // first, then Serializable.
                if (Parcelable.class.isAssignableFrom(SearchData.class) || SEARCH_DATA == null) {
                    __result.putParcelable("SEARCH_DATA", (Parcelable) Parcelable.class.cast(SEARCH_DATA));
                } else if (Serializable.class.isAssignableFrom(SearchData.class)) {
                    __result.putSerializable("SEARCH_DATA", (Serializable) Serializable.class.cast(SEARCH_DATA));
                } else {
                    // A SearchData that implements neither interface cannot be placed in a Bundle,
                    // so building the arguments fails here rather than during navigation.
                    throw new UnsupportedOperationException(SearchData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_dashboardFragment_to_nav_home;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SearchData getSEARCHDATA() {
            // Returns the stored object itself, not a copy, so changes to it are visible through
            // this action.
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
            ActionDashboardFragmentToNavHome that = (ActionDashboardFragmentToNavHome) object;
            if (arguments.containsKey("SEARCH_DATA") != that.arguments.containsKey("SEARCH_DATA")) {
                return false;
            }
            // Compares via SearchData.equals, so the outcome depends on how SearchData defines
            // equality.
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
            // Uses SearchData.hashCode together with the action id, so it matches equals only as
            // far as SearchData's own hashCode matches its equals.
            result = 31 * result + (getSEARCHDATA() != null ? getSEARCHDATA().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text includes the SearchData's own toString output.
            return "ActionDashboardFragmentToNavHome(actionId=" + getActionId() + "){"
                    + "SEARCHDATA=" + getSEARCHDATA()
                    + "}";
        }
    }

    /**
     * Carries a contact string and a boolean for the OTP destination under the keys
     * "PRIMARY_CONTACT" and "REDIRECTION".
     */
    public static class ActionDashboardFragmentToOtpFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToOtpFragment(@NonNull String PRIMARY_CONTACT,
                boolean REDIRECTION) {
            if (PRIMARY_CONTACT == null) {
                throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("PRIMARY_CONTACT", PRIMARY_CONTACT);
            // Stores the boolean boxed, which getArguments and getREDIRECTION unbox again.
            this.arguments.put("REDIRECTION", REDIRECTION);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDashboardFragmentToOtpFragment setPRIMARYCONTACT(
            @NonNull String PRIMARY_CONTACT) {
            if (PRIMARY_CONTACT == null) {
                throw new IllegalArgumentException("Argument \"PRIMARY_CONTACT\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("PRIMARY_CONTACT", PRIMARY_CONTACT);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDashboardFragmentToOtpFragment setREDIRECTION(boolean REDIRECTION) {
            // Has no null check, because a primitive boolean cannot be null.
            this.arguments.put("REDIRECTION", REDIRECTION);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Each present key is copied under its own name; both keys are always present, because
            // the constructor sets both.
            Bundle __result = new Bundle();
            if (arguments.containsKey("PRIMARY_CONTACT")) {
                String PRIMARY_CONTACT = (String) arguments.get("PRIMARY_CONTACT");
                __result.putString("PRIMARY_CONTACT", PRIMARY_CONTACT);
            }
            if (arguments.containsKey("REDIRECTION")) {
                boolean REDIRECTION = (boolean) arguments.get("REDIRECTION");
                __result.putBoolean("REDIRECTION", REDIRECTION);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_dashboardFragment_to_otpFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPRIMARYCONTACT() {
            return (String) arguments.get("PRIMARY_CONTACT");
        }

        @SuppressWarnings("unchecked")
        public boolean getREDIRECTION() {
            // Unboxing is safe here, because the constructor always stores REDIRECTION.
            return (boolean) arguments.get("REDIRECTION");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToOtpFragment that = (ActionDashboardFragmentToOtpFragment) object;
            if (arguments.containsKey("PRIMARY_CONTACT") != that.arguments.containsKey("PRIMARY_CONTACT")) {
                return false;
            }
            // Compares the contact strings null-safely, then the flags, so two actions are equal
            // only if both values match.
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPRIMARYCONTACT() != null ? getPRIMARYCONTACT().hashCode() : 0);
            // Counts true as 1 and false as 0. With contact hash h and action id a the result is
            // ((31 + h) * 31 + flag) * 31 + a.
            result = 31 * result + (getREDIRECTION() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints both values, for example PRIMARYCONTACT=x, REDIRECTION=true, after the action
            // id.
            return "ActionDashboardFragmentToOtpFragment(actionId=" + getActionId() + "){"
                    + "PRIMARYCONTACT=" + getPRIMARYCONTACT()
                    + ", REDIRECTION=" + getREDIRECTION()
                    + "}";
        }
    }

    /**
     * Carries a single String under "reload" for the products destination.
     */
    public static class ActionDashboardFragmentToProductsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToProductsFragment(@NonNull String reload) {
            this.arguments.put("reload", reload);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDashboardFragmentToProductsFragment setReload(@NonNull String reload) {
            // Replaces the stored string and returns this object for chaining.
            this.arguments.put("reload", reload);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("reload")) {
                // The string is copied into the fresh Bundle as stored.
                String reload = (String) arguments.get("reload");
                __result.putString("reload", reload);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_dashboardFragment_to_productsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReload() {
            // Returns the value given at construction or by the latest setReload call.
            return (String) arguments.get("reload");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToProductsFragment that = (ActionDashboardFragmentToProductsFragment) object;
            if (arguments.containsKey("reload") != that.arguments.containsKey("reload")) {
                return false;
            }
            // Uses a null-safe comparison, so two actions whose strings are both null compare as
            // equal.
            if (getReload() != null ? !getReload().equals(that.getReload()) : that.getReload() != null) {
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
            // A null string counts as 0, so the result is 31 * 31 + actionId for it.
            result = 31 * result + (getReload() != null ? getReload().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDashboardFragmentToProductsFragment(actionId=" + getActionId() + "){"
                    + "reload=" + getReload()
                    + "}";
        }
    }

    /**
     * Carries a String "from" and an int under "ITEM_ID" for the product details destination.
     */
    public static class ActionDashboardFragmentToProductDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToProductDetailsFragment(@NonNull String from, int ITEMID) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            // The int is boxed into the map; getITEMID and getArguments unbox it again.
            this.arguments.put("ITEM_ID", ITEMID);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDashboardFragmentToProductDetailsFragment setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDashboardFragmentToProductDetailsFragment setITEMID(int ITEMID) {
            // Overwrites only the item id and leaves "from" as it was.
            this.arguments.put("ITEM_ID", ITEMID);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Both keys are written whenever present, and the constructor always sets both.
            Bundle __result = new Bundle();
            if (arguments.containsKey("from")) {
                String from = (String) arguments.get("from");
                __result.putString("from", from);
            }
            if (arguments.containsKey("ITEM_ID")) {
                int ITEMID = (int) arguments.get("ITEM_ID");
                __result.putInt("ITEM_ID", ITEMID);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_dashboardFragment_to_productDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFrom() {
            return (String) arguments.get("from");
        }

        @SuppressWarnings("unchecked")
        public int getITEMID() {
            // Unboxes the stored Integer; the constructor guarantees the key exists.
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
            ActionDashboardFragmentToProductDetailsFragment that = (ActionDashboardFragmentToProductDetailsFragment) object;
            if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey("ITEM_ID") != that.arguments.containsKey("ITEM_ID")) {
                return false;
            }
            // Item ids are compared as ints after the string comparison, and either mismatch makes
            // the actions unequal.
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
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            // With from hash h, item id 7 and action id a, the result is ((31 + h) * 31 + 7) * 31
            // + a.
            result = 31 * result + getITEMID();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints, for example, from=x, ITEMID=7 after the action id, using the Java field name
            // ITEMID rather than the key ITEM_ID.
            return "ActionDashboardFragmentToProductDetailsFragment(actionId=" + getActionId() + "){"
                    + "from=" + getFrom()
                    + ", ITEMID=" + getITEMID()
                    + "}";
        }
    }
}
