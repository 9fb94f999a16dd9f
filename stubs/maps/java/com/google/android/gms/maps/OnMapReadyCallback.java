// Stand-in for Google Play services maps, for running under Robolectric; written from the app's calls (activity/Images).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
