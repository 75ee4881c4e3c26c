/*
 * Carries the required int cart id for the cart confirmation destination between a navigation
 * Bundle and typed code under the key "cart_id". fromBundle rejects a bundle without the key, and
 * the Builder creates or copies an instance whose value toBundle writes back. Every instance
 * therefore holds the key, which the int getter relies on when it unboxes.
 */
package com.teltatia.callmed.ui.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CartConfirmFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private CartConfirmFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CartConfirmFragmentArgs(HashMap argumentsMap){
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CartConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CartConfirmFragmentArgs __result = new CartConfirmFragmentArgs();
        // The class loader is set before any read so that parcelled bundle contents can be
        // unmarshalled.
        bundle.setClassLoader(CartConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cart_id")) {
            int cartId;
            // Bundle.getInt gives 0 if the key holds a non-int value, so such a bundle yields cart
            // id 0 rather than an error.
            cartId = bundle.getInt("cart_id");
            __result.arguments.put("cart_id", cartId);
        } else {
            throw new IllegalArgumentException("Required argument \"cart_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getCartId() {
        // Unboxes the stored Integer; the key is always present, because fromBundle and both
        // Builder constructors set it.
        return (int) arguments.get("cart_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cart_id")) {
            // Writes the same key fromBundle reads, so toBundle followed by fromBundle returns an
            // equal instance.
            int cartId = (int) arguments.get("cart_id");
            __result.putInt("cart_id", cartId);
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
        CartConfirmFragmentArgs that = (CartConfirmFragmentArgs) object;
        if (arguments.containsKey("cart_id") != that.arguments.containsKey("cart_id")) {
            return false;
        }
        if (getCartId() != that.getCartId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For cart id 5 this gives 31 * 1 + 5 = 36; equal ids always give equal hashes.
        result = 31 * result + getCartId();
        return result;
    }

    @Override
    public String toString() {
        return "CartConfirmFragmentArgs{"
            + "cartId=" + getCartId()
            + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(CartConfirmFragmentArgs original) {
            // Copies the original's map, so setCartId on this builder leaves the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(int cartId) {
            this.arguments.put("cart_id", cartId);
        }

        @NonNull
        public CartConfirmFragmentArgs build() {
            // The private constructor copies this map, so later setCartId calls do not alter
            // instances already built.
            CartConfirmFragmentArgs result = new CartConfirmFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCartId(int cartId) {
            this.arguments.put("cart_id", cartId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getCartId() {
            return (int) arguments.get("cart_id");
        }
    }
}
