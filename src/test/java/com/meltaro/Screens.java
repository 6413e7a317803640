/*
 * Helpers for the tests that drive MainActivity under Robolectric, where work posted to the main
 * thread waits until idle() runs it, so each helper that changes the screen ends by idling.
 * waitUntil covers work done on real background threads: it polls the condition with real sleeps
 * and drains the main looper between polls, for up to 20 seconds. The other helpers build on these
 * two to launch the app, tap a list row, wait for the picture grid's list, fill in the Go to
 * dialog and find the navigation destination now shown.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/**
 * Test helpers: run the main looper, wait for background work, find the screen shown, tap a row.
 */
public class Screens {

	static MainActivity launch() {
		return start().get();
	}

	static ActivityController<MainActivity> start() {
		// setup() takes the activity through creation, start and resume; the idle that follows
		// runs what those steps posted.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// The deadline uses wall-clock time because the awaited work runs on real threads, which
		// the looper's clock does not move.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// The sleep gives background threads time to finish; idle then runs what they posted
			// back to the main thread, which the condition may depend on.
			Thread.sleep(10);
			idle();
		}
	}

	/**
	 * Taps a home row that opens the grid and waits until the grid has its pictures.
	 */
	static RecyclerView openGrid(FragmentActivity activity, int homeRow) throws InterruptedException {
		tap(activity.findViewById(R.id.my_recycler_view), homeRow);
		return waitForGrid(activity);
	}

	static RecyclerView waitForGrid(FragmentActivity activity) throws InterruptedException {
		// The list view can exist before its adapter is set, so both are checked before the grid
		// is returned.
		waitUntil(() -> activity.findViewById(R.id.list) != null && ((RecyclerView) activity.findViewById(R.id.list)).getAdapter() != null);
		return activity.findViewById(R.id.list);
	}

	/**
	 * Picks the grid's Go to and enters the number.
	 */
	static void goTo(FragmentActivity activity, String number) {
		shadowOf(activity).clickMenuItem(R.id.mnGoto);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checking the message makes sure the latest dialog is the Go to one before typing into
		// it.
		assertEquals("Enter the picture number to go", shadowOf(dialog).getMessage().toString());
		((EditText) shadowOf(dialog).getView()).setText(number);
		// Idling after the click runs the navigation or scroll the positive button posts.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static Fragment screen(FragmentActivity activity) {
		// Idle first so pending fragment transactions are committed; the primary navigation
		// fragment of the nav host's child manager is the current destination.
		idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
				.getChildFragmentManager().getPrimaryNavigationFragment();
	}

	static void tap(RecyclerView list, int position) {
		// findViewByPosition gives null for rows not laid out, so only positions on screen can be
		// tapped.
		View row = list.getLayoutManager().findViewByPosition(position);
		// Row centre in the list's coordinates: a row with left 0 and width 480, top 200 and
		// height 100 is tapped at (240, 250).
		float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		// A down and an up at one point, 50 ms apart, make a tap; they go to the list, which
		// passes them to the row under that point.
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}
}
