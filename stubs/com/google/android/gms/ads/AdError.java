// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. An error that an ad reports.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
