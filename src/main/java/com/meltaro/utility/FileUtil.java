package com.meltaro.utility;

import android.content.Context;

import com.meltaro.GalleryApp;

import java.io.File;
import java.io.InputStream;
import java.util.Scanner;

public class FileUtil {
	/**
	 * The app's temp folder, in its cache folder.
	 */
	public static final String APP_TEMP_DIR = new File(GalleryApp.getContext().getCacheDir(), "temp").getPath();

	/**
	 * Deletes everything the folder holds and keeps the folder.
	 */
	public static void clearDirectory(File directory) {
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				clearDirectory(file);
			}
			file.delete();
		}
	}

	/**
	 * The whole text of an asset, or "" when it can't be read.
	 */
	public static String getAssetData(String fileName, Context context) {
		try (InputStream in = context.getAssets().open(fileName); Scanner scanner = new Scanner(in, "UTF-8")) {
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		} catch (Exception e) {
			L.error(e);
			return "";
		}
	}
}
