/*
 * Holds app-wide state and checks whether the store lists a newer release. On creation it stores
 * itself as the static context and, when the network is up, starts a background task. That task
 * downloads the store details page and pulls out the listed version. If that number is higher than
 * the app's own version string, it posts a notification that opens the store listing. Static
 * fields also hold the current activity and the application info that other code sets. Analytics
 * trackers are created lazily, one per tracker name.
 */
package com.meltaro;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.meltaro.utility.L;
import com.meltaro.utility.Utility;
import com.meltaro.utility.Validator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GalleryApp extends Application {
	/**
	 * Set in onCreate, so getContext returns null until then.
	 */
	private static Context mContext;

	private static AppActivity activity;
	static ApplicationInfo appInfo;
	PackageInfo packageInfo;

	//Google Analytics
	public static int GENERAL_TRACKER = 0;

	public enum TrackerName {
		APP_TRACKER
	}

	/**
	 * Cache for getTracker, in which each TrackerName maps to at most one tracker.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;

		if(Utility.isNetworkConnected(this)) {
			new VersionCheckTask().execute();
		}
	}

	private String getPlayStoreVersion() {
		// Returned when the page cannot be read or has no version marker.
		String storeVersion = "0.0.0.0";
		
		// The package name and the device's language code are passed as arguments to the URL
		// format.
		String urlOfAppFromPlayStore = String.format(Utility.PLAY_STORE_DETAILS_URL, getPackageName(), Locale.getDefault().getLanguage());
		L.debug("formedString => " + urlOfAppFromPlayStore);
		
		Boolean isVersionFound = false;
		
		OkHttpClient client = new OkHttpClient();
		Response response = null;

		try {
			URL url = new URL(urlOfAppFromPlayStore);
		    Request request = new Request.Builder()
		        .url(url)
		        .build();

		    response = client.newCall(request).execute();
		    ResponseBody body = response.body();
	        BufferedReader rd = new BufferedReader(new InputStreamReader(body.byteStream(), "UTF-8"));
	        String line = "", finalData = "";
	        // Every line holding the marker is appended. The value used is the text after the
	        // first marker in the combined string.
	        while ((line = rd.readLine()) != null) {
	        	if(line.contains("itemprop=\"softwareVersion\">")) {
	        		finalData += line;
	        		isVersionFound = true;
	        	}
	        }
			response.body().close();

			if(isVersionFound) {
				String version[] = finalData.split("itemprop=\"softwareVersion\">");

				if (version.length > 1) {
					// Keeps the text up to the next '<'. For a line ending in
					// itemprop="softwareVersion"> 1.4 </div> this yields " 1.4 ", which is trimmed
					// to "1.4" on return.
					storeVersion = version[1].split("(<)")[0];
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Also closes the body when reading it fails midway.
			if(response != null) {
				response.close();
			}
		}
		
		return storeVersion.trim();
	}

	public void sendNotification() {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
		mBuilder.setSmallIcon(android.R.drawable.ic_dialog_alert);

		mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())), PendingIntent.FLAG_IMMUTABLE));

		mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
		mBuilder.setContentTitle("Door Hanging Toran Idea");
		mBuilder.setContentText("Application update found. Please update the application to get more features");
		mBuilder.setSubText("Tap to update the application.");

		NotificationManager 
					mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Since Android 8 a notification is shown only in a channel.
		mNotificationManager.createNotificationChannel(new NotificationChannel("updates", "Updates", NotificationManager.IMPORTANCE_DEFAULT));
		mBuilder.setChannelId("updates");
		// Reusing id 1 makes a later update notice replace the earlier one instead of stacking.
		mNotificationManager.notify(1, mBuilder.build());
	}

	public static Context getContext() {
        return mContext;
    }

	public static void setActivity(AppActivity appActivity) {
        activity = appActivity;
    }

	public static AppActivity getActivity() {
        return activity;
    }

	public PackageInfo getPackageInfo() {
		return packageInfo;
	}

	public void setPackageInfo(PackageInfo mPackageInfo) {
		packageInfo = mPackageInfo;
	}

	public static ApplicationInfo getAppInfo() {
        return appInfo;
    }

	public static void setApplicationInfo(ApplicationInfo mAppInfo) {
        appInfo = mAppInfo;
    }

	class VersionCheckTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... params) {
			String storeVersion = getPlayStoreVersion();
			L.debug("Version => " + storeVersion);
			return storeVersion;
		}

		@Override
		protected void onPostExecute(String result) {
			String strCurrentVersion = getString(R.string.version);

			int iStoreVersion = Validator.convertToInt(result), iCurrentVersion = Validator.convertToInt(strCurrentVersion);

			if(iStoreVersion > iCurrentVersion) {
				sendNotification();
			}
		}
	}
	
	/**
	 * Synchronized so that two callers asking for the same name at once cannot both create and
	 * store a tracker. The tracker id comes from a string resource.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
	    if (!mTrackers.containsKey(trackerId)) {
	      GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
	      Tracker t = analytics.newTracker(getString(R.string.analytics_track_id));

	      mTrackers.put(trackerId, t);
	    }
	    return mTrackers.get(trackerId);
  }
}
