/*
 * Checks help from home and from the grid's menu, the share chooser from home, and the rate
 * dialog's launch thresholds and its No thanks and Rate buttons. passTheThresholds writes the
 * preferences so that the next launch is the seventh and the first launch lies four days back.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpShareRateTest {

	@Test
	public void helpFromHomeAndFromTheGridShowsTheAppNameAndCloses() throws Exception {
		MainActivity activity = Screens.launch();
		// Home item 2 opens help, whose title and text carry the app's name.
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 2);
		HelpFragment help = (HelpFragment) helpManager(activity).findFragmentByTag("help");
		assertEquals("Door Hanging Toran Idea", shadowOf(help.getDialog()).getTitle().toString());
		String text = ((TextView) help.getView().findViewById(R.id.lblHelpContent)).getText().toString();
		// No literal <b> tag may show in the help text.
		assertTrue(text.contains("Door Hanging Toran Idea") && !text.contains("<b>"));
		help.getView().findViewById(R.id.btnClose).performClick();
		Screens.idle();
		assertNull(helpManager(activity).findFragmentByTag("help"));

		Screens.openGrid(activity, 0);
		shadowOf(activity).clickMenuItem(R.id.mnHelp);
		Screens.idle();
		help = (HelpFragment) helpManager(activity).findFragmentByTag("help");
		// The help has both a close button and a close image, and each one dismisses it.
		help.getView().findViewById(R.id.imgClose).performClick();
		Screens.idle();
		assertNull(helpManager(activity).findFragmentByTag("help"));
	}

	private static FragmentManager helpManager(MainActivity activity) {
		// Help is added to the manager of the screen shown, as AppFragment.showHelp does.
		return Screens.screen(activity).getParentFragmentManager();
	}

	@Test
	public void shareAppOffersTheStoreLink() {
		MainActivity activity = Screens.launch();
		// Home item 3 shares the app.
		Screens.tap(activity.findViewById(R.id.my_recycler_view), 3);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The link ends with this package's id, as MainActivity.shareApp builds it.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.meltaro"));
	}

	@Test
	public void rateIsAskedOnlyAfterEnoughLaunchesAndDaysAndNeverAfterNoThanks() {
		Screens.launch();
		// One launch stays below both thresholds, so no dialog appears.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		passTheThresholds();
		Screens.launch();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Later", rate.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("No thanks", rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// No thanks sets dontshowagain.
		rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();

		passTheThresholds();
		Screens.launch();
		// No new dialog shows: the latest one is still the dismissed prompt, though the thresholds
		// were passed again.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void rateOpensTheStoreEntryAndIsNotAskedAgain() {
		passTheThresholds();
		MainActivity activity = Screens.launch();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate", rate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		// Rate opens the market entry for the package.
		assertEquals("market://details?id=com.meltaro", shadowOf(activity).getNextStartedActivity().getDataString());

		passTheThresholds();
		Screens.launch();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	private static void passTheThresholds() {
		// Six stored launches plus the next one makes seven, and four days back passes the
		// three-day wait. commit writes at once, before the launch reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
				.putLong("launch_count", 6)
				.putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000L)
				.commit();
	}
}
