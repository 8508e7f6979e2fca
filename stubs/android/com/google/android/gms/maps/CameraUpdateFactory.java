// Stand-in for the Google Play services maps class CameraUpdateFactory, which Robolectric cannot
// host. Here it builds the target-and-zoom camera move GoogleMap.animateCamera records.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
