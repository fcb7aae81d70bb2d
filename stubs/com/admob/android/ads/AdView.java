// Stand-in for the AdMob ad service, which can't be had here: a view that says "Ad".
package com.admob.android.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		// Shows fixed text "Ad", unlike AdMob's view, which loads ads from the network.
		setText("Ad");
	}
}
