package com.draverix.mall.main;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs the main thread until a condition holds, giving requests to the mall server replacement up
 * to 5 s to come back.
 */
public final class UiWait {

    private UiWait() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            // a little main-thread time also lets the next layout pass run
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met within 5 s");
    }
}
