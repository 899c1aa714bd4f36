/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), whose map needs Google Play
 * services on the device, which Robolectric lacks. Called members only; see GoogleMap.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
