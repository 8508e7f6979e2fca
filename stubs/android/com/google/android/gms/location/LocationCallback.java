// Stand-in for the Google Play services class LocationCallback, which Robolectric cannot host.
// FusedLocationProviderClient calls it with each update Android's LocationManager reports.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
