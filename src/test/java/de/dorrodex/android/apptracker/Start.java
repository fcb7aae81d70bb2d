/*
 * Shared test helpers plus a runnable entry point. start installs the apps named in the apps
 * system property, given as comma-joined id=label pairs, and prints the resulting list rows.
 * install registers a package with the shadow package manager and then sends ADDED, as a real
 * install would. broadcast finds the receiver through the manifest and calls it directly. rows
 * renders each list item through the adapter.
 */
package de.dorrodex.android.apptracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start: see README.md. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// For example, apps=a.mail=Mail,a.q=B installs two apps; every pair needs an "=", or
		// indexing [1] throws.
		for (String app : System.getProperty("apps").split(",")) {
			install(app.split("=")[0], app.split("=")[1]);
		}
		System.out.print(rows(launch()));
	}

	static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	// via the manifest (Robolectric drops its data filters)
	static void broadcast(String action, String packageid, boolean replacing) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(action, Uri.parse("package:" + packageid))
				.putExtra(Intent.EXTRA_REPLACING, replacing);
		// Waiting 2 ms gives each logged action a later timestamp, so the newest-first order the
		// tests compare stays fixed.
		Thread.sleep(2);
		((BroadcastReceiver) Class.forName(context.getPackageManager()
				.queryBroadcastReceivers(intent, 0).get(0).activityInfo.name).newInstance())
				.onReceive(context, intent);
	}

	static void install(String packageid, String label) throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = packageid;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		// A new PackageInfo has no applicationInfo until installPackage supplies one, so the label
		// can only be set here, still before the ADDED broadcast loads it.
		info.applicationInfo.nonLocalizedLabel = label;
		broadcast(Intent.ACTION_PACKAGE_ADDED, packageid, false);
	}

	static String rows(ListActivity activity) {
		String rows = "";
		for (int i = 0; i < activity.getListAdapter().getCount(); i++) {
			// With no view to reuse, getView inflates and binds a fresh row for position i.
			View row = activity.getListAdapter().getView(i, null, null);
			rows += ((TextView) row.findViewById(R.id.Action_Packageid)).getText() + " "
					+ ((TextView) row.findViewById(R.id.Action_Action)).getText() + "\n";
		}
		return rows;
	}
}
