/*
 * Robolectric tests of the More Apps home row and of the update notice, with store pages served by
 * a PlayStoreStandIn that each test starts and stops. AsyncTask work goes to a
 * PausedExecutorService, so no background task runs until the test calls runAll; start() runs the
 * tasks queued at launch and then drains the main looper. With no network, More Apps shows a toast
 * and stays home; online it lists two related apps with their names and icons and opens their
 * store links. With the default data file one notification is posted; with com.meltaro listed at
 * 1.0, none is.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltaro.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import playstore.PlayStoreStandIn;

/**
 * More Apps and the update notice against the store stand-in. The app is created lazily, so each
 * test points the store setting at the stand-in before the app starts, and runs the app's
 * background tasks itself.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreTest {
	PlayStoreStandIn store;
	/**
	 * A fresh executor per test; tasks queued on it wait until runAll runs them on the test
	 * thread.
	 */
	PausedExecutorService background = new PausedExecutorService();

	@Before
	public void startStore() throws Exception {
		store = new PlayStoreStandIn(Path.of("stubs/store/apps.txt"));
		Utility.PLAY_STORE_DETAILS_URL = store.detailsUrl();
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopStore() {
		store.stop();
	}

	private MainActivity start() {
		MainActivity activity = Screens.launch();
		// runAll runs the tasks queued during launch, including the store lookup the notification
		// tests rely on; idle then delivers the results they posted to the main thread.
		background.runAll();
		Screens.idle();
		return activity;
	}

	@Test
	public void moreAppsOfflineToastsAndStaysHome() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app see no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = start();
		// Row 4 is "More Apps".
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 4);
		assertEquals(activity.getString(R.string.internet_unavailable), ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.screen(activity) instanceof HomeFragment);
	}

	@Test
	public void moreAppsListsTheRelatedAppsWithTheirStoreNamesAndIcons() throws Exception {
		MainActivity activity = start();
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 4);
		// The tap queued the fetch of the related apps; running it and idling lets the loading bar
		// be hidden.
		background.runAll();
		Screens.idle();
		assertEquals(View.GONE, activity.findViewById(R.id.prgLoading).getVisibility());

		// The More Apps screen reuses the my_recycler_view id for its own list.
		RecyclerView list = activity.findViewById(R.id.my_recycler_view);
		assertEquals(2, list.getChildCount());
		assertEquals("Flower Rangoli Designs", ((TextView) list.getChildAt(0).findViewById(R.id.lblMenuText)).getText().toString().trim());
		assertEquals("Garden Door Ideas", ((TextView) list.getChildAt(1).findViewById(R.id.lblMenuText)).getText().toString().trim());
		// The icon is set later than the names, so this polls with waitUntil instead of asserting
		// at once.
		Screens.waitUntil(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.imgMenuIcon)).getDrawable() != null);

		list.getChildAt(1).findViewById(R.id.lytMenuItem).performClick();
		assertEquals("market://details?id=com.meltaro.app2", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.btnBrowseOtherApps).performClick();
		// The developer name appears URL-encoded, with the space written as a plus.
		assertEquals("market://dev?id=White+Clouds", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void aNewerStoreVersionPostsANotificationThatOpensTheStoreEntry() throws Exception {
		start();
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(notifications).size());
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		// The notification's content intent opens the app's own store entry.
		assertEquals("market://details?id=com.meltaro", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
	}

	@Test
	public void theSameStoreVersionPostsNoNotification() throws Exception {
		// This data lists only com.meltaro at 1.0; the new server's address replaces the one set
		// in startStore, and that first server is still stopped after the test.
		Path data = Files.createTempDirectory("store").resolve("apps.txt");
		Files.writeString(data, "com.meltaro\tDoor Hanging Toran Idea\t1.0\tmeltaro.png\n");
		PlayStoreStandIn sameVersion = new PlayStoreStandIn(data);
		Utility.PLAY_STORE_DETAILS_URL = sameVersion.detailsUrl();
		start();
		// The version check already ran inside start(), so this server can be stopped before the
		// assertion.
		sameVersion.stop();
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(notifications).size());
	}
}
