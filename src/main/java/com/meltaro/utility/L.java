/*
 * Static wrappers over android.util.Log at info, debug and error level.
 */
package com.meltaro.utility;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class L {
	private static final String TAG = "Meltaro";

	public static void log(String message) {
		Log.i(TAG, message);
	}

	public static void debug(String message) {
		Log.d(TAG, message);
	}

	/**
	 * Logs the exception's message together with its stack trace.
	 */
	public static void error(Exception e) {
		Log.e(TAG, e.getMessage(), e);
	}
}
