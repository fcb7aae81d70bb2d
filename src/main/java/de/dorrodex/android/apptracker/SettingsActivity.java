/*
 * Shows the preference screen defined in R.xml.settings and wraps it in a Flurry analytics
 * session. The session is opened only when the "analytics" preference, which defaults to true, is
 * on.
 */
package de.dorrodex.android.apptracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;

public class SettingsActivity extends PreferenceActivity {

	private boolean flurrySession;

	@Override
	protected void onStart() {
		super.onStart();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The value is stored so that onStop ends a session exactly when this call started one,
		// even if the preference changes in between.
		flurrySession = prefs.getBoolean("analytics", true);
		if (flurrySession) {
			String flurryapikey = "YOUR_FLURRY_API_KEY";
			FlurryAgent.onStartSession(this, flurryapikey);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The setting as onStart read it.
		if (flurrySession) {
			FlurryAgent.onEndSession(this);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
