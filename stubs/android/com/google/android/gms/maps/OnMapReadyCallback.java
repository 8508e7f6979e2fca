// Stand-in for the Google Play services maps interface OnMapReadyCallback, which Robolectric cannot
// host. SupportMapFragment.getMapAsync calls it with the fragment's GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
