package com.draverix.mall.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open BaseActivity screens so one can be finished from another. Held weakly, so a
 * destroyed activity is not kept alive.
 */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();

    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every kept activity of exactly this class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity.isFinishing()) {
                iterator.remove();
            } else if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
