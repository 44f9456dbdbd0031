/*
 * Exercises the cost calculator offline: one test fills its four inputs and checks the yearly sum
 * and saving, and two check how the input watchers clamp values as they are set.
 */
package com.draverix.mall.evm;

import android.widget.EditText;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.evm.activity.EvmCountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cost calculator (offline). */
@RunWith(RobolectricTestRunner.class)
public class EvmCountActivityTest {

    /**
     * Built once per test, since JUnit makes a new instance for each test.
     */
    private final EvmCountActivity activity = Robolectric.buildActivity(EvmCountActivity.class).setup().get();

    private EditText edit(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void calculatesTheSavingsOfTheGivenCompany() {
        edit(R.id.count_employee).setText("200");
        edit(R.id.amount_purchase).setText("500");
        edit(R.id.area_warehouse).setText("50");
        edit(R.id.manager_warehouse).setText("2");
        // the field typed in last keeps the focus
        shadowOf(activity).setCurrentFocus(edit(R.id.manager_warehouse));

        // The looper runs two seconds ahead, so work posted with a delay of up to two seconds also
        // runs.
        activity.findViewById(R.id.calculate_text).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // 200*30*12*4 + 2*(500*100) + 50*360 + 2*13*4800 + 500*0.2*10000
        assertEquals("1530800", text(R.id.sum_year));
        // 1530800 / 50000 = 30.6
        assertEquals("31", text(R.id.sum_save));
        // The typed manager count is repeated in its own text view.
        assertEquals("2", text(R.id.manager_warehouse_text));
    }

    @Test
    public void watchersKeepTheInputsInRange() {
        // The watchers run on every setText, so the text can be read back at once: 0 becomes 1,
        // and 1234567 is capped to 999999.
        edit(R.id.count_employee).setText("0");
        assertEquals("1", edit(R.id.count_employee).getText().toString());
        edit(R.id.manager_warehouse).setText("1234567");
        assertEquals("999999", edit(R.id.manager_warehouse).getText().toString());

        // Purchase amounts keep at most three decimals, and a lone point gets a leading 0.
        edit(R.id.amount_purchase).setText("12.34567");
        assertEquals("12.345", edit(R.id.amount_purchase).getText().toString());
        edit(R.id.amount_purchase).setText(".");
        assertEquals("0.", edit(R.id.amount_purchase).getText().toString());

        edit(R.id.area_warehouse).setText("0");
        assertEquals("1", edit(R.id.area_warehouse).getText().toString());
        // For the area, 0 is also answered with a toast.
        assertEquals("辅料仓库面积不能为0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPastedCountBeyondTheIntRangeIsCappedToo() {
        // Eleven digits exceed an int's largest value of 2147483647, yet the count is still capped
        // to 999999.
        edit(R.id.count_employee).setText("12345678901");
        assertEquals("999999", edit(R.id.count_employee).getText().toString());
    }
}
