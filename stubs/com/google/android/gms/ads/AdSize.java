// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. The size of a banner.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
