/*
 * Builds the navigation actions that leave the products screen. Three argument-free actions wrap
 * an action id in ActionOnlyNavDirections, while the product-details and add-to-cart actions keep
 * their arguments in a private map. A caller creates an action through a static factory, may
 * adjust arguments with chaining setters, and hands the action to the NavController, which reads
 * getActionId and getArguments. getArguments copies only the keys present in the map into a new
 * Bundle under the same names. equals and hashCode compare those arguments plus the action id.
 */
package com.teltatia.callmed.ui.product;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

public class ProductsFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static factory methods.
     */
    private ProductsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProductsFragmentToSearchFragment() {
        return new ActionOnlyNavDirections(R.id.action_productsFragment_to_searchFragment);
    }

    @NonNull
    public static NavDirections actionProductsFragmentToCartFragment() {
        return new ActionOnlyNavDirections(R.id.action_productsFragment_to_cartFragment);
    }

    @NonNull
    public static NavDirections actionProductsFragmentToNotificationFragment() {
        return new ActionOnlyNavDirections(R.id.action_productsFragment_to_notificationFragment);
    }

    /**
     * ITEMID is stored under the bundle key ITEM_ID, not ITEMID. A null from throws
     * IllegalArgumentException before any navigation happens.
     */
    @NonNull
    public static ActionProductsFragmentToProductDetailsFragment actionProductsFragmentToProductDetailsFragment(
        @NonNull String from, int ITEMID) {
        return new ActionProductsFragmentToProductDetailsFragment(from, ITEMID);
    }

    /**
     * markPrice is a float, so a caller holding a Double must narrow it and loses precision. For
     * example, 12.345678901 becomes about 12.345679.
     */
    @NonNull
    public static ActionProductsFragmentToAddToCartDialogFragment actionProductsFragmentToAddToCartDialogFragment(int itemId, int moq, float markPrice, @NonNull String from) {
        return new ActionProductsFragmentToAddToCartDialogFragment(itemId, moq, markPrice, from);
    }

    public static class ActionProductsFragmentToProductDetailsFragment implements NavDirections {
        /**
         * Raw map from bundle key to boxed argument value. The constructor fills both keys, and
         * the setters only overwrite them, so the containsKey checks below always find both
         * entries.
         */
        private final HashMap arguments = new HashMap();

        private ActionProductsFragmentToProductDetailsFragment(@NonNull String from, int ITEMID) {
            // The null check runs at runtime because @NonNull is only an annotation and does not
            // stop a Java caller from passing null.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            this.arguments.put("ITEM_ID", ITEMID);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionProductsFragmentToProductDetailsFragment setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionProductsFragmentToProductDetailsFragment setITEMID(int ITEMID) {
            this.arguments.put("ITEM_ID", ITEMID);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a fresh Bundle on every call, so changes to the returned Bundle do not flow
            // back into this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("from")) {
                String from = (String) arguments.get("from");
                __result.putString("from", from);
            }
            if (arguments.containsKey("ITEM_ID")) {
                // Unboxes the stored Integer. A missing entry would throw here, but the
                // constructor rules that out.
                int ITEMID = (int) arguments.get("ITEM_ID");
                __result.putInt("ITEM_ID", ITEMID);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Fixed graph action id that the NavController follows to reach the product details
            // screen.
            return R.id.action_productsFragment_to_productDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFrom() {
            return (String) arguments.get("from");
        }

        @SuppressWarnings("unchecked")
        public int getITEMID() {
            // Unboxes the ITEM_ID entry, which the constructor always stores as an Integer.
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
            ActionProductsFragmentToProductDetailsFragment that = (ActionProductsFragmentToProductDetailsFragment) object;
            // Presence of each key is compared before its value. from is compared with null-aware
            // equals, ITEMID by int value, and the action id last.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines from, ITEMID and the action id with the usual multiplier 31, over the same
            // fields equals compares, so equal actions produce equal hashes.
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + getITEMID();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text listing the action id and both argument values.
            return "ActionProductsFragmentToProductDetailsFragment(actionId=" + getActionId() + "){"
                    + "from=" + getFrom()
                    + ", ITEMID=" + getITEMID()
                    + "}";
        }
    }

    public static class ActionProductsFragmentToAddToCartDialogFragment implements NavDirections {
        /**
         * Same keyed-map scheme as the details action; the keys are itemId, moq, markPrice and
         * from.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The numbers are boxed and stored before from is checked, so a null from throws after
         * three entries are already in this soon-discarded map.
         */
        private ActionProductsFragmentToAddToCartDialogFragment(int itemId, int moq, float markPrice, @NonNull String from) {
            this.arguments.put("itemId", Integer.valueOf(itemId));
            this.arguments.put("moq", Integer.valueOf(moq));
            this.arguments.put("markPrice", Float.valueOf(markPrice));
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        /**
         * Overwrites itemId and returns this for chaining; no range check is made.
         */
        @NonNull
        public ActionProductsFragmentToAddToCartDialogFragment setItemId(int itemId) {
            this.arguments.put("itemId", Integer.valueOf(itemId));
            return this;
        }

        @NonNull
        public ActionProductsFragmentToAddToCartDialogFragment setMoq(int moq) {
            this.arguments.put("moq", Integer.valueOf(moq));
            return this;
        }

        @NonNull
        public ActionProductsFragmentToAddToCartDialogFragment setMarkPrice(float markPrice) {
            this.arguments.put("markPrice", Float.valueOf(markPrice));
            return this;
        }

        @NonNull
        public ActionProductsFragmentToAddToCartDialogFragment setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // Copies each present entry with its typed put, so markPrice arrives as a float and
            // itemId and moq arrive as ints.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("itemId")) {
                bundle.putInt("itemId", ((Integer) this.arguments.get("itemId")).intValue());
            }
            if (this.arguments.containsKey("moq")) {
                bundle.putInt("moq", ((Integer) this.arguments.get("moq")).intValue());
            }
            if (this.arguments.containsKey("markPrice")) {
                bundle.putFloat("markPrice", ((Float) this.arguments.get("markPrice")).floatValue());
            }
            if (this.arguments.containsKey("from")) {
                bundle.putString("from", (String) this.arguments.get("from"));
            }
            return bundle;
        }

        /**
         * Fixed graph action id that leads to the add-to-cart dialog.
         */
        public int getActionId() {
            return R.id.action_productsFragment_to_addToCartDialogFragment;
        }

        public int getItemId() {
            // Unboxing would throw NullPointerException only if the entry were missing, which the
            // constructor prevents; getMoq and getMarkPrice work the same way.
            return ((Integer) this.arguments.get("itemId")).intValue();
        }

        public int getMoq() {
            return ((Integer) this.arguments.get("moq")).intValue();
        }

        public float getMarkPrice() {
            return ((Float) this.arguments.get("markPrice")).floatValue();
        }

        @NonNull
        public String getFrom() {
            return (String) this.arguments.get("from");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProductsFragmentToAddToCartDialogFragment actionProductsFragmentToAddToCartDialogFragment = (ActionProductsFragmentToAddToCartDialogFragment) obj;
            // One chained condition rejects a mismatch in any key's presence or value. markPrice
            // goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike
            // the == operator.
            if (this.arguments.containsKey("itemId") != actionProductsFragmentToAddToCartDialogFragment.arguments.containsKey("itemId") || getItemId() != actionProductsFragmentToAddToCartDialogFragment.getItemId() || this.arguments.containsKey("moq") != actionProductsFragmentToAddToCartDialogFragment.arguments.containsKey("moq") || getMoq() != actionProductsFragmentToAddToCartDialogFragment.getMoq() || this.arguments.containsKey("markPrice") != actionProductsFragmentToAddToCartDialogFragment.arguments.containsKey("markPrice") || Float.compare(actionProductsFragmentToAddToCartDialogFragment.getMarkPrice(), getMarkPrice()) != 0 || this.arguments.containsKey("from") != actionProductsFragmentToAddToCartDialogFragment.arguments.containsKey("from")) {
                return false;
            }
            // from is compared null-aware: two nulls match, and a single null does not.
            if (getFrom() != null) {
                if (!getFrom().equals(actionProductsFragmentToAddToCartDialogFragment.getFrom())) {
                    return false;
                }
            } else if (actionProductsFragmentToAddToCartDialogFragment.getFrom() != null) {
                return false;
            }
            if (getActionId() == actionProductsFragmentToAddToCartDialogFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same multiplier-31 scheme written out in one expression: starting from 1, each step
            // multiplies by 31 and adds the next field, with markPrice hashed by its float bits.
            // For example, itemId 2 and moq 5 give (2+31)*31+5 = 1028 before markPrice is folded
            // in, and int overflow simply wraps around.
            return ((((((((getItemId() + 31) * 31) + getMoq()) * 31) + Float.floatToIntBits(getMarkPrice())) * 31) + (getFrom() != null ? getFrom().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Debug text listing the action id and all four argument values.
            return "ActionProductsFragmentToAddToCartDialogFragment(actionId=" + getActionId() + "){itemId=" + getItemId() + ", moq=" + getMoq() + ", markPrice=" + getMarkPrice() + ", from=" + getFrom() + "}";
        }
    }
}
