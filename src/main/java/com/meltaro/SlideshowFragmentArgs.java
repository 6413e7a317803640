/*
 * Wraps the slideshow destination's single string argument, IS_SHOWING_FAVORITES, in a typed
 * object. It is read from a Bundle or SavedStateHandle, or built with Builder, and written back
 * with toBundle or toSavedStateHandle. Reading a source always stores a value: the given string,
 * or a string of two double-quote characters when the key is absent. A key present with a null
 * value throws IllegalArgumentException.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SlideshowFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name; an instance built by Builder without a setter call holds
   * no entry.
   */
  private final HashMap arguments = new HashMap();

  private SlideshowFragmentArgs() {
  }

  private SlideshowFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so changing the builder after build() does not alter this
    // instance.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SlideshowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SlideshowFragmentArgs __result = new SlideshowFragmentArgs();
    // Sets the class loader the bundle uses when unparcelling its values, before any value is
    // read.
    bundle.setClassLoader(SlideshowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES;
      ISSHOWINGFAVORITES = bundle.getString("IS_SHOWING_FAVORITES");
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
      __result.arguments.put("IS_SHOWING_FAVORITES", "\"\"");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SlideshowFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SlideshowFragmentArgs __result = new SlideshowFragmentArgs();
    // Same rules as fromBundle, applied to a SavedStateHandle.
    if (savedStateHandle.contains("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES;
      //noinspection ConstantConditions
      ISSHOWINGFAVORITES = savedStateHandle.get("IS_SHOWING_FAVORITES");
      if (ISSHOWINGFAVORITES == null) {
        throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
      __result.arguments.put("IS_SHOWING_FAVORITES", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getISSHOWINGFAVORITES() {
    // Returns null only for an instance built without setting the argument; both from methods
    // always store a value.
    return (String) arguments.get("IS_SHOWING_FAVORITES");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the stored value, or the quote-pair default when none was set, so the resulting
    // Bundle always carries the key.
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
  public SavedStateHandle toSavedStateHandle() {
    // Same as toBundle, but into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
      String ISSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
      __result.set("IS_SHOWING_FAVORITES", ISSHOWINGFAVORITES);
    } else {
      __result.set("IS_SHOWING_FAVORITES", "\"\"");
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

    SlideshowFragmentArgs that = (SlideshowFragmentArgs) object;
    // Equal when presence and value of the argument agree; hashCode uses the same value, so equal
    // instances hash alike.
    if (arguments.containsKey("IS_SHOWING_FAVORITES") != that.arguments.containsKey("IS_SHOWING_FAVORITES")) {
      return false;
    }
    if (getISSHOWINGFAVORITES() != null ? !getISSHOWINGFAVORITES().equals(that.getISSHOWINGFAVORITES()) : that.getISSHOWINGFAVORITES() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getISSHOWINGFAVORITES() != null ? getISSHOWINGFAVORITES().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SlideshowFragmentArgs{"
        + "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's entries; setISSHOWINGFAVORITES rejects
   * null with IllegalArgumentException.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull SlideshowFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SlideshowFragmentArgs build() {
      SlideshowFragmentArgs result = new SlideshowFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getISSHOWINGFAVORITES() {
      return (String) arguments.get("IS_SHOWING_FAVORITES");
    }
  }
}
