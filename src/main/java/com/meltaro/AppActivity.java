package com.meltaro;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's activities. Registers itself with GalleryApp and hands Back to the screen shown.
 */
public abstract class AppActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GalleryApp.setActivity(this);
	}

	@Override
	public void onBackPressed() {
		// The NavHostFragment is the primary navigation fragment; its own primary one is the screen shown.
		FragmentManager screens = getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
		((AppFragment) screens.getPrimaryNavigationFragment()).goBack();
	}
}
