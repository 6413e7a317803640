/*
 * Robolectric tests of the home screen that MainActivity shows, driven through Screens, which
 * builds the activity and runs the queued main-thread work. The first test checks a launch: the
 * menu list gets five labelled rows with their icons, the app temp directory is emptied, and one
 * launch is counted in the "apprater" preferences. The second checks that pausing and resuming
 * leaves a single item decoration on the list, and that one tap starts exactly one activity.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltaro.utility.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void startShowsTheFiveRowsWithTheirIconsAndClearsTheTempFolder() throws Exception {
		// The file sits in a subfolder, so the check below proves that startup removes nested
		// folders and not only loose files.
		File leftOver = new File(FileUtil.APP_TEMP_DIR, "old/left.tmp");
		leftOver.getParentFile().mkdirs();
		leftOver.createNewFile();

		MainActivity activity = Screens.launch();

		RecyclerView rows = activity.findViewById(R.id.my_recycler_view);
		String[] words = {"View Gallery", "My Favorites", "Help", "Share App", "More Apps"};
		int[] icons = {R.drawable.gallery_icon, R.drawable.favorites, R.drawable.help_icon, R.drawable.ic_share_black, R.drawable.more_apps};
		assertEquals(5, rows.getChildCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(words[i], ((TextView) rows.getChildAt(i).findViewById(R.id.lblMenuText)).getText().toString());
			ImageView icon = rows.getChildAt(i).findViewById(R.id.imgMenuIcon);
			// getCreatedFromResId gives the resource the drawable was loaded from, so each icon is
			// matched by resource id rather than by pixels.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertFalse(new File(FileUtil.APP_TEMP_DIR, "old").exists());
		// After exactly one launch the stored count must be 1; the default of 0 would mean nothing
		// was stored.
		assertEquals(1, activity.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
	}

	@Test
	public void comingBackToHomeKeepsOneSpacingAndOneActionATap() {
		ActivityController<MainActivity> controller = Screens.start();
		// Pause then resume runs the resume path a second time; a decoration added there again
		// would make the count 2.
		controller.pause().resume();
		Screens.idle();
		RecyclerView rows = controller.get().findViewById(R.id.my_recycler_view);
		assertEquals(1, rows.getItemDecorationCount());

		// Position 3 is "Share App". The first getNextStartedActivity call takes the started
		// intent off the queue, so a null on the second call shows the tap started only one.
		Screens.tap(rows, 3);
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
