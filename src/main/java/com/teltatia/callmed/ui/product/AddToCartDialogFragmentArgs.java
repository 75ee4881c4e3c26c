/*
 * Carries the four values the add-to-cart dialog needs: itemId, moq, markPrice and a non-null from
 * string. They are held in one string-keyed map. fromBundle reads them from a navigation Bundle
 * and rejects a missing key or a null from. toBundle writes them back under the same keys. Builder
 * starts from fresh values or a copy of existing args, can change each value, and build() produces
 * a new instance.
 */
package com.teltatia.callmed.ui.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddToCartDialogFragmentArgs implements NavArgs {
    /**
     * Keys are "itemId" and "moq" (Integer), "markPrice" (Float) and "from" (String). fromBundle,
     * the Builder constructors and build() are the only ways to get an instance, and each puts all
     * four keys. That is why the getters cast and unbox without a presence check.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the empty map itself.
     */
    private AddToCartDialogFragmentArgs() {
    }

    /**
     * Used by Builder.build(). putAll copies the entries, so later Builder setters do not change
     * an instance that was already built.
     */
    private AddToCartDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static AddToCartDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddToCartDialogFragmentArgs addToCartDialogFragmentArgs = new AddToCartDialogFragmentArgs();
        // The class loader is set before any value is read, so parcelled contents in the Bundle
        // are unmarshalled with this app's classes.
        bundle.setClassLoader(AddToCartDialogFragmentArgs.class.getClassLoader());
        // Keys are checked in the order itemId, moq, markPrice, from. The first absent one decides
        // the exception message, and no partial instance escapes.
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        // The key is known to be present here. Its value is boxed so the map can hold it.
        int itemId = bundle.getInt("itemId");
        addToCartDialogFragmentArgs.arguments.put("itemId", Integer.valueOf(itemId));
        if (!bundle.containsKey("moq")) {
            throw new IllegalArgumentException("Required argument \"moq\" is missing and does not have an android:defaultValue");
        }
        addToCartDialogFragmentArgs.arguments.put("moq", Integer.valueOf(bundle.getInt("moq")));
        if (!bundle.containsKey("markPrice")) {
            throw new IllegalArgumentException("Required argument \"markPrice\" is missing and does not have an android:defaultValue");
        }
        addToCartDialogFragmentArgs.arguments.put("markPrice", Float.valueOf(bundle.getFloat("markPrice")));
        if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        String from = bundle.getString("from");
        // A present "from" key whose value is null is rejected separately from an absent key,
        // keeping the @NonNull promise of getFrom.
        if (from == null) {
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
        addToCartDialogFragmentArgs.arguments.put("from", from);
        return addToCartDialogFragmentArgs;
    }

    public int getItemId() {
        // A NullPointerException is not possible here, because every way of creating an instance
        // puts this key.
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

    @NonNull
    public Bundle toBundle() {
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddToCartDialogFragmentArgs addToCartDialogFragmentArgs = (AddToCartDialogFragmentArgs) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits used in hashCode, so equal objects hash alike.
        if (this.arguments.containsKey("itemId") != addToCartDialogFragmentArgs.arguments.containsKey("itemId") || getItemId() != addToCartDialogFragmentArgs.getItemId() || this.arguments.containsKey("moq") != addToCartDialogFragmentArgs.arguments.containsKey("moq") || getMoq() != addToCartDialogFragmentArgs.getMoq() || this.arguments.containsKey("markPrice") != addToCartDialogFragmentArgs.arguments.containsKey("markPrice") || Float.compare(addToCartDialogFragmentArgs.getMarkPrice(), getMarkPrice()) != 0 || this.arguments.containsKey("from") != addToCartDialogFragmentArgs.arguments.containsKey("from")) {
            return false;
        }
        // from is compared with equals, with a null branch kept for symmetry although the instance
        // cannot hold a null from.
        if (getFrom() != null) {
            if (!getFrom().equals(addToCartDialogFragmentArgs.getFrom())) {
                return false;
            }
        } else if (addToCartDialogFragmentArgs.getFrom() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with a multiplier of 31. For example, itemId 1, moq 2 and markPrice
        // 0.0f give (1+31)*31+2 = 994, then 994*31+0 = 30814, then 30814*31 = 955234, plus
        // from.hashCode().
        return ((((((getItemId() + 31) * 31) + getMoq()) * 31) + Float.floatToIntBits(getMarkPrice())) * 31) + (getFrom() != null ? getFrom().hashCode() : 0);
    }

    public String toString() {
        return "AddToCartDialogFragmentArgs{itemId=" + getItemId() + ", moq=" + getMoq() + ", markPrice=" + getMarkPrice() + ", from=" + getFrom() + "}";
    }

    /**
     * Mutable staging area for the four values. Each setter returns the same Builder so calls can
     * be chained before build().
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull AddToCartDialogFragmentArgs addToCartDialogFragmentArgs) {
            // Copies the source args' map, so setters on this Builder leave the source unchanged.
            this.arguments.putAll(addToCartDialogFragmentArgs.arguments);
        }

        public Builder(int itemId, int moq, float markPrice, @NonNull String from) {
            this.arguments.put("itemId", itemId);
            this.arguments.put("moq", moq);
            this.arguments.put("markPrice", markPrice);
            // The null check comes after the other three puts. Throwing from the constructor still
            // discards the whole Builder, so the order has no visible effect.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        @NonNull
        public AddToCartDialogFragmentArgs build() {
            // Each call returns a separate instance with its own copy of the current values, so
            // the Builder can be reused and changed afterwards.
            return new AddToCartDialogFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setItemId(int itemId) {
            this.arguments.put("itemId", itemId);
            return this;
        }

        @NonNull
        public Builder setMoq(int moq) {
            this.arguments.put("moq", moq);
            return this;
        }

        @NonNull
        public Builder setMarkPrice(float markPrice) {
            this.arguments.put("markPrice", markPrice);
            return this;
        }

        @NonNull
        public Builder setFrom(@NonNull String from) {
            // Same null rule as fromBundle, so a built instance never holds a null from.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        public int getItemId() {
            // Reads the staged value. Both constructors fill every key, so these casts always find
            // a value.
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
    }
}
