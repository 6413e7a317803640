/*
 * Prints what the home screen shows, run as a Robolectric test. Before it runs, PlayStoreStandIn
 * is started on its data file and its details address is put in Utility.PLAY_STORE_DETAILS_URL, so
 * the app's store lookups reach that local server, which is stopped after the class. showHome
 * launches MainActivity and prints its title and the label of each home row.
 */
package com.meltaro;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltaro.utility.Utility;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

import playstore.PlayStoreStandIn;

/**
 * The start example: starts the store stand-in, points the store setting at it, launches
 * MainActivity and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowHome {
	static PlayStoreStandIn store;

	@BeforeClass
	public static void startStore() throws Exception {
		store = new PlayStoreStandIn(Path.of("stubs/store/apps.txt"));
		Utility.PLAY_STORE_DETAILS_URL = store.detailsUrl();
		System.out.println("Store stand-in: " + store.detailsUrl());
	}

	@AfterClass
	public static void stopStore() {
		store.stop();
	}

	@Test
	public void showHome() {
		MainActivity activity = Screens.launch();
		System.out.println(activity.getTitle());
		RecyclerView rows = activity.findViewById(R.id.my_recycler_view);
		// getChildCount counts only the rows laid out, so the loop prints the rows that fit on
		// screen.
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.lblMenuText)).getText());
		}
	}
}
