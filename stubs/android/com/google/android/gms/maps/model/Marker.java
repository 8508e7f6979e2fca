// Stand-in for the Google Play services maps class Marker, which Robolectric cannot host. Here it
// is the record of one marker a GoogleMap stand-in was asked to draw.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    /** Made by the GoogleMap stand-in in addMarker. */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /** The icon the marker was drawn with (for tests; the real Marker has no getter for it). */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
