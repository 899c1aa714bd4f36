/*
 * Stand-in for android-maps-utils clustering (com.google.maps.android.clustering), whose renderer
 * needs map internals that the play-services-maps stand-in does not have. Called members only; see
 * ClusterManager.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items shown together under one marker. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
