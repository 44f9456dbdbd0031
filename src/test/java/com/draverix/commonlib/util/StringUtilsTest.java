/*
 * Checks three StringUtils helpers against fixed inputs, including null for the two validators.
 */
package com.draverix.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void telephoneIsAnElevenDigitMainlandMobile() {
        assertTrue(StringUtils.isTelephone("13812345678"));
        assertTrue(StringUtils.isTelephone("19912345678"));
        // A second digit of 2 fails while 3 and 9 pass, so the check covers more than the leading
        // 1.
        assertFalse(StringUtils.isTelephone("12812345678"));
        // Ten digits fail, as do separators in the next case.
        assertFalse(StringUtils.isTelephone("1381234567"));
        assertFalse(StringUtils.isTelephone("138-1234-5678"));
        assertFalse(StringUtils.isTelephone(null));
    }

    @Test
    public void emailNeedsNameAtDottedDomain() {
        assertTrue(StringUtils.isEmail("buyer.one@shop.example"));
        assertFalse(StringUtils.isEmail("buyer@shop"));
        assertFalse(StringUtils.isEmail("buyer shop.example"));
        assertFalse(StringUtils.isEmail(null));
    }

    @Test
    public void addCommaGroupsIntegerDigitsAndKeepsTheFraction() {
        assertEquals("3,205,600.0", StringUtils.addComma("3205600.0"));
        // A double printed in scientific notation is expanded to its whole value before grouping,
        // and its zero fraction is dropped, unlike the plain "3205600.0" above, which keeps ".0".
        assertEquals("20,000,000", StringUtils.addComma("2.0E7"));
        assertEquals("999", StringUtils.addComma("999"));
    }
}
