/*
 * Checks how BottomTabLayout moves its highlight and reports taps. With false as the second
 * argument to setDataSource, tapping tab 3 is reported but leaves the highlight on tab 0, while
 * tab 1 does take the highlight. With true, setCheck can move the highlight to tab 3.
 */
package com.draverix.view;

import static org.junit.Assert.assertEquals;

import com.draverix.mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomTabLayoutTest {

    /**
     * Five tabs that share one image, since the test only uses their positions.
     */
    private static final int[] IMAGES = {R.mipmap.add_enable2x, R.mipmap.add_enable2x, R.mipmap.add_enable2x,
            R.mipmap.add_enable2x, R.mipmap.add_enable2x};

    @Test
    public void withoutTagOnlyTheFirstTwoTabsTakeTheHighlightButEveryTapIsReported() {
        BottomTabLayout tabs = new BottomTabLayout(RuntimeEnvironment.getApplication());
        final List<Integer> reported = new ArrayList<>();
        tabs.setOnItemOnclickListener(new BottomTabLayout.OnItemOnclickListener() {
            @Override
            public void onItemClick(int position) {
                reported.add(position);
            }
        });
        tabs.setDataSource(IMAGES, false);
        // Tab 3 does not take the highlight in this mode, so the check stays on tab 0.
        tabs.getChildAt(3).performClick();
        assertEquals(0, tabs.getCheckId());
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(1).performClick();
        assertEquals(1, tabs.getCheckId());
        // The 0 is reported before any tap, and tab 1 appears only once even though it was tapped
        // twice, so the repeat tap on the already-checked tab adds no report.
        assertEquals("[0, 3, 1]", reported.toString());

        BottomTabLayout menu = new BottomTabLayout(RuntimeEnvironment.getApplication());
        menu.setDataSource(IMAGES, true);
        // In the mode set by true, tab 3 can be checked.
        menu.setCheck(3);
        assertEquals(3, menu.getCheckId());
    }
}
