/*
 * Forwards lifecycle events to an AppOpenManager: only ON_START reaches it, as a call to its
 * onStart, while the any-event pass and every other event are ignored.
 */
package com.SylaNex;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager receiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the logger decides whether onStart runs; without one it
            // always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                receiver.onStart();
            }
            return;
        }
    }
}
