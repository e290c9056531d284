// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. The state of the initialized service.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
