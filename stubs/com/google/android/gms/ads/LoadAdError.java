// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. The error of an ad that failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
