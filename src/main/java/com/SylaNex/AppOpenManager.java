/*
 * Keeps at most one app-open ad loaded and puts it on screen when the process as a whole returns
 * to the foreground. The constructor registers this object for per-activity callbacks and for
 * process lifecycle events, then starts the first load. The activity callbacks keep
 * currentActivity pointing at the activity most recently started or resumed. ON_START calls
 * showAdIfAvailable, which shows the ad only when one is held, an activity is known and no ad is
 * on screen; otherwise it just requests a load. Dismissing the ad clears it and loads the next.
 */
package com.SylaNex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the activity in front each time the app comes to the foreground.
 * It observes the process lifecycle; ON_START reaches onStart through the generated
 * AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Static, so every instance shares it. It turns true only when the SDK reports the ad on
     * screen and false again on dismissal, which stops a second ON_START from showing over a
     * visible ad.
     */
    private static boolean isShowingAd = false;
    private final Application myApplication;
    /**
     * Null means no ad is held. The load callback fills it, dismissal empties it, and both fetchAd
     * and showAdIfAvailable test it.
     */
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    /** Loads the next ad unless one is held. */
    public void fetchAd() {
        // Only a held ad blocks a request; a load still in flight does not, so two calls before
        // the first callback each start one.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                    }
                });
    }

    /** Shows the held ad over the activity in front, then loads the next one. */
    public void showAdIfAvailable() {
        // Any missing condition ends in fetchAd, which does nothing if an ad is already held, for
        // example an ad that loaded while currentActivity is null.
        if (isShowingAd || appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // appOpenAd must be cleared before fetchAd, since fetchAd returns at once while an
                // ad is held.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // On a show failure both fields keep their values, so the same ad is tried again
                // on the next foreground start.
                Log.i(TAG, adError.getMessage());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
                Log.d(TAG, "The ad was shown.");
            }
        });
        appOpenAd.show(currentActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the held activity is cleared, so destroying some other activity keeps the reference
        // to the one in front.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
