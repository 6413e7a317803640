package com.meltaro.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.meltaro.R;
import com.meltaro.storage.DBConnection;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The gallery's pictures are the raw resources; the favorites are kept in tblFavorites by their
 * resource entry names.
 */
public class DBUtil {

	/**
	 * The raw resource ids of the gallery pictures, in the order of their names.
	 */
	public static ArrayList<Integer> getImagesIdentifiers(Context context) {
		Field[] fields = R.raw.class.getFields();
		Arrays.sort(fields, Comparator.comparing(Field::getName));
		ArrayList<Integer> identifiers = new ArrayList<>();
		for (Field field : fields) {
			try {
				identifiers.add(field.getInt(null));
			} catch (IllegalAccessException e) {
				L.error(e);
			}
		}
		return identifiers;
	}

	/**
	 * The raw resource ids of the favorite pictures, in the order they were added.
	 */
	public static ArrayList<Integer> getFavoriteImagesIdentifiers(Context context) {
		ArrayList<Integer> identifiers = new ArrayList<>();
		DBConnection connection = new DBConnection(context);
		Cursor cursor = connection.open().query("tblFavorites", new String[]{"name"}, null, null, null, null, "id");
		while (cursor.moveToNext()) {
			identifiers.add(context.getResources().getIdentifier(cursor.getString(0), "raw", context.getPackageName()));
		}
		cursor.close();
		connection.close();
		return identifiers;
	}

	public static boolean isFavorite(Context context, int resId) {
		DBConnection connection = new DBConnection(context);
		Cursor cursor = connection.open().query("tblFavorites", null, "name = ?",
				new String[]{context.getResources().getResourceEntryName(resId)}, null, null, null);
		boolean isFavorite = cursor.moveToFirst();
		cursor.close();
		connection.close();
		return isFavorite;
	}

	public static void addFavorite(Context context, int resId) {
		ContentValues values = new ContentValues();
		values.put("name", context.getResources().getResourceEntryName(resId));
		DBConnection connection = new DBConnection(context);
		connection.open().insert("tblFavorites", null, values);
		connection.close();
	}

	public static void removeFavorite(Context context, int resId) {
		DBConnection connection = new DBConnection(context);
		connection.open().delete("tblFavorites", "name = ?", new String[]{context.getResources().getResourceEntryName(resId)});
		connection.close();
	}
}
