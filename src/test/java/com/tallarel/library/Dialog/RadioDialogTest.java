/*
 * Checks RadioDialog, which is built from a list of strings and a default string. When it shows,
 * the row matching the default is checked. A tap closes the dialog before it passes the position
 * to the listener, and it moves the check to the tapped row. The listener asserts that the dialog
 * is closed, so the order is tested at the moment of the call.
 */
package com.tallarel.library.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tallarel.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioDialogTest {

    @Test
    public void defaultOptionIsCheckedAndAChoiceClosesTheDialogBeforeItIsPassedOn() {
        final List<Integer> chosen = new ArrayList<>();
        // A one-element array lets the anonymous listener reach the dialog, which is assigned only
        // after the listener is created.
        final RadioDialog[] dialog = new RadioDialog[1];
        dialog[0] = new RadioDialog.Builder(RuntimeEnvironment.getApplication())
                .setList(Arrays.asList("北京市", "上海市", "天津市"))
                .setDefaultStr("上海市")
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A failure thrown here propagates out of performItemClick and fails the
                        // test.
                        assertFalse(dialog[0].isShowing());
                        chosen.add(position);
                    }
                }).create();
        dialog[0].show();
        ListView list = (ListView) dialog[0].findViewById(R.id.lv_list);
        ListAdapter rows = list.getAdapter();
        // Getting a row with a null convertView builds a fresh view from the adapter's state; the
        // default string is at index 1.
        assertTrue(((CheckedTextView) rows.getView(1, null, list)).isChecked());
        assertFalse(((CheckedTextView) rows.getView(2, null, list)).isChecked());

        list.performItemClick(rows.getView(2, null, list), 2, 2);
        assertEquals(Arrays.asList(2), chosen);
        // After choosing index 2, the check moves from row 1 to row 2.
        assertTrue(((CheckedTextView) rows.getView(2, null, list)).isChecked());
        assertFalse(((CheckedTextView) rows.getView(1, null, list)).isChecked());
    }
}
