/*
 * Walks the favorites flow through the real screens. An empty favorites grid only alerts, pictures
 * marked in the gallery viewer appear in the favorites grid in the order marked, and removing them
 * there shrinks that grid.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	MainActivity activity;

	@Test
	public void favoritesAreAddedFromTheViewerAndShownInTheirOwnGrid() throws Exception {
		activity = Screens.launch();
		// With no favorites yet, the favorites entry shows an alert and the home screen stays.
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 1);
		assertEquals(activity.getString(R.string.no_favorites), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(Screens.screen(activity) instanceof HomeFragment);

		Screens.openGrid(activity, 0);
		// Positions 3 then 1 of the name-ordered gallery mark image04, then image02.
		toggleFavorite(3, "Add to favorites", "Remove from favorites");
		toggleFavorite(1, "Add to favorites", "Remove from favorites");
		activity.onBackPressed();
		Screens.idle();

		// In the order added, and Go to counts within them.
		assertEquals(2, Screens.openGrid(activity, 1).getAdapter().getItemCount());
		assertEquals(activity.getString(R.string.title_favorites), ((TextView) activity.findViewById(R.id.lblScreenTitle)).getText().toString());
		// The second favorite is image02, added after image04.
		Screens.goTo(activity, "2");
		assertEquals(R.raw.image02, ((ViewFragment) Screens.screen(activity)).iCurrImgResId);
		activity.onBackPressed();
		Screens.waitForGrid(activity);
		// Position 0 of the favorites is image04, the first one marked.
		assertEquals(R.raw.image04, toggleFavorite(0, "Remove from favorites", "Add to favorites"));
		activity.onBackPressed();
		Screens.idle();

		assertEquals(1, Screens.openGrid(activity, 1).getAdapter().getItemCount());
		// Only image02 is left, now at position 0.
		assertEquals(R.raw.image02, toggleFavorite(0, "Remove from favorites", "Add to favorites"));
	}

	/**
	 * Opens the viewer on a thumbnail, presses its favorite button and goes back to the grid.
	 * Returns the picture shown.
	 */
	private int toggleFavorite(int position, String before, String after) throws InterruptedException {
		((RecyclerView) activity.findViewById(R.id.list)).getLayoutManager().findViewByPosition(position).findViewById(R.id.imgGalleryImage).performClick();
		ViewFragment viewer = (ViewFragment) Screens.screen(activity);
		Button favorite = viewer.getView().findViewById(R.id.btnFavorite);
		// The label is read from the database each time, so before and after show the state
		// actually stored.
		assertEquals(before, favorite.getText().toString());
		favorite.performClick();
		assertEquals(after, favorite.getText().toString());
		activity.onBackPressed();
		Screens.waitForGrid(activity);
		// The fragment object outlives going back, so its field still holds the picture it showed.
		return viewer.iCurrImgResId;
	}
}
