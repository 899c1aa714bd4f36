/*
 * Stand-in for android-maps-utils clustering (com.google.maps.android.clustering), whose renderer
 * needs map internals that the play-services-maps stand-in does not have. Called members only; see
 * ClusterManager.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** An item shown on the map, alone or in a cluster. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
