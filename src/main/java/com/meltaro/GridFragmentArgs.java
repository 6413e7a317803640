/*
 * Carries the single navigation argument IS_SHOWING_FAVORITES, a non-null string, between a Bundle
 * or SavedStateHandle and a typed object. The fromBundle and fromSavedStateHandle factories copy
 * the value in. They throw if the key is present with a null value and store a fixed default
 * string if the key is absent. toBundle and toSavedStateHandle write the value back out the same
 * way. Builder assembles an instance from an existing one or from scratch, and equality and hash
 * code depend only on this value.
 */
package com.meltaro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GridFragmentArgs implements NavArgs {
	/**
	 * Untyped map keyed by argument name; the getters cast its values back to String.
	 */
	private final HashMap arguments = new HashMap();

	private GridFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private GridFragmentArgs(HashMap argumentsMap) {
		// Copies the entries, so later changes to the Builder's map do not alter a built instance.
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	public static GridFragmentArgs fromBundle(@NonNull Bundle bundle) {
		GridFragmentArgs __result = new GridFragmentArgs();
		// Sets the class loader before reading, so the bundle can unparcel its contents.
		bundle.setClassLoader(GridFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("IS_SHOWING_FAVORITES")) {
			String iSSHOWINGFAVORITES;
			iSSHOWINGFAVORITES = bundle.getString("IS_SHOWING_FAVORITES");
			if (iSSHOWINGFAVORITES == null) {
				throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("IS_SHOWING_FAVORITES", iSSHOWINGFAVORITES);
		} else {
			// An absent key still yields a value: the literal two-character string of double
			// quotes.
			__result.arguments.put("IS_SHOWING_FAVORITES", "\"\"");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static GridFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		GridFragmentArgs __result = new GridFragmentArgs();
		if (savedStateHandle.contains("IS_SHOWING_FAVORITES")) {
			String iSSHOWINGFAVORITES;
			iSSHOWINGFAVORITES = savedStateHandle.get("IS_SHOWING_FAVORITES");
			if (iSSHOWINGFAVORITES == null) {
				throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("IS_SHOWING_FAVORITES", iSSHOWINGFAVORITES);
		} else {
			__result.arguments.put("IS_SHOWING_FAVORITES", "\"\"");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getISSHOWINGFAVORITES() {
		return (String) arguments.get("IS_SHOWING_FAVORITES");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
			String iSSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
			__result.putString("IS_SHOWING_FAVORITES", iSSHOWINGFAVORITES);
		} else {
			// Reached only for an instance built by a Builder that never set the value; the
			// default is written in that case.
			__result.putString("IS_SHOWING_FAVORITES", "\"\"");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("IS_SHOWING_FAVORITES")) {
			String iSSHOWINGFAVORITES = (String) arguments.get("IS_SHOWING_FAVORITES");
			__result.set("IS_SHOWING_FAVORITES", iSSHOWINGFAVORITES);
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
		GridFragmentArgs that = (GridFragmentArgs) object;
		// Compares whether the key is present first, then the values, where two nulls count as
		// equal.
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
		// Hashes only the argument value, in line with equals. A missing value contributes 0,
		// which gives 31.
		result = 31 * result + (getISSHOWINGFAVORITES() != null ? getISSHOWINGFAVORITES().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "GridFragmentArgs{"
				+ "ISSHOWINGFAVORITES=" + getISSHOWINGFAVORITES()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(@NonNull GridFragmentArgs original) {
			// Copies the original's map, so edits made through this Builder leave the original
			// unchanged.
			this.arguments.putAll(original.arguments);
		}

		public Builder() {
		}

		@NonNull
		public GridFragmentArgs build() {
			GridFragmentArgs result = new GridFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Builder setISSHOWINGFAVORITES(@NonNull String iSSHOWINGFAVORITES) {
			// Guards callers that ignore the @NonNull annotation, since that annotation is not
			// enforced at runtime.
			if (iSSHOWINGFAVORITES == null) {
				throw new IllegalArgumentException("Argument \"IS_SHOWING_FAVORITES\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("IS_SHOWING_FAVORITES", iSSHOWINGFAVORITES);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getISSHOWINGFAVORITES() {
			return (String) arguments.get("IS_SHOWING_FAVORITES");
		}
	}
}
