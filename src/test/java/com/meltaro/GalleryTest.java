/*
 * Opens the gallery grid before each test and waits for its loading dialog to close. The tests
 * then check the grid's size and columns, reloading after a rotation, and opening the viewer from
 * a thumbnail and from Go to. They also check zoom, pan, rotation and closing of the full-screen
 * dialog. touch builds multi-pointer MotionEvents by hand, and values reads back the image matrix.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltaro.classes.gestureimageview.GestureImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void openGallery() throws Exception {
		controller = Screens.start();
		activity = controller.get();
		// Home item 0 opens the gallery, which loads behind a progress dialog.
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 0);
		ProgressDialog loading = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Loading gallery. Please wait", shadowOf(loading).getMessage().toString());
		// The dialog closing marks the end of loading, so the grid can be read.
		Screens.waitUntil(() -> !loading.isShowing());
	}

	@Test
	public void galleryShowsEveryPictureInColumnsThatFitTheScreen() {
		RecyclerView grid = activity.findViewById(R.id.list);
		// Six pictures are in R.raw, and DBUtil lists every one.
		assertEquals(6, grid.getAdapter().getItemCount());
		// 320 px across, 100 px a picture.
		assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
	}

	@Test
	public void turningTheScreenWhileTheGridLoadsLoadsItAgain() throws Exception {
		// Returns to home so the load can start again.
		activity.onBackPressed();
		Screens.idle();
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 0);
		// Recreating the activity mid-load must still end with the full grid on the new activity.
		activity = controller.recreate().get();
		Thread.sleep(300);
		assertEquals(6, Screens.waitForGrid(activity).getAdapter().getItemCount());
	}

	@Test
	public void tappingAThumbnailOpensTheViewerOnItOnce() {
		RecyclerView grid = activity.findViewById(R.id.list);
		// Position 2 holds image03 because the gallery is in name order.
		grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.imgGalleryImage).performClick();
		assertEquals(R.raw.image03, ((ViewFragment) Screens.screen(activity)).iCurrImgResId);

		// Back goes through AppActivity to the viewer's goBack, which pops to the grid.
		activity.onBackPressed();
		assertTrue(Screens.screen(activity) instanceof GridFragment);
	}

	@Test
	public void goToChecksTheNumberAndOpensThatPicture() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals("Go to", menu.findItem(R.id.mnGoto).getTitle().toString());
		assertEquals("Slideshow", menu.findItem(R.id.mnSlideshow).getTitle().toString());

		// Empty input and 7, one past the six pictures, only toast and keep the grid. Numbers
		// count from 1, so "2" opens image02.
		Screens.goTo(activity, "");
		assertEquals(activity.getString(R.string.enter_pic_num), ShadowToast.getTextOfLatestToast());
		Screens.goTo(activity, "7");
		assertEquals(activity.getString(R.string.enter_vld_pic_num), ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.screen(activity) instanceof GridFragment);
		Screens.goTo(activity, "2");
		assertEquals(R.raw.image02, ((ViewFragment) Screens.screen(activity)).iCurrImgResId);
	}

	@Test
	public void fullScreenShowsThePictureZoomedByPinchAndCloses() {
		RecyclerView grid = activity.findViewById(R.id.list);
		grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.imgGalleryImage).performClick();
		ViewFragment viewer = (ViewFragment) Screens.screen(activity);
		viewer.getView().findViewById(R.id.btnFullscreen).performClick();
		Screens.idle();

		FullscreenImageDialog dialog = (FullscreenImageDialog) viewer.getParentFragmentManager().findFragmentByTag("fullscreen");
		GestureImageView image = (GestureImageView) ((LinearLayout) dialog.getView().findViewById(R.id.lytImageCntr)).getChildAt(0);
		assertEquals(R.raw.image01, dialog.iCurrImgResId);
		// The first touch fills the view with the picture, so this is the starting x scale.
		float fitScale = (float) image.getWidth() / image.getDrawable().getIntrinsicWidth();

		touch(image, MotionEvent.ACTION_DOWN, 60, 100);
		// The second pointer, index 1, goes down 200 px to the right of and below the first.
		touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 100, 260, 300);
		touch(image, MotionEvent.ACTION_MOVE, 40, 80, 280, 320);
		// Each step spreads the fingers, from about 283 px to about 396 px apart, zooming in about
		// 1.4 times around (160, 200).
		touch(image, MotionEvent.ACTION_MOVE, 20, 60, 300, 340);
		touch(image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 60, 300, 340);
		float[] zoomed = values(image);
		assertTrue(zoomed[Matrix.MSCALE_X] > fitScale * 1.1f);

		// One finger is left; it moves 30 px right of the last first-pointer x of 20, so the
		// picture pans 30 px.
		touch(image, MotionEvent.ACTION_MOVE, 50, 60);
		assertEquals(zoomed[Matrix.MTRANS_X] + 30, values(image)[Matrix.MTRANS_X], 0.01f);

		// Turning the screen recreates the dialog, which still shows the picture.
		activity = controller.recreate().get();
		viewer = (ViewFragment) Screens.screen(activity);
		dialog = (FullscreenImageDialog) viewer.getParentFragmentManager().findFragmentByTag("fullscreen");
		image = (GestureImageView) ((LinearLayout) dialog.getView().findViewById(R.id.lytImageCntr)).getChildAt(0);
		// The recreated dialog's bitmap was decoded from image01 again.
		assertEquals(R.raw.image01, shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());

		// The close image dismisses the dialog, removing it from the fragment manager.
		dialog.getView().findViewById(R.id.imgClose).performClick();
		Screens.idle();
		assertNull(viewer.getParentFragmentManager().findFragmentByTag("fullscreen"));
	}

	private static float[] values(GestureImageView image) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values;
	}

	/**
	 * Takes x,y pairs, one per pointer, with pointer ids 0, 1 and so on. For POINTER_DOWN and
	 * POINTER_UP, the action must carry the pointer index.
	 */
	private static void touch(GestureImageView image, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long time = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
