/*
 * A test class that doubles as a runnable program: main runs its one test through JUnitCore, and
 * that test launches the app as the Android host would and prints the first screen. The other
 * tests use launch() as their way in.
 */
package com.SylaNex;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, which stands in for Android here, and prints what its first
 * screen shows: its title and its buttons' words.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Runs only this class's tests, prints each failure's trace to stderr and exits with 0 on
        // success, 1 otherwise.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The host's part, as Android does it: creates the providers that the manifest declares,
     * then launches the manifest's launcher activity.
     */
    static AppCompatActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // providers is null when the manifest declares none, so this loop needs at least one
        // declared provider.
        for (ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider is loaded by class name and created under its authority before any
            // activity, so code that expects providers at startup finds them ready.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
        // Resolves the launcher activity the manifest declares; the cast below fails unless it is
        // an AppCompatActivity.
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (AppCompatActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        AppCompatActivity screen = launch();
        System.out.println(screen.getSupportActionBar().getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    /**
     * Walks the view tree depth first, printing each Button's text in layout order and skipping
     * leaf views that are not buttons.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
