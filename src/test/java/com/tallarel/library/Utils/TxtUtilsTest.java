/*
 * Checks the price text built by TxtUtils. The red price adds a yen sign and two decimals, shows
 * the integer digits at size 14 and the sign and decimals at 12, and colours the text red. The
 * original price is grey, and a single strikethrough covers all of it.
 */
package com.tallarel.library.Utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxtUtilsTest {

    private static int sizeAt(SpannableString ss, int index) {
        AbsoluteSizeSpan[] spans = ss.getSpans(index, index + 1, AbsoluteSizeSpan.class);
        // If more than one size span covers the character, the last one returned is taken as its
        // size.
        return spans[spans.length - 1].getSize();
    }

    @Test
    public void redMoneyShowsYuanAndDecimalsSmallerThanTheIntegerPart() {
        SpannableString ss = TxtUtils.setRedMoney(1234.5);
        assertEquals("¥1234.50", ss.toString());
        assertEquals(12, sizeAt(ss, 0));
        assertEquals(14, sizeAt(ss, 1));
        assertEquals(14, sizeAt(ss, 4));
        assertEquals(12, sizeAt(ss, 5));
        // 1234.5 is padded to "¥1234.50": index 0, the sign, is 12; indexes 1 to 4, the integer
        // digits, are 14; index 5, the point, through index 7 are 12.
        assertEquals(12, sizeAt(ss, 7));
        // The colour is read from the first foreground span found over the whole string.
        assertEquals(0xFFE50012, ss.getSpans(0, ss.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void originalMoneyIsGreyAndStruckThroughWhole() {
        SpannableString ss = TxtUtils.setOriginalMoney(29.9);
        assertEquals("¥29.90", ss.toString());
        StrikethroughSpan strike = ss.getSpans(0, ss.length(), StrikethroughSpan.class)[0];
        assertEquals(0, ss.getSpanStart(strike));
        // The strikethrough runs from 0 to the full length, so it covers the yen sign as well.
        assertEquals(ss.length(), ss.getSpanEnd(strike));
        assertEquals(0xFF999999, ss.getSpans(0, ss.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }
}
