/*
 * Checks that the manifest declares the main screen singleTask. It also checks that a new intent
 * with PARAM_POSITION 1, delivered to the running instance, selects the category item on its
 * bottom bar.
 */
package com.draverix.mall.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.BottomNavigationView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aTabHandedToTheRunningMainScreenIsShown() throws PackageManager.NameNotFoundException {
        TestServer.fresh();
        // Screens that finish hand the main screen a tab; it must come back as the same activity.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent delivers to the existing instance, as singleTask does. Idling lets a tab
        // switch that was posted to the main thread run before the check.
        controller.newIntent(new Intent().putExtra(MainActivity.PARAM_POSITION, 1));
        ShadowLooper.idleMainLooper();

        BottomNavigationView bar = controller.get().findViewById(R.id.bottom_bar);
        // Position 1 must map to the category item of the bottom bar.
        assertEquals(R.id.category, bar.getSelectedItemId());
    }
}
