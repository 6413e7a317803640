/*
 * Builds the navigation actions that leave the gallery grid screen, each pairing a fixed action id
 * from R.id with the arguments its destination expects. Callers get an action from one of the
 * static factories and chain setters that store values in the action's private map. They then hand
 * it to the navigation library, which reads getActionId and getArguments. getArguments fills in a
 * default for every argument that was never set, so the Bundle always carries every key the action
 * defines. equals, hashCode and toString read the same map, so two actions are equal only when
 * they share an action id and the same stored values.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below stops instances.
 */
public class GridFragmentDirections {
  private GridFragmentDirections() {
  }

  @NonNull
  public static ActionNavToGallery actionNavToGallery() {
    return new ActionNavToGallery();
  }

  @NonNull
  public static ActionNavGalleryToNavView actionNavGalleryToNavView() {
    return new ActionNavGalleryToNavView();
  }

  @NonNull
  public static ActionNavGalleryToNavSlideshow actionNavGalleryToNavSlideshow() {
    return new ActionNavGalleryToNavSlideshow();
  }

  /**
   * This action takes no arguments, so the library's ActionOnlyNavDirections is enough and no
   * dedicated class is needed.
   */
  @NonNull
  public static NavDirections actionNavGalleryToNavRelatedApps() {
    return new ActionOnlyNavDirections(R.id.action_nav_gallery_to_nav_related_apps);
  }

  /**
   * Action with one optional string argument; the private constructor means instances come only
   * from actionNavToGallery.
   */
  public static class ActionNavToGallery implements NavDirections {
    /**
     * Maps each argument name to its value; a key is present only after its setter has run, which
     * getArguments and equals rely on.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavToGallery() {
    }

    @NonNull
    public ActionNavToGallery setISSHOWINGFAVORITES(@NonNull String ISSHOWINGFAVORITES) {
      // Null is rejected at runtime as well as by annotation, so a present IS_SHOWING_FAVORITES
      // key always holds a non-null string.
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      // Returns this so setters chain, e.g.
      // actionNavGalleryToNavView().setISSHOWINGFAVORITES("TRUE").setIMAGEINDEX(3).
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the flag is unset, the Bundle still gets the key, holding the literal two-character
      // string of double quotes, so the getter below (which reads the map) returns null while the
      // Bundle carries that default.
      if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
        String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
        __result.putString("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      } else {
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_to_gallery;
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
      // Key presence is compared first; since the setter refuses null, a present key means a
      // non-null value, so this check and the null-aware value check below agree.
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
      // Worked example with the flag unset: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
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
  }

  public static class ActionNavGalleryToNavView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavGalleryToNavView() {
    }

    @NonNull
    public ActionNavGalleryToNavView setISSHOWINGFAVORITES(@NonNull String ISSHOWINGFAVORITES) {
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      return this;
    }

    /**
     * Boxed into the map as an Integer; any int is accepted, with no range check.
     */
    @NonNull
    public ActionNavGalleryToNavView setIMAGEINDEX(int IMAGEINDEX) {
      this.arguments.put("IMAGE_INDEX", IMAGEINDEX);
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
      // An unset index is sent in the Bundle as 0.
      if (arguments.containsKey("IMAGE_INDEX")) {
        int IMAGEINDEX = (Integer) arguments.get("IMAGE_INDEX");
        __result.putInt("IMAGE_INDEX", IMAGEINDEX);
      } else {
        __result.putInt("IMAGE_INDEX", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_gallery_to_nav_view;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
      return (String) arguments.get("IS_SHOWING_FAVORITES");
    }

    @SuppressWarnings("unchecked")
    public int getIMAGEINDEX() {
      return (Integer) arguments.get("IMAGE_INDEX");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavGalleryToNavView that = (ActionNavGalleryToNavView) object;
      if (arguments.containsKey("IS_SHOWING_FAVORITES") != that.arguments.containsKey("IS_SHOWING_FAVORITES")) {
        return false;
      }
      if (getISSHOWINGFAVORITES() != null ? !getISSHOWINGFAVORITES().equals(that.getISSHOWINGFAVORITES()) : that.getISSHOWINGFAVORITES() != null) {
        return false;
      }
      if (arguments.containsKey("IMAGE_INDEX") != that.arguments.containsKey("IMAGE_INDEX")) {
        return false;
      }
      if (getIMAGEINDEX() != that.getIMAGEINDEX()) {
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
      // The index adds a third step, e.g. with the flag unset and index 2: 31, then 31*31+2 = 963,
      // then 31*963 + actionId.
      result = 31 * result + getIMAGEINDEX();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavGalleryToNavView(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + ", IMAGEINDEX=" + getIMAGEINDEX()
          + "}";
    }
  }

  /**
   * Same shape as ActionNavToGallery, but bound to the slideshow action id.
   */
  public static class ActionNavGalleryToNavSlideshow implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavGalleryToNavSlideshow() {
    }

    @NonNull
    public ActionNavGalleryToNavSlideshow setISSHOWINGFAVORITES(@NonNull String ISSHOWINGFAVORITES) {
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
        // Same quote-pair default as the other actions when the flag was never set.
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // equals also compares this id, although its getClass check already separates the three
      // action classes.
      return R.id.action_nav_gallery_to_nav_slideshow;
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
      ActionNavGalleryToNavSlideshow that = (ActionNavGalleryToNavSlideshow) object;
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
      return "ActionNavGalleryToNavSlideshow(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + "}";
    }
  }
}
