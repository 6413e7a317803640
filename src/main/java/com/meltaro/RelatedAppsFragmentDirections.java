/*
 * Describes the navigation action from this screen to the gallery destination, with one optional
 * string argument, IS_SHOWING_FAVORITES. actionNavToGallery() creates the action,
 * setISSHOWINGFAVORITES optionally fills the argument, and navigation reads getActionId and
 * getArguments to perform it.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class RelatedAppsFragmentDirections {
  private RelatedAppsFragmentDirections() {
  }

  @NonNull
  public static ActionNavToGallery actionNavToGallery() {
    return new ActionNavToGallery();
  }

  public static class ActionNavToGallery implements NavDirections {
    /**
     * Holds the argument only after the setter has been called; getArguments supplies a default
     * otherwise.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavToGallery() {
    }

    @NonNull
    public ActionNavToGallery setISSHOWINGFAVORITES(@NonNull String ISSHOWINGFAVORITES) {
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
        String _ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
        __result.putString("IS_SHOWING_FAVORITES", _ISSHOWINGFAVORITES);
      } else {
        // The default is a string of two double-quote characters, not an empty string.
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
      // Reads the map directly, so before the setter is called it returns null rather than the
      // default that getArguments writes.
      return (String) arguments.get("IS_SHOWING_FAVORITES");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionNavToGallery that = (ActionNavToGallery) object;
      // Equal only when both have or both lack the argument, the values match and the action ids
      // match; hashCode combines the same value and id so it agrees with equals.
      if (arguments.containsKey("IS_SHOWING_FAVORITES") != that.arguments.containsKey("IS_SHOWING_FAVORITES")) {
        return false;
      }
      if (getISSHOWINGFAVORITES() != null ? !getISSHOWINGFAVORITES().equals(that.getISSHOWINGFAVORITES()) : that.getISSHOWINGFAVORITES() != null) {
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
      result = 31 * result + (getISSHOWINGFAVORITES() != null ? getISSHOWINGFAVORITES().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavToGallery(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_to_gallery;
    }
  }
}
