package com.draverix.mall;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Follows the app as Android would: runs the main thread until the activity starts another, then
 * starts that one, until an activity stays.
 */
public final class StartFlow {

    private StartFlow() {
    }

    public static Activity follow(Activity activity) throws InterruptedException {
        while (true) {
            Intent next = null;
            // up to 5 s for background work (requests, file work) to come back to the main thread
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    if (!activity.isFinishing() && i >= 20) {
                        return activity;
                    }
                    Thread.sleep(50);
                }
            }
            if (next == null) {
                return activity;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }
}
