/*
 * Checks that CounterView's plus and minus buttons keep the count between 1 and the set maximum.
 * The add listener fires only for a plus tap that actually raised the count. It also checks that a
 * number typed into the field is read back as is.
 */
package com.tallarel.library.View;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import com.tallarel.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CounterViewTest {

    @Test
    public void stepsStayBetweenOneAndTheMaximum() {
        Application app = RuntimeEnvironment.getApplication();
        CounterView counter = new CounterView(app);
        // A one-element array lets the anonymous listener increase the count it records.
        final int[] adds = {0};
        counter.setOnAddClickListener(new CounterView.OnAddClickListener() {
            @Override
            public void addClick() {
                adds[0]++;
            }
        });
        counter.setMaxNum(3);
        counter.setCurrentNum(2);

        counter.findViewById(R.id.iv_add).performClick();
        counter.findViewById(R.id.iv_add).performClick();
        assertEquals(3, counter.getCurrentNum());
        // Starting at 2 with a maximum of 3, the first plus tap reaches 3 and the second is
        // blocked, so the listener ran once.
        assertEquals(1, adds[0]);

        counter.findViewById(R.id.iv_cut).performClick();
        counter.findViewById(R.id.iv_cut).performClick();
        counter.findViewById(R.id.iv_cut).performClick();
        // Three minus taps from 3 go to 2 and then to 1, and the third tap leaves the count at 1.
        assertEquals(1, counter.getCurrentNum());

        // a typed number above the maximum is kept, it only stops the plus button
        ((EditText) counter.findViewById(R.id.et_num)).setText("7");
        counter.findViewById(R.id.iv_add).performClick();
        assertEquals(7, counter.getCurrentNum());
    }
}
