/*
 * Hands out NavDirections objects, each pairing a fixed R.id action with an argument Bundle. Three
 * factories return mutable objects whose setters fill a private HashMap. getArguments later copies
 * that map into a fresh Bundle and writes a default for any key never set. The fourth factory
 * returns an ActionOnlyNavDirections that carries only an action id. Setters must run before the
 * object is handed to navigation, because the Bundle reflects the map only at the moment
 * getArguments is called.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SlideshowFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private SlideshowFragmentDirections() {
  }

  @NonNull
  public static ActionNavSlideshowToNavGalleryView actionNavSlideshowToNavGalleryView() {
    // Each call returns a new instance, so setters on one result never affect another.
    return new ActionNavSlideshowToNavGalleryView();
  }

  @NonNull
  public static ActionNavSlideshowToNavGallery actionNavSlideshowToNavGallery() {
    return new ActionNavSlideshowToNavGallery();
  }

  @NonNull
  public static NavDirections actionNavGalleryToNavRelatedApps() {
    // Carries only the action id and no arguments; ViewFragmentDirections has a factory of the
    // same name that uses this same id.
    return new ActionOnlyNavDirections(R.id.action_nav_gallery_to_nav_related_apps);
  }

  @NonNull
  public static ActionNavToGallery actionNavToGallery() {
    return new ActionNavToGallery();
  }

  /**
   * Directions that can carry both IS_SHOWING_FAVORITES and IMAGE_INDEX, each stored only once its
   * setter is called.
   */
  public static class ActionNavSlideshowToNavGalleryView implements NavDirections {
    /**
     * Raw map holding only the keys a setter has written; getArguments treats a missing key as
     * "use the default".
     */
    private final HashMap arguments = new HashMap();

    private ActionNavSlideshowToNavGalleryView() {
    }

    @NonNull
    public ActionNavSlideshowToNavGalleryView setISSHOWINGFAVORITES(@NonNull String
        ISSHOWINGFAVORITES) {
      // @NonNull is not enforced at runtime, so this check rejects null explicitly. Because null
      // is never stored, equals and hashCode can treat a null getter result as "unset".
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      return this;
    }

    @NonNull
    public ActionNavSlideshowToNavGalleryView setIMAGEINDEX(int IMAGEINDEX) {
      // The int is autoboxed into the raw map, and a second call overwrites the earlier value.
      this.arguments.put("IMAGE_INDEX", IMAGEINDEX);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built per call, so a later setter changes the next result but not one
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
        String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
        __result.putString("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      } else {
        // When unset, the default is the two-character string made of two double-quote marks, not
        // an empty string.
        __result.putString("IS_SHOWING_FAVORITES", "\"\"");
      }
      if (arguments.containsKey("IMAGE_INDEX")) {
        int IMAGEINDEX = (int) arguments.get("IMAGE_INDEX");
        __result.putInt("IMAGE_INDEX", IMAGEINDEX);
      } else {
        __result.putInt("IMAGE_INDEX", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
      return (String) arguments.get("IS_SHOWING_FAVORITES");
    }

    @SuppressWarnings("unchecked")
    public int getIMAGEINDEX() {
      // Unboxes the stored Integer. If setIMAGEINDEX was never called, the map returns null and
      // this throws NullPointerException. equals, hashCode and toString all call this getter, so
      // they need the index set first.
      return (int) arguments.get("IMAGE_INDEX");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavSlideshowToNavGalleryView that = (ActionNavSlideshowToNavGalleryView) object;
      // Key presence is compared before values. An instance with the string explicitly set to the
      // default is therefore unequal to an unset one, even though both give the same Bundle.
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
      // Fields are mixed in the same order equals compares them. With ISSHOWINGFAVORITES "a" (hash
      // 97) and IMAGEINDEX 2: 31*1+97 = 128, then 31*128+2 = 3970, then 31*3970 + actionId =
      // 123070 + actionId.
      int result = 1;
      result = 31 * result + (getISSHOWINGFAVORITES() != null ? getISSHOWINGFAVORITES().hashCode() : 0);
      result = 31 * result + getIMAGEINDEX();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavSlideshowToNavGalleryView(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + ", IMAGEINDEX=" + getIMAGEINDEX()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_slideshow_to_nav_gallery_view;
    }
  }

  /**
   * Same pattern as the class above but with IS_SHOWING_FAVORITES only, so its Bundle never holds
   * IMAGE_INDEX.
   */
  public static class ActionNavSlideshowToNavGallery implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavSlideshowToNavGallery() {
    }

    @NonNull
    public ActionNavSlideshowToNavGallery setISSHOWINGFAVORITES(@NonNull String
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
      ActionNavSlideshowToNavGallery that = (ActionNavSlideshowToNavGallery) object;
      if (arguments.containsKey("IS_SHOWING_FAVORITES") != that.arguments.containsKey("IS_SHOWING_FAVORITES")) {
        return false;
      }
      if (getISSHOWINGFAVORITES() != null ? !getISSHOWINGFAVORITES().equals(that.getISSHOWINGFAVORITES()) : that.getISSHOWINGFAVORITES() != null) {
        return false;
      }
      // After the getClass test both sides share this class's fixed id, so this check passes
      // whenever it is reached.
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
      return "ActionNavSlideshowToNavGallery(actionId=" + getActionId() + "){"
          + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_slideshow_to_nav_gallery;
    }
  }

  /**
   * Shares its simple name and action id with ViewFragmentDirections.ActionNavToGallery, but it is
   * a distinct class. The getClass test in equals keeps instances of the two apart.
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
