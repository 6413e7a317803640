/*
 * Holds a destination's two arguments, IS_SHOWING_FAVORITES and IMAGE_INDEX, in a private HashMap
 * and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill each missing key with its default (the two-quote string and 0), so
 * instances they create hold both keys. The Builder edits its own map and copies it into a new
 * instance on build. It can also start from an existing instance to change one value.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves.
   */
  private ViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ViewFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so the builder can keep changing without altering this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewFragmentArgs __result = new ViewFragmentArgs();
    // Set before reading so any unparceling uses this class's loader.
    bundle.setClassLoader(ViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES;
      ISSHOWINGFAVORITES = bundle.getString("IS_SHOWING_FAVORITES");
      // A key that is present but mapped to null is an error, whereas a missing key falls back to
      // the default.
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
      __result.arguments.put("IS_SHOWING_FAVORITES", "\"\"");
    }
    if (bundle.containsKey("IMAGE_INDEX")) {
      int IMAGEINDEX;
      IMAGEINDEX = bundle.getInt("IMAGE_INDEX");
      __result.arguments.put("IMAGE_INDEX", IMAGEINDEX);
    } else {
      __result.arguments.put("IMAGE_INDEX", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ViewFragmentArgs __result = new ViewFragmentArgs();
    if (savedStateHandle.contains("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES;
      ISSHOWINGFAVORITES = savedStateHandle.get("IS_SHOWING_FAVORITES");
      // As in fromBundle, an explicit null throws while absence gets the default.
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
      __result.arguments.put("IS_SHOWING_FAVORITES", "\"\"");
    }
    if (savedStateHandle.contains("IMAGE_INDEX")) {
      int IMAGEINDEX;
      // The stored value is unboxed to int here, so the handle must hold a non-null Integer under
      // this key.
      IMAGEINDEX = savedStateHandle.get("IMAGE_INDEX");
      __result.arguments.put("IMAGE_INDEX", IMAGEINDEX);
    } else {
      __result.arguments.put("IMAGE_INDEX", 0);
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
    // Instances from the static readers always hold this key. One built from an empty Builder
    // without setIMAGEINDEX does not, and unboxing the missing value throws NullPointerException.
    return (int) arguments.get("IMAGE_INDEX");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For an instance holding both keys, passing this Bundle to fromBundle yields an equal
    // instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
      __result.putString("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
      __result.set("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
      __result.set("IS_SHOWING_FAVORITES", "\"\"");
    }
    if (arguments.containsKey("IMAGE_INDEX")) {
      int IMAGEINDEX = (int) arguments.get("IMAGE_INDEX");
      __result.set("IMAGE_INDEX", IMAGEINDEX);
    } else {
      __result.set("IMAGE_INDEX", 0);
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
    ViewFragmentArgs that = (ViewFragmentArgs) object;
    // There is no action id here, so equality rests only on the two arguments.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: "a" (hash 97) with index 2 gives 31*1+97 = 128, then 31*128+2 = 3970.
    result = 31 * result + (getISSHOWINGFAVORITES() != null ? getISSHOWINGFAVORITES().hashCode() : 0);
    result = 31 * result + getIMAGEINDEX();
    return result;
  }

  @Override
  public String toString() {
    return "ViewFragmentArgs{"
        + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
        + ", IMAGEINDEX=" + getIMAGEINDEX()
        + "}";
  }

  /**
   * Mutable builder. build may be called repeatedly, and each call snapshots the current map into
   * an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ViewFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ViewFragmentArgs build() {
      ViewFragmentArgs result = new ViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setISSHOWINGFAVORITES(@NonNull String ISSHOWINGFAVORITES) {
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
      return this;
    }

    @NonNull
    public Builder setIMAGEINDEX(int IMAGEINDEX) {
      this.arguments.put("IMAGE_INDEX", IMAGEINDEX);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
      return (String) arguments.get("IS_SHOWING_FAVORITES");
    }

    @SuppressWarnings("unchecked")
    public int getIMAGEINDEX() {
      return (int) arguments.get("IMAGE_INDEX");
    }
  }
}
