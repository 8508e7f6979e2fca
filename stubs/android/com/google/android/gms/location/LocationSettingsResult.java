// Stand-in for the Google Play services class LocationSettingsResult, which Robolectric cannot
// host. Here it carries the Status (from play-services-basement) the settings check came to.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
