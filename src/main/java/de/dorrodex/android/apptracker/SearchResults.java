/*
 * Lists recorded app actions whose package id or stored app name contains the query string from
 * the launching intent, newest first, through an ActionCursorAdapter. onCreate opens the database
 * and builds the cursor, and onDestroy closes both. The lifecycle methods also start, end and log
 * Flurry analytics when the "analytics" preference is on, which it is by default.
 */
package de.dorrodex.android.apptracker;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;

public class SearchResults extends ListActivity {

	private SQLiteDatabase db;
	private Cursor cursor;
	private ActionCursorAdapter adapter;

	@Override
	protected void onStart() {
		super.onStart();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (prefs.getBoolean("analytics", true)) {
			String flurryapikey = "YOUR_FLURRY_API_KEY";
			FlurryAgent.onStartSession(this, flurryapikey);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (prefs.getBoolean("analytics", true)) {
			FlurryAgent.onEndSession(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed before the database it reads from. Any exception, including a null
		// field when onCreate never assigned it, is logged rather than thrown.
		try {
			cursor.close();
			db.close();
		} catch (Exception e) {
			Log.e(getPackageName(), "Error closing database", e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String query = intent.getStringExtra("query");
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (prefs.getBoolean("analytics", true)) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("Search query", query);
			FlurryAgent.onEvent("Search", params);
		}
		setContentView(R.layout.search);
		MainActivity.setupAd(this, R.id.Search_AdLayout);
		MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this);
		db = helper.getReadableDatabase();
		// The LEFT OUTER JOIN keeps actions that have no row in name, with n.name null. Such rows
		// match only on the package id.
		String[] columns = { "a._id", "a.packageid", "a.action", "a.timestamp",
				"n.name" };
		String selection = "a.packageid LIKE ? "
				+ "OR n.name LIKE ?";
		// Wrapping the query in % makes LIKE match it anywhere in the value. For example, "mail"
		// matches "com.example.mail".
		String pattern = "%" + query + "%";
		String[] selectionArgs = { pattern, pattern };
		cursor = db
				.query("action a LEFT OUTER JOIN name n ON a.packageid = n.packageid",
						columns, selection, selectionArgs, null, null,
						"a.timestamp DESC");
		// The adapter reads from this cursor for as long as the list is shown, so the cursor stays
		// open until onDestroy.
		adapter = new ActionCursorAdapter(this, cursor);
		setListAdapter(adapter);
	}
}
