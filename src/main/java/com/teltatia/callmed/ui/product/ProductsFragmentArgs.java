/*
 * Holds the single "reload" argument for the products screen. The value may be null, but the key
 * must be present. fromBundle checks only for the key and toBundle writes it back. Builder creates
 * or copies a value and build() returns a new instance.
 */
package com.teltatia.callmed.ui.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductsFragmentArgs implements NavArgs {
    /**
     * The map holds one key, "reload", whose String value may be null. Every instance holds the
     * key, because both fromBundle and the Builder constructors put it.
     */
    private final HashMap arguments = new HashMap();

    private ProductsFragmentArgs() {
    }

    private ProductsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductsFragmentArgs productsFragmentArgs = new ProductsFragmentArgs();
        bundle.setClassLoader(ProductsFragmentArgs.class.getClassLoader());
        // Only the key's presence is required. A null value passes and is stored as null, unlike
        // the non-null from checks in the other args classes.
        if (!bundle.containsKey("reload")) {
            throw new IllegalArgumentException("Required argument \"reload\" is missing and does not have an android:defaultValue");
        }
        productsFragmentArgs.arguments.put("reload", bundle.getString("reload"));
        return productsFragmentArgs;
    }

    /**
     * Can return null, since a null reload is allowed in the Bundle and the Builder.
     */
    public String getReload() {
        return (String) this.arguments.get("reload");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("reload")) {
            bundle.putString("reload", (String) this.arguments.get("reload"));
        }
        return bundle;
    }

    /**
     * Null-safe comparison of reload: two instances with a null reload are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProductsFragmentArgs productsFragmentArgs = (ProductsFragmentArgs) obj;
        if (this.arguments.containsKey("reload") != productsFragmentArgs.arguments.containsKey("reload")) {
            return false;
        }
        if (getReload() != null) {
            if (!getReload().equals(productsFragmentArgs.getReload())) {
                return false;
            }
        } else if (productsFragmentArgs.getReload() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null reload hashes to 31. A reload of "a" (hash 97) gives 128.
        return (getReload() != null ? getReload().hashCode() : 0) + 31;
    }

    public String toString() {
        return "ProductsFragmentArgs{reload=" + getReload() + "}";
    }

    /**
     * Stages a reload value. setReload returns the same Builder for chaining, and each build()
     * copies the current map.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull ProductsFragmentArgs productsFragmentArgs) {
            this.arguments.putAll(productsFragmentArgs.arguments);
        }

        /**
         * Accepts null. The key is still stored, so build() produces args whose toBundle contains
         * "reload".
         */
        public Builder(String reload) {
            this.arguments.put("reload", reload);
        }

        @NonNull
        public ProductsFragmentArgs build() {
            return new ProductsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setReload(String reload) {
            this.arguments.put("reload", reload);
            return this;
        }

        public String getReload() {
            return (String) this.arguments.get("reload");
        }
    }
}
