// Stand-in for Google Play services maps, for running under Robolectric; written from the app's calls (activity/Images).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;
    private boolean liteMode;

    public GoogleMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }
}
