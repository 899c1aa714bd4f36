/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), whose map needs Google Play
 * services on the device, which Robolectric lacks. Called members only; see GoogleMap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
