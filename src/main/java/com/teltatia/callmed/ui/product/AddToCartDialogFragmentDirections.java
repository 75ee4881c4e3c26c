/*
 * Describes the one navigation route out of the add-to-cart dialog: a move to the products screen
 * carrying an optional "reload" string. The factory method creates the action. getArguments packs
 * reload into a Bundle, and getActionId names the route's resource id.
 */
package com.teltatia.callmed.ui.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

/**
 * Only a holder for the static factory; the private constructor blocks instances.
 */
public class AddToCartDialogFragmentDirections {
    private AddToCartDialogFragmentDirections() {
    }

    @NonNull
    public static ActionAddToCartDialogFragmentToProductsFragment actionAddToCartDialogFragmentToProductsFragment(String reload) {
        return new ActionAddToCartDialogFragmentToProductsFragment(reload);
    }

    public static class ActionAddToCartDialogFragmentToProductsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAddToCartDialogFragmentToProductsFragment(String reload) {
            // The key is always put, even for null, so containsKey("reload") is true for every
            // instance.
            this.arguments.put("reload", reload);
        }

        @NonNull
        public ActionAddToCartDialogFragmentToProductsFragment setReload(String reload) {
            this.arguments.put("reload", reload);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("reload")) {
                bundle.putString("reload", (String) this.arguments.get("reload"));
            }
            return bundle;
        }

        public int getActionId() {
            // Fixed for every instance, so the equals and hashCode terms built from it only
            // separate this action from other types.
            return R.id.action_addToCartDialogFragment_to_productsFragment;
        }

        public String getReload() {
            return (String) this.arguments.get("reload");
        }

        /**
         * Two actions are equal when they have the same key presence, the same reload (null equals
         * null) and the same action id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionAddToCartDialogFragmentToProductsFragment actionAddToCartDialogFragmentToProductsFragment = (ActionAddToCartDialogFragmentToProductsFragment) obj;
            if (this.arguments.containsKey("reload") != actionAddToCartDialogFragmentToProductsFragment.arguments.containsKey("reload")) {
                return false;
            }
            if (getReload() != null) {
                if (!getReload().equals(actionAddToCartDialogFragmentToProductsFragment.getReload())) {
                    return false;
                }
            } else if (actionAddToCartDialogFragmentToProductsFragment.getReload() != null) {
                return false;
            }
            if (getActionId() == actionAddToCartDialogFragmentToProductsFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // With a null reload this is (0+31)*31 + the action id, that is 961 plus the id.
            return (((getReload() != null ? getReload().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionAddToCartDialogFragmentToProductsFragment(actionId=" + getActionId() + "){reload=" + getReload() + "}";
        }
    }
}
