/*
 * Builds the navigation request from the cart screen to cart confirmation, carrying an int cart
 * id. The action object keeps the id in a HashMap under "cart_id", the key that
 * CartConfirmFragmentArgs.fromBundle reads on the receiving side. Navigation reads getActionId and
 * getArguments; setCartId can change the id before the request is used.
 */
package com.teltatia.callmed.ui.cart;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

public class CartFragmentDirections {
    private CartFragmentDirections() {
    }

    @NonNull
    public static ActionCartFragmentToCartConfirmFragment actionCartFragmentToCartConfirmFragment(
        int cartId) {
        // The id is required, so it is stored at construction and getCartId never unboxes a
        // missing value.
        return new ActionCartFragmentToCartConfirmFragment(cartId);
    }

    public static class ActionCartFragmentToCartConfirmFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCartFragmentToCartConfirmFragment(int cartId) {
            this.arguments.put("cart_id", cartId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCartFragmentToCartConfirmFragment setCartId(int cartId) {
            // Overwrites the stored id and returns this same object, so calls can be chained
            // before navigating.
            this.arguments.put("cart_id", cartId);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so changing the returned Bundle does not change
            // the stored id.
            Bundle __result = new Bundle();
            if (arguments.containsKey("cart_id")) {
                int cartId = (int) arguments.get("cart_id");
                __result.putInt("cart_id", cartId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_cartFragment_to_cartConfirmFragment;
        }

        @SuppressWarnings("unchecked")
        public int getCartId() {
            return (int) arguments.get("cart_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCartFragmentToCartConfirmFragment that = (ActionCartFragmentToCartConfirmFragment) object;
            if (arguments.containsKey("cart_id") != that.arguments.containsKey("cart_id")) {
                return false;
            }
            // Ids are compared as ints; the action id check that follows always passes here,
            // because both objects are of this one class, which returns a constant id.
            if (getCartId() != that.getCartId()) {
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
            // Combines the id and the action id, for example ((31 + 5) * 31) + actionId for cart
            // id 5.
            result = 31 * result + getCartId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCartFragmentToCartConfirmFragment(actionId=" + getActionId() + "){"
                    + "cartId=" + getCartId()
                    + "}";
        }
    }
}
