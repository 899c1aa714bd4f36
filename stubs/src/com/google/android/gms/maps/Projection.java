/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), whose map needs Google Play
 * services on the device, which Robolectric lacks. Called members only; see GoogleMap.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

/** The map's projection at the moment it was asked for. */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
