/*
 * Robolectric tests that drive the app end to end through the helpers in Start. Fake installs and
 * broadcasts reach the receiver registered in the manifest; then a fresh MainActivity is launched
 * and its rows are read as "label action" lines, newest first. The tests cover logging an update
 * once, rows without a stored name, search by name or id, the settings filter, clearing and CSV
 * export.
 */
package de.dorrodex.android.apptracker;

import static android.content.Intent.*;
import static de.dorrodex.android.apptracker.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.preference.*;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTrackerTest {

	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Launches the main activity and clicks a menu item, returning the activity so the test can
	 * inspect what it shows or started.
	 */
	MainActivity click(int id) {
		MainActivity main = launch();
		shadowOf(main).clickMenuItem(id);
		return main;
	}

	/**
	 * Of the update's three broadcasts only REPLACED is logged. After the real removal the label
	 * can no longer be loaded, yet "Mail" still shows because the name table kept it.
	 */
	@Test
	public void logsChangesOnce() throws Exception {
		install("a.mail", "Mail");
		broadcast(ACTION_PACKAGE_REMOVED, "a.mail", true);
		broadcast(ACTION_PACKAGE_ADDED, "a.mail", true);
		broadcast(ACTION_PACKAGE_REPLACED, "a.mail", true);
		shadowOf(context.getPackageManager()).deletePackage("a.mail");
		broadcast(ACTION_PACKAGE_REMOVED, "a.mail", false);
		assertEquals("Mail (a.mail) Removed\nMail (a.mail) Updated\nMail (a.mail) Installed\n",
				rows(launch()));
	}

	@Test
	public void listShowsIdWithoutNameAndNoticeOnce() throws Exception {
		broadcast(ACTION_PACKAGE_REMOVED, "a.old", false);
		// The first launch stores the preference, so the second launch shows no toast and the
		// count stays at 1.
		launch();
		assertEquals("a.old Removed\n", rows(launch()));
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(context.getString(R.string.analytics_toast), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Query "q" matches the name Qt and the id a.q but not C (a.b), and the later install a.c
	 * comes first.
	 */
	@Test
	public void searchMatchesNameOrId() throws Exception {
		install("a.q", "B");
		install("a.c", "Qt");
		install("a.b", "C");
		assertEquals("Qt (a.c) Installed\nB (a.q) Installed\n", rows(Robolectric.buildActivity(
				SearchResults.class, new Intent(ACTION_SEARCH).putExtra("query", "q")).setup().get()));
	}

	@Test
	public void settingsUntickActions() throws Exception {
		// Settings are opened through the intent the main menu started; saving an empty action set
		// then makes the receiver skip the next install.
		PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(click(R.id.menu_main_settings)).getNextStartedActivity()).setup().get();
		assertTrue(((CheckBoxPreference) settings.findPreference("analytics")).isChecked());
		((MultiSelectListPreference) settings.findPreference("actions")).setValues(new HashSet<String>());
		install("a.mail", "Mail");
		assertEquals("", rows(launch()));
	}

	@Test
	public void clearEmptiesList() throws Exception {
		install("a.mail", "Mail");
		// After clearing, the list has no rows, so its empty view is visible.
		assertTrue(click(R.id.menu_main_clear_db).getListView().getEmptyView().isShown());
	}

	@Test
	public void sendsCsv() throws Exception {
		install("a.mail", "Mail, Post");
		assertTrue(shadowOf(click(R.id.menu_main_sendascsv)).getNextStartedActivity()
				.<Intent>getParcelableExtra(EXTRA_INTENT).getStringExtra(EXTRA_TEXT).matches(
				"\"Time\".+\n\".+\",\"Mail, Post\",\"a.mail\",\"Installed\"\n"));
	}
}
