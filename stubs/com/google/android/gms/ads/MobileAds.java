// Stand-in for Google Mobile Ads, which is not served here: a plain ad service that
// shows nothing. Initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once, unlike the asynchronous SDK.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
