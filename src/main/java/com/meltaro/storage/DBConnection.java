/*
 * Creates gallery.db at version 1 with one favorites table, and hands out a writable connection
 * that countRecords then uses.
 */
package com.meltaro.storage;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. tblFavorites holds the resource entry name of each favorite picture, in the
 * order they were added.
 */
public class DBConnection extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "gallery.db";
	private static final int DATABASE_VERSION = 1;

	private SQLiteDatabase database;

	public DBConnection(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// UNIQUE on name keeps one row per picture, and AUTOINCREMENT ids record the order of
		// adding.
		db.execSQL("CREATE TABLE tblFavorites (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public SQLiteDatabase open() {
		database = getWritableDatabase();
		return database;
	}

	/**
	 * Works only after open, which sets database.
	 */
	public long countRecords(String table) {
		return DatabaseUtils.queryNumEntries(database, table);
	}
}
