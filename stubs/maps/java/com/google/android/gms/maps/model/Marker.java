// Stand-in for Google Play services maps, for running under Robolectric; written from the app's calls (activity/Images).
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker placed on a map; remove() takes it off the map's list of markers. */
public final class Marker {
    private final LatLng position;
    private final List<Marker> onMap;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.position = options.position;
        this.onMap = onMap;
    }

    public void remove() {
        onMap.remove(this);
    }
}
