// Stand-in for the Google Play services class GoogleApiClient (not in play-services-basement),
// which Robolectric cannot host (it connects to Play services on a device). Here it only carries
// the Context it was built with; connect() has nothing to connect to.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;

    GoogleApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    /** The Context the client was built with; the location settings stand-in reads it. */
    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
