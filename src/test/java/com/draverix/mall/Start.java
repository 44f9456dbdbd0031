package com.draverix.mall;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draverix.mall.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import evmserver.EvmServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server replacements on this machine, boots the app from
 * its launcher under Robolectric, follows the activities it starts until one shows, prints that
 * screen's class and texts and saves a PNG of it (target/screen.png).
 * -Dstart.launches=2 starts it twice, so the second launch is no longer the first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        TestServer.fresh();
        EvmServer cabinets = EvmServer.start();
        System.setProperty("evm.host", "127.0.0.1");
        System.setProperty("evm.port", String.valueOf(cabinets.port()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        Activity screen = null;
        for (int i = Integer.getInteger("start.launches", 1); i > 0; i--) {
            screen = StartFlow.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        File png = new File("target/screen.png");
        save(root, png);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Texts:" + texts);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder out) {
        // only what is on the screen: not hidden, not on another page, not scrolled away
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
