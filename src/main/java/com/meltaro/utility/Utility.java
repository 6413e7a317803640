package com.meltaro.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class Utility {
	/**
	 * The store page of an app, formatted with its package and the language. The start example and
	 * the tests point it at the store stand-in.
	 */
	public static String PLAY_STORE_DETAILS_URL = "https://play.google.com/store/apps/details?id=%s&hl=%s";

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * How many items of the given width fit across the screen, at least one.
	 */
	public static int calculateNoOfColumns(Context context, float itemWidthPx) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		return Math.max(1, (int) (displayMetrics.widthPixels / itemWidthPx));
	}
}
