/*
 * Builds the navigation action from the profile screen to the image preview. The action carries
 * one required string under the bundle key IMAGE_URI, kept in a private map. It exposes that value
 * as a Bundle for the NavController, and defines equals and hashCode over the argument and the
 * action id.
 */
package com.teltatia.callmed.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

import java.util.HashMap;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static ActionProfileFragmentToImagePreviewFragment actionProfileFragmentToImagePreviewFragment(
      @NonNull String imageuri) {
    // A null imageuri throws IllegalArgumentException when the action is created, so this action
    // cannot carry a null IMAGE_URI.
    return new ActionProfileFragmentToImagePreviewFragment(imageuri);
  }

  public static class ActionProfileFragmentToImagePreviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToImagePreviewFragment(@NonNull String imageuri) {
      if (imageuri == null) {
        throw new IllegalArgumentException("Argument \"IMAGE_URI\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IMAGE_URI", imageuri);
    }

    @NonNull
    public ActionProfileFragmentToImagePreviewFragment setIMAGEURI(@NonNull String imageuri) {
      if (imageuri == null) {
        throw new IllegalArgumentException("Argument \"IMAGE_URI\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IMAGE_URI", imageuri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. IMAGE_URI is always present in the map because the
      // constructor stores it.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("IMAGE_URI")) {
        String imageuri = (String) arguments.get("IMAGE_URI");
        __outArguments.putString("IMAGE_URI", imageuri);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIMAGEURI() {
      return (String) arguments.get("IMAGE_URI");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToImagePreviewFragment that = (ActionProfileFragmentToImagePreviewFragment) object;
      if (arguments.containsKey("IMAGE_URI") != that.arguments.containsKey("IMAGE_URI")) {
        return false;
      }
      // The image string is compared null-aware after the key presence check, and the action id is
      // compared last.
      if (getIMAGEURI() != null ? !getIMAGEURI().equals(that.getIMAGEURI()) : that.getIMAGEURI() != null) {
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
      // The hash starts at 1 and becomes 31 + the string's hash, then times 31 plus the action id.
      // For example, "a" hashes to 97, giving 128*31 = 3968 plus the action id.
      result = 31 * result + (getIMAGEURI() != null ? getIMAGEURI().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToImagePreviewFragment(actionId=" + getActionId() + "){"
          + "IMAGEURI=" + getIMAGEURI()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed graph action id that leads from the profile screen to the image preview.
      return R.id.action_profileFragment_to_imagePreviewFragment;
    }
  }
}
