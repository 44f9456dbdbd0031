/*
 * Drives the invoice-title list screen under Robolectric as a logged-in user. setUp logs in, opens
 * InvoiceManageActivity and waits until its list holds one title. startAdd taps the add button and
 * builds AddInvoiceActivity from the intent the list started for a result. rows() reads the
 * adapter's data and row() reads the rendered row, so tests can check both the model and the
 * screen. After saving on the add screen, a test must wait for it to finish and then hand its
 * result back to the list itself.
 */
package com.draverix.mall.user.invoice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.user.invoice.add.AddInvoiceActivity;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.CleanableEditText;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.type;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.awaitToast;
import static com.draverix.mall.user.AccountFlow.confirm;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceManageActivityTest {

    private InvoiceManageActivity list;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        loginAs("13800000002", "abc12345");
        list = Robolectric.buildActivity(InvoiceManageActivity.class).setup().get();
        // The logged-in account starts with exactly one title, and the tests treat index 1 as the
        // title they add, so they rely on that count.
        await(() -> rows().size() == 1);
    }

    @SuppressWarnings("unchecked")
    private List<Invoice> rows() {
        RecyclerView view = list.findViewById(R.id.list);
        // The unchecked cast assumes the list's adapter is a BaseBindingAdapter of Invoice;
        // calling getMData again after each wait gives the data from the latest load.
        return ((BaseBindingAdapter<Invoice, ?>) view.getAdapter()).getMData();
    }

    private View row(int position) {
        return CartScreens.row(list.getWindow().getDecorView(), R.id.list, position);
    }

    private AddInvoiceActivity startAdd() {
        click(list.findViewById(R.id.add));
        // The add button starts the screen for a result, and building the activity from that same
        // intent reproduces what the system would launch.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddInvoiceActivity.class, intent).setup().get();
    }

    @Test
    public void addATitleSwitchToItAndChangeItsType() throws Exception {
        final AddInvoiceActivity add = startAdd();
        type(add.findViewById(R.id.edit), "示例商贸有限公司");
        click(add.findViewById(R.id.save));
        await(add::isFinishing);
        // Robolectric does not carry results between activities by itself, so the add screen's
        // result code is delivered by hand; the wait for two rows shows that the list reloaded.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        await(() -> rows().size() == 2);
        assertEquals("示例商贸有限公司", rows().get(1).getInvoiceTitle());
        // A newly added title comes back with the company type.
        assertEquals(Invoice.TYPE_COMPANY, rows().get(1).getType());

        click(row(1).findViewById(R.id.set_default));
        awaitToast("设置成功");
        assertEquals("示例商贸有限公司", MyPrefs.getCurrentInvoiceTitle());
        // Only one title holds the default: setting row 1 clears the flag on row 0 and also stores
        // that title as the current one in MyPrefs.
        assertFalse(rows().get(0).isDefault());
        assertTrue(rows().get(1).isDefault());

        click(row(1).findViewById(R.id.change_type));
        // The type change waits behind a confirmation dialog; once it is accepted, the company
        // title turns personal and its row label updates.
        confirm();
        await(() -> rows().get(1).getType() == Invoice.TYPE_PERSONAL);
        assertEquals("个人", ((TextView) row(1).findViewById(R.id.invoice_type)).getText().toString());
    }

    @Test
    public void aTitleIsRequiredAndHasNoSpaces() throws Exception {
        AddInvoiceActivity add = startAdd();
        click(add.findViewById(R.id.save));
        // The empty title is rejected first; a title containing a space gets its own message, and
        // the screen stays open in both cases.
        awaitToast("请输入发票抬头");
        type(add.findViewById(R.id.edit), "示例 商贸");
        click(add.findViewById(R.id.save));
        awaitToast("发票抬头不能包含空格");
        assertFalse(add.isFinishing());
    }
}
