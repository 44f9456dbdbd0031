/*
 * Checks MyPrefs on top of Hawk storage. The login state follows the stored access token, and
 * removeAll clears the session values while it keeps the first-launch flag and the splash code.
 */
package com.draverix.mall.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draverix.mall.entity.Invoice;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPrefsTest {

    @Before
    public void setUp() {
        // Hawk must be initialised before any MyPrefs call; the first test's not-logged-in check
        // depends on no token being left from another test.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void loginFollowsTheStoredToken() {
        assertFalse(MyPrefs.isLogin());
        MyPrefs.putAccessToken("token-1");
        assertTrue(MyPrefs.isLogin());
    }

    @Test
    public void logoutRemovesTheSessionAndKeepsLaunchFlags() {
        MyPrefs.putAccessToken("token-1");
        MyPrefs.putLoginMobile("13812345678");
        Invoice invoice = new Invoice();
        invoice.setInvoiceId(7);
        invoice.setInvoiceTitle("示例商贸有限公司");
        invoice.setType(2);
        MyPrefs.putCurrentInvoice(invoice);
        MyPrefs.putInvoiceId(7);
        MyPrefs.putIsFirst(true);
        MyPrefs.putSplashCode("1.1");
        assertEquals(7L, MyPrefs.getCurrentInvoiceId());
        // The same stored invoice id, 7, reads back both as a long and as an int.
        assertEquals(7, MyPrefs.getIntCurrentInvoiceId());

        MyPrefs.removeAll();

        assertFalse(MyPrefs.isLogin());
        assertEquals("", MyPrefs.getLoginMobile());
        // Cleared values read back as defaults: an empty string for the mobile and 0 for the ids
        // and the type.
        assertEquals(0, MyPrefs.getInvoiceId());
        assertEquals(0L, MyPrefs.getCurrentInvoiceId());
        assertEquals(0, MyPrefs.getCurrentInvoiceType());
        // The first-launch flag and the splash code survive removeAll.
        assertTrue(MyPrefs.getIsFirst());
        assertEquals("1.1", MyPrefs.getSplashCode());
    }
}
