/*
 * Runs once per process, before any activity: it starts the Mobile Ads SDK, then builds an
 * AppOpenManager from this Application.
 */
package com.SylaNex;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app: it initializes the ads and creates the one AppOpenManager, which shows an app-open
 * ad whenever the app comes to the foreground.
 */
public class MyApplication extends Application {
    /**
     * Keeps the manager referenced for as long as the Application object lives.
     */
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener's body is empty, so the status is ignored and onCreate carries
        // on without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(this);
    }
}
