/*
 * Stand-in for android-maps-utils clustering (com.google.maps.android.clustering), whose renderer
 * needs map internals that the play-services-maps stand-in does not have. Called members only.
 * cluster() groups the items that share a position: one item gets its own marker (title and
 * snippet), two or more get one cluster marker (titled with their count). As with the real manager,
 * the map hands marker taps to it once it is set as the map's marker-click listener; a tap goes to
 * the cluster-item or the cluster listener.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, Cluster<T>> shown = new HashMap<>();
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public boolean addItems(Collection<T> items) {
        return this.items.addAll(items);
    }

    /** Replaces the markers this manager drew by one marker per position. */
    public void cluster() {
        for (Marker marker : shown.keySet()) marker.remove();
        shown.clear();
        Map<LatLng, List<T>> byPosition = new LinkedHashMap<>();
        for (T item : items) {
            List<T> group = byPosition.get(item.getPosition());
            if (group == null) byPosition.put(item.getPosition(), group = new ArrayList<>());
            group.add(item);
        }
        for (Map.Entry<LatLng, List<T>> entry : byPosition.entrySet()) {
            List<T> group = entry.getValue();
            MarkerOptions options = new MarkerOptions().position(entry.getKey());
            if (group.size() == 1) {
                options.title(group.get(0).getTitle()).snippet(group.get(0).getSnippet());
            } else {
                options.title(String.valueOf(group.size()));
            }
            shown.put(map.addMarker(options), new StaticCluster<>(entry.getKey(), group));
        }
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    /** Items are grouped by position alone, so a camera move leaves the clusters as they are. */
    @Override
    public void onCameraIdle() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = shown.get(marker);
        if (cluster == null) return false;
        if (cluster.getSize() == 1) {
            return onClusterItemClickListener != null
                    && onClusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override public LatLng getPosition() {
            return position;
        }

        @Override public Collection<T> getItems() {
            return items;
        }

        @Override public int getSize() {
            return items.size();
        }
    }
}
