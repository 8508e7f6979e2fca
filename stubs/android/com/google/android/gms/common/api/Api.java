// Stand-in for the Google Play services class Api (not in play-services-basement), which
// Robolectric cannot host. Here it only names an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
