/*
 * Checks where a launch of SplashActivity ends, taking the screen that follow returns after the
 * splash: the guide on a first launch, the main screen on later ones, and the guide again when the
 * stored splash code is the older 1.0. Preferences set through MyPrefs decide the route, and
 * TestServer.fresh runs before each test.
 */
package com.draverix.mall.ui.activity;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.main.GuideActivity;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.util.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.draverix.mall.StartFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestServer.fresh();
        // Storage permissions are granted up front, so the launch does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.STORAGE_PERMISSIONS);
    }

    private Activity launch() throws InterruptedException {
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void firstLaunchShowsGuideWhoseStartButtonOpensHomeTab() throws InterruptedException {
        Activity guide = launch();
        assertTrue(guide instanceof GuideActivity);

        guide.findViewById(R.id.guide_ib_start).performClick();
        Activity main = follow(guide);

        assertTrue(main instanceof MainActivity);
        BottomNavigationView bar = main.findViewById(R.id.bottom_bar);
        // The guide's start button leads to the main screen with the home tab selected.
        assertEquals(R.id.home, bar.getSelectedItemId());
    }

    @Test
    public void laterLaunchGoesStraightToMainAndClearsReload() throws InterruptedException {
        launch();
        // The first launch leaves the reload flag set; the second goes straight to the main screen
        // and clears it.
        assertTrue(MyPrefs.getIsReload());

        assertTrue(launch() instanceof MainActivity);
        assertTrue(!MyPrefs.getIsReload());
    }

    @Test
    public void firstLaunchWithTheCurrentSplashCodeSkipsGuide() throws InterruptedException {
        // Storing 1.1 before a first launch skips the guide.
        MyPrefs.putSplashCode("1.1");
        assertTrue(launch() instanceof MainActivity);

        MyPrefs.putIsFirst(false);
        // With the first-launch flag off but the older code 1.0 stored, the guide shows again.
        MyPrefs.putSplashCode("1.0");
        assertTrue(launch() instanceof GuideActivity);
    }
}
