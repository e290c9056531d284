// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. Told when initialization completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
