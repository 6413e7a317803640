package com.meltaro;

import org.junit.runner.JUnitCore;

/**
 * The start command's main: does the host's part by running ShowHome under Robolectric.
 */
public class Launch {
	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.exit(new JUnitCore().run(ShowHome.class).wasSuccessful() ? 0 : 1);
	}
}
