// Stand-in for the Google Play services class LocationResult, which Robolectric cannot host. Here
// it carries the fixes Android's LocationManager reported in one update.
package com.google.android.gms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    public List<Location> getLocations() {
        return new ArrayList<>(locations);
    }

    /** The newest fix of this update, or null if it holds none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
