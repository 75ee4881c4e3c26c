/*
 * Carries the one required argument of the image preview destination, a non-null image URI string,
 * between a navigation Bundle and typed code. The receiving side calls fromBundle, which rejects a
 * missing or null IMAGE_URI, while the sending side builds an instance with the Builder and turns
 * it back into a Bundle with toBundle. Every instance and builder keeps its value in its own
 * HashMap under the key "IMAGE_URI", the same key both Bundle methods use.
 */
package com.teltatia.callmed.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImagePreviewFragmentArgs implements NavArgs {
    /**
     * Holds the argument under the Bundle key, so fromBundle, toBundle and the getter share one
     * lookup name.
     */
    private final HashMap arguments = new HashMap();

    private ImagePreviewFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later builder setter calls
     * leave a built instance unchanged.
     */
    @SuppressWarnings("unchecked")
    private ImagePreviewFragmentArgs(HashMap argumentsMap){
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ImagePreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ImagePreviewFragmentArgs __result = new ImagePreviewFragmentArgs();
        // Sets the app's class loader before any value is read, so parcelled values in the bundle
        // can be unmarshalled.
        bundle.setClassLoader(ImagePreviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("IMAGE_URI")) {
            String IMAGE_URI;
            IMAGE_URI = bundle.getString("IMAGE_URI");
            // Bundle.getString yields null both for a stored null and for a value of another type,
            // so both cases end here.
            if (IMAGE_URI == null) {
                throw new IllegalArgumentException("Argument \"IMAGE_URI\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("IMAGE_URI", IMAGE_URI);
        } else {
            throw new IllegalArgumentException("Required argument \"IMAGE_URI\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIMAGEURI() {
        // Every instance holds the key, because fromBundle throws without it and both Builder
        // constructors put it.
        return (String) arguments.get("IMAGE_URI");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("IMAGE_URI")) {
            String IMAGE_URI = (String) arguments.get("IMAGE_URI");
            __result.putString("IMAGE_URI", IMAGE_URI);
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
        ImagePreviewFragmentArgs that = (ImagePreviewFragmentArgs) object;
        if (arguments.containsKey("IMAGE_URI") != that.arguments.containsKey("IMAGE_URI")) {
            return false;
        }
        // A null-safe string comparison, run after checking that both sides hold the key.
        if (getIMAGEURI() != null ? !getIMAGEURI().equals(that.getIMAGEURI()) : that.getIMAGEURI() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 plus the URI string's hash code, which matches equals because both depend on
        // the URI alone.
        result = 31 * result + (getIMAGEURI() != null ? getIMAGEURI().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImagePreviewFragmentArgs{"
                + "IMAGEURI=" + getIMAGEURI()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ImagePreviewFragmentArgs original) {
            // Starts from a copy of an existing instance's map, so setter calls on this builder
            // leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String IMAGE_URI) {
            if (IMAGE_URI == null) {
                throw new IllegalArgumentException("Argument \"IMAGE_URI\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("IMAGE_URI", IMAGE_URI);
        }

        @NonNull
        public ImagePreviewFragmentArgs build() {
            ImagePreviewFragmentArgs result = new ImagePreviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIMAGEURI(@NonNull String IMAGE_URI) {
            if (IMAGE_URI == null) {
                throw new IllegalArgumentException("Argument \"IMAGE_URI\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("IMAGE_URI", IMAGE_URI);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getIMAGEURI() {
            return (String) arguments.get("IMAGE_URI");
        }
    }
}
