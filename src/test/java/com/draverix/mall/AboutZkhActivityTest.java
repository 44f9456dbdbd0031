/*
 * Starts the about activity under Robolectric and checks the version label and the start of the
 * about text it shows.
 */
package com.draverix.mall;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutZkhActivityTest {

    @Test
    public void showsTheVersionAndTheAboutText() {
        // setup() runs create, start and resume, so both texts are filled before they are read.
        AboutZkhActivity about = Robolectric.buildActivity(AboutZkhActivity.class).setup().get();
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.content)).getText().toString().startsWith("本商城面向企业客户"));
    }
}
