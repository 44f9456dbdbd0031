package com.draverix.mall.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CleanDataUtilsTest {

    @Test
    public void cacheSizeCountsNestedFilesAndClearEmptiesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "http");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a"))) {
            out.write(new byte[1536]);
        }
        assertEquals("1.50KB", CleanDataUtils.getTotalCacheSize(context));

        CleanDataUtils.clearAllCache(context);

        assertEquals("0K", CleanDataUtils.getTotalCacheSize(context));
    }
}
