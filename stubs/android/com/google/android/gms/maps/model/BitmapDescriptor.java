// Stand-in for the Google Play services maps class BitmapDescriptor, which Robolectric cannot host.
// Here it only holds the bitmap a marker icon was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap this icon was made from (for tests; the real class exposes nothing). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
