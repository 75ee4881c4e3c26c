/*
 * Holds the arguments for the product details screen: a non-null from string and an item id stored
 * under "ITEM_ID". fromBundle validates and reads both from a navigation Bundle, and toBundle
 * writes them back under the same keys. Builder creates or copies a set of these values and
 * build() returns a new instance.
 */
package com.teltatia.callmed.ui.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are "from" (String) and "ITEM_ID" (Integer). This item key differs from the "itemId"
     * key used by the add-to-cart arguments.
     */
    private final HashMap arguments = new HashMap();

    private ProductDetailsFragmentArgs() {
    }

    private ProductDetailsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ProductDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductDetailsFragmentArgs productDetailsFragmentArgs = new ProductDetailsFragmentArgs();
        // Set before reading so any parcelled contents are unmarshalled with this app's classes.
        bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
        // from is checked and stored before ITEM_ID. A Bundle missing both therefore fails with
        // the message about from.
        if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        String from = bundle.getString("from");
        if (from == null) {
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
        productDetailsFragmentArgs.arguments.put("from", from);
        if (!bundle.containsKey("ITEM_ID")) {
            throw new IllegalArgumentException("Required argument \"ITEM_ID\" is missing and does not have an android:defaultValue");
        }
        // Only presence is checked; any int, including 0 or a negative value, is accepted.
        productDetailsFragmentArgs.arguments.put("ITEM_ID", Integer.valueOf(bundle.getInt("ITEM_ID")));
        return productDetailsFragmentArgs;
    }

    @NonNull
    public String getFrom() {
        return (String) this.arguments.get("from");
    }

    public int getITEMID() {
        // The underscore-free getter name still reads the "ITEM_ID" key. Both creation paths
        // always put that key.
        return ((Integer) this.arguments.get("ITEM_ID")).intValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("from")) {
            bundle.putString("from", (String) this.arguments.get("from"));
        }
        if (this.arguments.containsKey("ITEM_ID")) {
            bundle.putInt("ITEM_ID", ((Integer) this.arguments.get("ITEM_ID")).intValue());
        }
        return bundle;
    }

    /**
     * Compares from first, with null-safe equality, then item id presence and value. Either
     * mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProductDetailsFragmentArgs productDetailsFragmentArgs = (ProductDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("from") != productDetailsFragmentArgs.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() != null) {
            if (!getFrom().equals(productDetailsFragmentArgs.getFrom())) {
                return false;
            }
        } else if (productDetailsFragmentArgs.getFrom() != null) {
            return false;
        }
        if (this.arguments.containsKey("ITEM_ID") != productDetailsFragmentArgs.arguments.containsKey("ITEM_ID") || getITEMID() != productDetailsFragmentArgs.getITEMID()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: from "a" (hash 97) with ITEM_ID 5 gives (97+31)*31+5 = 3973.
        return (((getFrom() != null ? getFrom().hashCode() : 0) + 31) * 31) + getITEMID();
    }

    public String toString() {
        return "ProductDetailsFragmentArgs{from=" + getFrom() + ", ITEMID=" + getITEMID() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull ProductDetailsFragmentArgs productDetailsFragmentArgs) {
            // Copies the map, so changes made through this Builder do not reach the source args.
            this.arguments.putAll(productDetailsFragmentArgs.arguments);
        }

        public Builder(@NonNull String from, int itemId) {
            // Rejects null before anything is stored. The Builder never exists without both keys.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            this.arguments.put("ITEM_ID", Integer.valueOf(itemId));
        }

        @NonNull
        public ProductDetailsFragmentArgs build() {
            return new ProductDetailsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @NonNull
        public Builder setITEMID(int itemId) {
            this.arguments.put("ITEM_ID", Integer.valueOf(itemId));
            return this;
        }

        @NonNull
        public String getFrom() {
            return (String) this.arguments.get("from");
        }

        public int getITEMID() {
            return ((Integer) this.arguments.get("ITEM_ID")).intValue();
        }
    }
}
