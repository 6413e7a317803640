/*
 * Robolectric tests of the slideshow opened from a picture grid's menu: flips every four seconds,
 * play and pause, going back a slide, wrapping at either end, an emptied favorites set, and the
 * back chain from slideshow to grid to home to closing. later() moves the main looper's clock so
 * that timed flips happen without real waiting. assertShowing reads the "Showing n of m" label and
 * the resource the shown bitmap was made from. The ViewAnimator shadow set in Config applies to
 * every test here.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import com.meltaro.utility.DBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlideshowTest.FrameworkViewAnimator.class)
public class SlideshowTest {
	/**
	 * Robolectric's own ViewAnimator shadow flips without starting the in-animation, whose end
	 * moves the slideshow on; this one leaves the framework's ViewAnimator code in place.
	 */
	@Implements(ViewAnimator.class)
	public static class FrameworkViewAnimator extends ShadowViewGroup {
	}

	/**
	 * Set by launch(); each test launches its own activity.
	 */
	MainActivity activity;

	private void launch() {
		activity = Screens.launch();
		// Robolectric's window manager never tells the window it is shown, as a device does, and a
		// ViewFlipper flips only in a shown window.
		activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		// Idling after the window is marked visible runs what that posted, so the flipper can
		// start.
		Screens.idle();
	}

	@Test
	public void slideshowShowsTheNextPictureEveryFourSecondsUntilPaused() throws Exception {
		openSlideshow(0);
		// Home row 0 is "View Gallery", whose grid holds six pictures, image01 to image06.
		assertShowing("Showing 1 of 6", R.raw.image01);

		// 4400 ms is just past one four-second interval, so exactly one flip has happened.
		later(4400);
		assertShowing("Showing 2 of 6", R.raw.image02);

		ImageView playPause = activity.findViewById(R.id.imgPlayPause);
		playPause.performClick();
		assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		// While paused, eight seconds (two intervals) pass with no flip.
		later(8000);
		assertShowing("Showing 2 of 6", R.raw.image02);

		playPause.performClick();
		assertEquals(R.drawable.pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		// Flipping restarts with the next picture at once.
		later(400);
		assertShowing("Showing 3 of 6", R.raw.image03);
	}

	@Test
	public void goingBackASlideLetsTheShowGoOnForward() throws Exception {
		openSlideshow(0);
		((SlideshowFragment) Screens.screen(activity)).moveToPrevoius();
		later(400);
		assertShowing("Showing 6 of 6", R.raw.image06);

		// After going back, the next timed flip goes forward again, from 6 of 6 round to 1 of 6.
		later(4000);
		assertShowing("Showing 1 of 6", R.raw.image01);
	}

	@Test
	public void slideshowOfFavoritesThatWereAllRemovedShowsNone() throws Exception {
		// The favorite is stored before launch, so the grid opened from home row 1 (favorites) has
		// this one picture.
		DBUtil.addFavorite(RuntimeEnvironment.getApplication(), R.raw.image05);
		launch();
		Screens.openGrid(activity, 1);
		// Removed after the grid is built, so only the slideshow started afterwards meets an empty
		// favorites set and leaves its label empty.
		DBUtil.removeFavorite(activity, R.raw.image05);
		shadowOf(activity).clickMenuItem(R.id.mnSlideshow);
		Screens.idle();
		assertEquals("", ((TextView) activity.findViewById(R.id.lblShowingImg)).getText().toString());
	}

	@Test
	public void backGoesFromTheSlideshowToTheGridOfTheSameSetThenHomeThenCloses() throws Exception {
		DBUtil.addFavorite(RuntimeEnvironment.getApplication(), R.raw.image05);
		DBUtil.addFavorite(RuntimeEnvironment.getApplication(), R.raw.image01);
		openSlideshow(1);
		// image05 was added before image01 and is shown first, so the slideshow keeps the order
		// the favorites were added.
		assertShowing("Showing 1 of 2", R.raw.image05);

		activity.onBackPressed();
		// Back leads to a grid of the same two favorites, under the favorites title.
		assertEquals(2, Screens.waitForGrid(activity).getAdapter().getItemCount());
		assertEquals(activity.getString(R.string.title_favorites), ((TextView) activity.findViewById(R.id.lblScreenTitle)).getText().toString());

		activity.onBackPressed();
		assertTrue(Screens.screen(activity) instanceof HomeFragment);
		assertEquals("Thank you very much for using our application!", ShadowToast.getTextOfLatestToast());
		// Reset so that the next assertion sees a toast shown by the third back and not this one.
		ShadowToast.reset();

		activity.onBackPressed();
		assertEquals("Thank you very much for using our application!", ShadowToast.getTextOfLatestToast());
		// A third back, from home, shows the toast again and finishes the activity.
		assertTrue(activity.isFinishing());
	}

	/**
	 * Starts the app and the slideshow of the grid that the home row opens.
	 */
	private void openSlideshow(int homeRow) throws InterruptedException {
		launch();
		Screens.openGrid(activity, homeRow);
		shadowOf(activity).clickMenuItem(R.id.mnSlideshow);
	}

	private static void later(long millis) {
		// idleFor moves the looper clock forward and runs everything that falls due, including
		// delayed flips and the ends of animations.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void assertShowing(String label, int picture) {
		// Idle first so that any pending flip's posted updates are applied before reading.
		Screens.idle();
		assertEquals(label, ((TextView) activity.findViewById(R.id.lblShowingImg)).getText().toString());
		ViewFlipper flipper = activity.findViewById(R.id.view_flipper);
		// The flipper's current child is an ImageView; the bitmap's resource id proves the picture
		// itself changed and not only the label.
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) flipper.getCurrentView()).getDrawable();
		assertEquals(picture, shadowOf(shown.getBitmap()).getCreatedFromResId());
	}
}
