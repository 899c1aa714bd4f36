/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), whose map needs Google Play
 * services on the device, which Robolectric lacks. Called members only. The map draws nothing: it
 * keeps its markers and camera, tells the camera-idle listener after each camera move (posted, as a
 * map does once the move ends) and hands marker taps (clickMarker) to the marker-click listener.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        /** Returns true when the click is handled (no default behaviour follows). */
        boolean onMarkerClick(Marker marker);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<CameraPosition> cameraMoves = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f);
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        cameraMoves.add(update.position);
        handler.post(() -> {
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * The region the map view shows around the camera target: 256dp tiles, 2^zoom tiles around the
     * world, Web Mercator in latitude.
     */
    public Projection getProjection() {
        LatLng target = cameraPosition.target;
        double worldPx = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
        double halfW = view.getWidth() / 2.0 / worldPx, halfH = view.getHeight() / 2.0 / worldPx;
        double y = 0.5 - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(target.latitude) / 2)) / (2 * Math.PI);
        LatLng southwest = new LatLng(latitudeAt(y + halfH), target.longitude - halfW * 360);
        LatLng northeast = new LatLng(latitudeAt(y - halfH), target.longitude + halfW * 360);
        return new Projection(new VisibleRegion(new LatLngBounds(southwest, northeast)));
    }

    private static double latitudeAt(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }

    // Stand-in only, for tests: what the map shows and a tap on a marker.

    /** Markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** Camera positions set by moveCamera, oldest first. */
    public List<CameraPosition> getCameraMoves() {
        return cameraMoves;
    }

    /** A tap on the marker: the marker-click listener is told; returns what it returned. */
    public boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }
}
