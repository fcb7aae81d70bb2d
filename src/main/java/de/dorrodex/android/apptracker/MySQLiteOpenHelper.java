/*
 * Creates apptracker.db at version 1 with an action log table and a table holding one name per
 * package.
 */
package de.dorrodex.android.apptracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {

	public MySQLiteOpenHelper(Context context) {
		super(context, "apptracker.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only _id has a declared type; the readers take the other columns by position.
		db.execSQL("CREATE TABLE action (_id INTEGER PRIMARY KEY, packageid, action, timestamp)");
		db.execSQL("CREATE TABLE name (packageid PRIMARY KEY, name)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
