/*
 * Shows the log of package actions newest first, with an ad view above it. Its menu clears the
 * log, opens settings, starts a search, or shares the log as plain text, HTML or CSV. onCreate
 * opens the database and sets an adapter with no cursor. onStart runs the query and hands the
 * cursor to the adapter each time the activity becomes visible, so send and the clear command rely
 * on onStart having run. On first launch the analytics preference is set to true with a one-time
 * toast, and that preference then gates the analytics session in onStart and onStop.
 */
package de.dorrodex.android.apptracker;

import android.app.Activity;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import com.admob.android.ads.AdView;
import com.flurry.android.FlurryAgent;

public class MainActivity extends ListActivity {

	private SQLiteDatabase db;
	private Cursor cursor;
	private ActionCursorAdapter adapter;

	static void setupAd(Activity activity, int layoutId) {
		((ViewGroup) activity.findViewById(layoutId)).addView(new AdView(activity));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// changeCursor closes the previous cursor, so re-running the query at each start replaces
		// it without leaking it. The LEFT JOIN keeps actions of packages that have no stored name
		// and leaves column 4 null for them.
		adapter.changeCursor(cursor = db.rawQuery("SELECT a.*, n.name FROM action a "
				+ "LEFT JOIN name n USING (packageid) ORDER BY timestamp DESC", null));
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Only the very first run finds the preference absent, so the toast shows once and later
		// launches skip it.
		if (!prefs.contains("analytics")) {
			Toast.makeText(this, R.string.analytics_toast, Toast.LENGTH_LONG).show();
			prefs.edit().putBoolean("analytics", true).commit();
		}
		setContentView(R.layout.main);
		setupAd(this, R.id.Main_AdLayout);
		db = new MySQLiteOpenHelper(this).getWritableDatabase();
		// The adapter starts with no cursor, and onStart supplies one.
		setListAdapter(adapter = new ActionCursorAdapter(this, null));
	}

	/**
	 * Builds the text from the current cursor: head, then for each row open, the four values from
	 * ActionCursorAdapter.values joined by separator, and close, then tail. Plain text, for
	 * example, gives one tab-separated line per row. It always returns true, so the menu item
	 * counts as handled.
	 */
	private boolean send(String head, String open, String separator, String close, String tail) {
		StringBuilder text = new StringBuilder(head);
		for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
			text.append(open + TextUtils.join(separator, adapter.values(cursor)) + close);
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
				.putExtra(Intent.EXTRA_TEXT, text + tail);
		try {
			// The chooser lets the user pick any app that accepts text; if none can be started, a
			// toast is shown instead.
			startActivity(Intent.createChooser(intent, getString(R.string.chooseapp)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, R.string.emailerror, Toast.LENGTH_LONG).show();
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_main_clear_db:
			// Deletes every row of action but keeps the name table, and requery then refreshes the
			// shown cursor so the list becomes empty.
			db.delete("action", null, null);
			return cursor.requery();
		case R.id.menu_main_settings:
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		case R.id.menu_main_search:
			return onSearchRequested();
		case R.id.menu_main_sendasplain:
			return send("", "", "\t", "\n", "");
		case R.id.menu_main_sendashtml:
			return send("<table>", "<tr><td>", "</td><td>", "</td></tr>", "</table>");
		case R.id.menu_main_sendascsv:
			// CSV starts with a quoted header line and wraps each value in quotes, giving
			// "t","n","p","a" per line, so a name with a comma stays one field.
			return send("\"Time\",\"Name\",\"Package\",\"Action\"\n", "\"", "\",\"", "\"\n", "");
		}
		return super.onOptionsItemSelected(item);
	}
}
