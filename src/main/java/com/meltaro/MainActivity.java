/*
 * Sets the main layout on creation and offers the app's store page for sharing.
 */
package com.meltaro;

import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends AppActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Wraps a plain-text send of the store link in a chooser, so the user picks the target app.
	 */
	public void shareApp() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
		startActivity(Intent.createChooser(intent, "Share App"));
	}
}
