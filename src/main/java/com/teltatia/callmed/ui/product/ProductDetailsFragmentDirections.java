/*
 * Describes the route from product details to the add-to-cart dialog. The action carries itemId,
 * moq, markPrice and a non-null from. The factory method creates the action and the chainable
 * setters adjust its values. getArguments packs them under the same four keys that
 * AddToCartDialogFragmentArgs.fromBundle requires, and getActionId names the route's resource id.
 */
package com.teltatia.callmed.ui.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor prevents instances.
 */
public class ProductDetailsFragmentDirections {
    private ProductDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionProductDetailsFragmentToAddToCartDialogFragment actionProductDetailsFragmentToAddToCartDialogFragment(int itemId, int moq, float markPrice, @NonNull String from) {
        return new ActionProductDetailsFragmentToAddToCartDialogFragment(itemId, moq, markPrice, from);
    }

    public static class ActionProductDetailsFragmentToAddToCartDialogFragment implements NavDirections {
        /**
         * Keys and value types match those read by AddToCartDialogFragmentArgs: Integer itemId and
         * moq, Float markPrice and String from.
         */
        private final HashMap arguments = new HashMap();

        private ActionProductDetailsFragmentToAddToCartDialogFragment(int itemId, int moq, float markPrice, @NonNull String from) {
            this.arguments.put("itemId", Integer.valueOf(itemId));
            this.arguments.put("moq", Integer.valueOf(moq));
            this.arguments.put("markPrice", Float.valueOf(markPrice));
            // The first three values are stored before the null check. The exception still
            // prevents the half-filled action from being returned.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        @NonNull
        public ActionProductDetailsFragmentToAddToCartDialogFragment setItemId(int itemId) {
            this.arguments.put("itemId", Integer.valueOf(itemId));
            return this;
        }

        @NonNull
        public ActionProductDetailsFragmentToAddToCartDialogFragment setMoq(int moq) {
            this.arguments.put("moq", Integer.valueOf(moq));
            return this;
        }

        @NonNull
        public ActionProductDetailsFragmentToAddToCartDialogFragment setMarkPrice(float markPrice) {
            this.arguments.put("markPrice", Float.valueOf(markPrice));
            return this;
        }

        @NonNull
        public ActionProductDetailsFragmentToAddToCartDialogFragment setFrom(@NonNull String from) {
            // Keeps the non-null rule after construction, so getArguments never writes a null
            // from.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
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

        public int getActionId() {
            // Constant for every instance of this action type.
            return R.id.action_productDetailsFragment_to_addToCartDialogFragment;
        }

        public int getItemId() {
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
            ActionProductDetailsFragmentToAddToCartDialogFragment actionProductDetailsFragmentToAddToCartDialogFragment = (ActionProductDetailsFragmentToAddToCartDialogFragment) obj;
            // Each field is compared by key presence, then value. markPrice uses Float.compare,
            // which counts NaN as equal to NaN and 0.0f as different from -0.0f, consistent with
            // floatToIntBits in hashCode.
            if (this.arguments.containsKey("itemId") != actionProductDetailsFragmentToAddToCartDialogFragment.arguments.containsKey("itemId") || getItemId() != actionProductDetailsFragmentToAddToCartDialogFragment.getItemId() || this.arguments.containsKey("moq") != actionProductDetailsFragmentToAddToCartDialogFragment.arguments.containsKey("moq") || getMoq() != actionProductDetailsFragmentToAddToCartDialogFragment.getMoq() || this.arguments.containsKey("markPrice") != actionProductDetailsFragmentToAddToCartDialogFragment.arguments.containsKey("markPrice") || Float.compare(actionProductDetailsFragmentToAddToCartDialogFragment.getMarkPrice(), getMarkPrice()) != 0 || this.arguments.containsKey("from") != actionProductDetailsFragmentToAddToCartDialogFragment.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null) {
                if (!getFrom().equals(actionProductDetailsFragmentToAddToCartDialogFragment.getFrom())) {
                    return false;
                }
            } else if (actionProductDetailsFragmentToAddToCartDialogFragment.getFrom() != null) {
                return false;
            }
            // Reached only when all four values match. The action ids are compared last, and for
            // two instances of this class they are the same constant.
            if (getActionId() == actionProductDetailsFragmentToAddToCartDialogFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same 31-multiplier fold as the dialog's args, with one more step for the action id.
            // Example: itemId 1, moq 2 and markPrice 0.0f give 955234 + from.hashCode(), which is
            // then multiplied by 31 and added to the id.
            return ((((((((getItemId() + 31) * 31) + getMoq()) * 31) + Float.floatToIntBits(getMarkPrice())) * 31) + (getFrom() != null ? getFrom().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Puts the action id before the braces so log lines show which route the values belong
            // to.
            return "ActionProductDetailsFragmentToAddToCartDialogFragment(actionId=" + getActionId() + "){itemId=" + getItemId() + ", moq=" + getMoq() + ", markPrice=" + getMarkPrice() + ", from=" + getFrom() + "}";
        }
    }
}
