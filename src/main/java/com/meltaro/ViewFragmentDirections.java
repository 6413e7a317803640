/*
 * Supplies NavDirections for four actions. Three are mutable objects carrying an optional
 * IS_SHOWING_FAVORITES string; the fourth is an ActionOnlyNavDirections with no arguments. Each
 * mutable object keeps only the values set on it in a private HashMap and builds a new Bundle
 * whenever getArguments runs, substituting the two-quote default for an unset string. Equality,
 * hashing and toString all read that map plus the class's fixed action id. The last two factories
 * use the same action ids as their namesakes in SlideshowFragmentDirections.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ViewFragmentDirections {
  /**
   * Private so callers use only the static factories.
   */
  private ViewFragmentDirections() {
  }

  @NonNull
  public static ActionNavGalleryViewToNavSlideshow actionNavGalleryViewToNavSlideshow() {
    // Each call returns a fresh object, so setters on one result do not affect another.
    return new ActionNavGalleryViewToNavSlideshow();
  }

  @NonNull
  public static ActionNavGalleryViewToNavGallery actionNavGalleryViewToNavGallery() {
    return new ActionNavGalleryViewToNavGallery();
  }

  @NonNull
  public static NavDirections actionNavGalleryToNavRelatedApps() {
    // Attaches no arguments and reuses the action id of
    // SlideshowFragmentDirections.actionNavGalleryToNavRelatedApps.
    return new ActionOnlyNavDirections(R.id.action_nav_gallery_to_nav_related_apps);
  }

  @NonNull
  public static ActionNavToGallery actionNavToGallery() {
    return new ActionNavToGallery();
  }

  /**
   * Directions whose only argument is IS_SHOWING_FAVORITES, so no IMAGE_INDEX ever enters its
   * Bundle.
   */
  public static class ActionNavGalleryViewToNavSlideshow implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavGalleryViewToNavSlideshow() {
    }

    @NonNull
    public ActionNavGalleryViewToNavSlideshow setISSHOWINGFAVORITES(@NonNull String
        ISSHOWINGFAVORITES) {
      // The runtime check backs up @NonNull, which is not enforced. Because null is never stored,
      // a null getter result means the key was never set.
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
        String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
        __result.putString("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      } else {
        // An unset value falls back to a two-character string of double-quote marks, not the empty
        // string.
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
      // Reads the map directly, so unlike getArguments it returns null rather than the default
      // when nothing was set.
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
      ActionNavGalleryViewToNavSlideshow that = (ActionNavGalleryViewToNavSlideshow) object;
      // Presence is checked first. An instance with the string explicitly set to the default is
      // unequal to an unset one, though both produce the same Bundle.
      if (arguments.containsKey("IS_SHOWING_FAVORITES") != that.arguments.containsKey("IS_SHOWING_FAVORITES")) {
        return false;
      }
      if (getISSHOWINGFAVORITES() != null ? !getISSHOWINGFAVORITES().equals(that.getISSHOWINGFAVORITES()) : that.getISSHOWINGFAVORITES() != null) {
        return false;
      }
      // Both sides are this class by now, so the ids match. The check mirrors hashCode, which also
      // mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With "a" (hash 97): 31*1+97 = 128, then 31*128 + actionId = 3968 + actionId.
      int result = 1;
      result = 31 * result + (getISSHOWINGFAVORITES() != null ? getISSHOWINGFAVORITES().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavGalleryViewToNavSlideshow(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_gallery_view_to_nav_slideshow;
    }
  }

  /**
   * Same shape as ActionNavGalleryViewToNavSlideshow, differing only in the action id it returns.
   */
  public static class ActionNavGalleryViewToNavGallery implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavGalleryViewToNavGallery() {
    }

    @NonNull
    public ActionNavGalleryViewToNavGallery setISSHOWINGFAVORITES(@NonNull String
        ISSHOWINGFAVORITES) {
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
        String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
        __result.putString("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      } else {
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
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
      ActionNavGalleryViewToNavGallery that = (ActionNavGalleryViewToNavGallery) object;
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
      return "ActionNavGalleryViewToNavGallery(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_gallery_view_to_nav_gallery;
    }
  }

  /**
   * Distinct from SlideshowFragmentDirections.ActionNavToGallery despite the equal name and action
   * id. The getClass test in equals keeps instances of the two apart.
   */
  public static class ActionNavToGallery implements NavDirections {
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
        String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
        __result.putString("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      } else {
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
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
