/*
 * Checks that DecimalUtil returns exact decimal results where plain double arithmetic would drift;
 * for example, 0.1 + 0.2 as doubles is not 0.3. A delta of 0 requires exact equality.
 */
package com.draverix.mall.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecimalUtilTest {

    @Test
    public void sumsAndProductsAreExactDecimals() {
        assertEquals(0.3, DecimalUtil.add(0.1, 0.2), 0);
        assertEquals(3.3, DecimalUtil.mul(1.1, 3), 0);
    }

    @Test
    public void divisionKeepsOnlyWholeStepsAtScale() {
        // points: 150 with a step of 100 make one step
        assertEquals(1.0, DecimalUtil.div(150.0, 100, 0), 0);
        // 2 divided by 3 at scale 2 gives 0.66, not 0.67, so digits beyond the scale are cut off,
        // not rounded.
        assertEquals(0.66, DecimalUtil.div(2.0, 3, 2), 0);
    }
}
