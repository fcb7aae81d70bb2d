/*
 * Turns each row of the action log, joined with the app's stored name, into one list row showing
 * timestamp, name and package, action label, background color and app icon. values() builds the
 * four display strings that both bindView and MainActivity's export use. Column indices follow
 * MainActivity's query: 1 is the package, 2 the action id, 3 the timestamp and 4 the joined name.
 * Action ids map to labels and colors by their position in action_ids, so the three arrays must
 * stay in the same order.
 */
package de.dorrodex.android.apptracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ActionCursorAdapter extends ResourceCursorAdapter {

	private final List<String> actionIds;
	private final String[] actions;
	private final int[] bgcolors;

	public ActionCursorAdapter(Context context, Cursor c) {
		super(context, R.layout.actionlistitem, c);
		actionIds = Arrays.asList(context.getResources().getStringArray(R.array.action_ids));
		actions = context.getResources().getStringArray(R.array.actions);
		bgcolors = context.getResources().getIntArray(R.array.bgcolors);
	}

	/**
	 * Returns time, name (empty when no name row was joined), package id and action label, in that
	 * order. Every stored action id must appear in action_ids, since indexOf gives -1 for a
	 * missing one.
	 */
	String[] values(Cursor cursor) {
		return new String[] { new Date(cursor.getLong(3)).toString(),
				cursor.isNull(4) ? "" : cursor.getString(4), cursor.getString(1),
				actions[actionIds.indexOf(cursor.getString(2))] };
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		String[] values = values(cursor);
		view.setBackgroundColor(bgcolors[actionIds.indexOf(cursor.getString(2))]);
		ImageView icon = view.findViewById(R.id.Action_Icon);
		try {
			// An app that is no longer installed has no icon to load, so the lookup throws and the
			// app's own icon is shown instead.
			icon.setImageDrawable(context.getPackageManager().getApplicationIcon(values[2]));
		} catch (PackageManager.NameNotFoundException e) {
			icon.setImageResource(R.drawable.icon);
		}
		((TextView) view.findViewById(R.id.Action_Timestampp)).setText(values[0]);
		((TextView) view.findViewById(R.id.Action_Packageid)).setText(cursor.isNull(4)
				? values[2] : values[1] + " (" + values[2] + ")");
		((TextView) view.findViewById(R.id.Action_Action)).setText(values[3]);
	}
}
