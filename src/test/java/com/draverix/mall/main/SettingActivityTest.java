/*
 * Covers two actions of the settings screen against a fresh test server: showing and clearing the
 * cache size, and logging out through a confirm dialog. AccountFlow's click and await do the taps
 * and the waits for background work.
 */
package com.draverix.mall.main;

import android.app.Activity;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.util.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        TestServer.fresh();
        // This activity is built but not set up. It only supplies the application context, so a
        // 2048-byte file is in the cache directory before the real screen measures it.
        SettingActivity probe = Robolectric.buildActivity(SettingActivity.class).get();
        try (FileOutputStream out = new FileOutputStream(new File(probe.getApplicationContext().getCacheDir(), "page"))) {
            out.write(new byte[2048]);
        }
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final TextView size = setting.findViewById(R.id.tv_cahche);
        // With 2 KB in the cache, the shown size must be something other than 0K.
        assertFalse("0K".equals(size.getText().toString()));

        click(setting.findViewById(R.id.rl_cache));
        // The label shows 0K right after the tap, before the background clearing has finished.
        assertEquals("0K", size.getText().toString());
        // the HTTP cache folder and Glide's disk cache go on a background thread, then the result shows
        await(() -> setting.getString(R.string.clean_cache_succeed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutClearsTheLoginAndReportsIt() throws Exception {
        TestServer.fresh();
        loginAs("13800000001", "abc12345");
        assertTrue(MyPrefs.isLogin());
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting.findViewById(R.id.btn_out));
        // Logout asks for confirmation in a dialog, and only the confirm button goes on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        await(setting::isFinishing);

        assertFalse(MyPrefs.isLogin());
        // The screen finishes with RESULT_OK, so the activity that started it can learn of the
        // logout.
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    }
}
