// Stand-in for the Google Play services class LocationServices, which Robolectric cannot host
// (fused location and the settings check run in Play services on a device). Here the client and
// the settings check read Android's LocationManager, which Robolectric shadows, so tests set fixes
// and provider states through ShadowLocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    /**
     * SUCCESS when the LocationManager has the GPS, fused or network provider enabled; otherwise
     * SETTINGS_CHANGE_UNAVAILABLE (RESOLUTION_REQUIRED would need a settings dialog this host lacks).
     */
    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(
                GoogleApiClient client, LocationSettingsRequest locationSettingsRequest) {
            LocationManager manager =
                    (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            int code = anyProviderEnabled(manager)
                    ? LocationSettingsStatusCodes.SUCCESS
                    : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
            return new PendingResult<>(new LocationSettingsResult(new Status(code)));
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private static boolean anyProviderEnabled(LocationManager manager) {
        if (manager == null) return false;
        for (String provider : FusedLocationProviderClient.SOURCES) {
            try {
                if (manager.isProviderEnabled(provider)) return true;
            } catch (IllegalArgumentException ignored) {
                // provider unknown to this LocationManager
            }
        }
        return false;
    }
}
