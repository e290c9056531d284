// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. A request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
