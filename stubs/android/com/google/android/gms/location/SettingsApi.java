// Stand-in for the Google Play services interface SettingsApi, which Robolectric cannot host.
// LocationServices.SettingsApi implements it over Android's LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(
            GoogleApiClient client, LocationSettingsRequest locationSettingsRequest);
}
