// Stand-in for Google Play services maps, for running under Robolectric; written from the app's calls (activity/Images).
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map drawn as a plain colour on its MapView: it keeps its type, camera and markers;
 * a tap on the view reports the camera target to the click listener.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final int COLOUR_NORMAL = 0xFFE8E2D0;
    private static final int COLOUR_SATELLITE = 0xFF35552E;

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private int mapType;
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private OnMapClickListener clickListener;

    GoogleMap(MapView view) {
        this.view = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onMapClick(target);
            }
        });
        setMapType(MAP_TYPE_NORMAL);
    }

    public void setMapType(int type) {
        mapType = type;
        view.setBackgroundColor(colour());
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /** Hands back a placeholder image of the view's size in the map type's colour. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour());
        callback.onSnapshotReady(bitmap);
    }

    private int colour() {
        return mapType == MAP_TYPE_SATELLITE ? COLOUR_SATELLITE : COLOUR_NORMAL;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
