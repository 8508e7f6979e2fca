// Stand-in for the Google Play services class PendingResult (not in play-services-basement), which
// Robolectric cannot host. Here the result is already known; setResultCallback delivers it on the
// main looper, as the real one does for callers on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
