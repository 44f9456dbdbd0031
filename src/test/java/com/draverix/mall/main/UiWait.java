package com.draverix.mall.main;

import org.robolectric.shadows.ShadowLooper;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs the main thread until a condition holds, giving requests to the mall server replacement up
 * to 5 s to come back.
 */
public final class UiWait {

    /** Rx tasks handed to a scheduler and not yet run: requests on io, their answers on main. */
    private static final Set<Runnable> unfinished = ConcurrentHashMap.newKeySet();

    private UiWait() {
    }

    /** Counts the Rx tasks from now on; TestServer.fresh calls it before each test. */
    public static void countTasks() {
        unfinished.clear();
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable counted = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        unfinished.remove(this);
                    }
                }
            };
            unfinished.add(counted);
            return counted;
        });
    }

    /** Runs the main thread until every request made so far has come back and been handled. */
    public static void settled() throws Exception {
        until(unfinished::isEmpty);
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
