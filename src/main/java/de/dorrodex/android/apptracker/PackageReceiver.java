/*
 * Records each package broadcast as a row in the action log, and stores the package's current
 * label in the name table while the package is still installed. Actions unticked in the settings
 * set are skipped, and so are the add and remove broadcasts that come with an update.
 */
package de.dorrodex.android.apptracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import java.util.Set;

public class PackageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String packageid = intent.getData().getSchemeSpecificPart();
		Set<String> actions = PreferenceManager.getDefaultSharedPreferences(context)
				.getStringSet("actions", null);
		// A null set, meaning one never saved, allows every action. The second test drops an add
		// or remove marked EXTRA_REPLACING, so an update logs only the REPLACED action.
		if (actions != null && !actions.contains(action)
				|| !Intent.ACTION_PACKAGE_REPLACED.equals(action)
				&& intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
			return;
		}
		SQLiteDatabase db = new MySQLiteOpenHelper(context).getWritableDatabase();
		db.execSQL("INSERT INTO action VALUES (NULL, ?, ?, ?)",
				new Object[] { packageid, action, System.currentTimeMillis() });
		PackageManager pm = context.getPackageManager();
		try {
			// INSERT OR REPLACE keeps one name per package, refreshed on each broadcast; a removed
			// package is no longer found, so its earlier name stays in the table.
			db.execSQL("INSERT OR REPLACE INTO name VALUES (?, ?)", new Object[] { packageid,
					pm.getApplicationInfo(packageid, 0).loadLabel(pm) });
		} catch (PackageManager.NameNotFoundException e) {
			// removed
		}
		db.close();
	}
}
