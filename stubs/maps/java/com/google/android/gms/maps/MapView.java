// Stand-in for Google Play services maps, for running under Robolectric; written from the app's calls (activity/Images).
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

/** The map's view: a plain frame whose background colour is that of the map type shown. */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }
}
