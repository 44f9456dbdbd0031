/*
 * Tests the points screen: it shows the user's total and a ledger split into all, income and
 * expense tabs, each loading its own page. open builds AccumulatePointActivity and waits until the
 * total text and the all-tab row count match; rows finds a tab's fragment among those attached and
 * counts its list. The second test logs in through the login screen, places an order that spends
 * 500 points, then reopens the screen to see the lower total and one expense.
 */
package com.draverix.mall.main.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.main.mine.integral.activity.AccumulatePointActivity;
import com.draverix.mall.main.mine.integral.fragment.AllIntegralFragment;
import com.draverix.mall.main.mine.integral.fragment.IncomeIntegralFragment;
import com.draverix.mall.main.mine.integral.fragment.PayIntegralFragment;
import com.draverix.mall.order.activity.ConfirmOrderActivity;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.user.login.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static com.draverix.mall.user.AccountFlow.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccumulatePointActivityTest {

    private AccumulatePointActivity points;

    @Before
    public void setUp() {
        TestServer.fresh();
    }

    /**
     * Goes through every fragment attached to the activity; a tab not yet attached ends in an
     * AssertionError naming its class.
     */
    private int rows(Class<? extends Fragment> tab) {
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return ((RecyclerView) f.getView().findViewById(R.id.my_recyclerView)).getAdapter().getItemCount();
            }
        }
        throw new AssertionError(tab.getName());
    }

    private void open(final String sum, final int all) throws Exception {
        points = Robolectric.buildActivity(AccumulatePointActivity.class).setup().get();
        final TextView total = points.findViewById(R.id.tv_integral);
        // The wait needs both the total and the all-tab rows, because they come from separate
        // requests.
        await(() -> sum.equals(total.getText().toString()) && rows(AllIntegralFragment.class) == all);
    }

    private static boolean filled(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().length() > 0;
    }

    @Test
    public void showsTheSumAndTheLedgerByDirection() throws Exception {
        loginAs("13800000001", "abc12345");
        // The first user starts with 1200 points and two ledger entries, both income.
        open("1200", 2);
        // each tab loads its own page
        await(() -> rows(IncomeIntegralFragment.class) == 2);
        assertEquals(0, rows(PayIntegralFragment.class));
    }

    @Test
    public void anOrderPaidPartlyWithPointsIsAnExpense() throws Exception {
        // The login goes through the login screen with a company choice, and the order below
        // starts only once that screen finishes.
        LoginActivity login = LoginActivityTest.login("13800000001", "abc12345", "示例机械制造有限公司", false);
        await(login::isFinishing);
        CartItem wrench = new CartItem();
        wrench.setProductSku("AA1001");
        // 8 wrenches at 12.5 make an order of 100.
        wrench.setProductPrice(12.5);
        wrench.setNumber(8);
        wrench.setCartType(1);
        ArrayList<CartItem> goods = new ArrayList<>();
        goods.add(wrench);
        // The order screen takes its goods under "goods_list" and where they came from under
        // "source".
        Intent intent = new Intent().putParcelableArrayListExtra("goods_list", goods).putExtra("source", "cart");
        final ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // address, invoice and the points the user may use have come back (the points show 0 before)
        await(() -> filled(order, R.id.address_name) && filled(order, R.id.invoice_info)
                && !"0".equals(((TextView) order.findViewById(R.id.user_integral_text)).getText().toString()));
        ((CompoundButton) order.findViewById(R.id.btn_integral)).setChecked(true);
        type(order.findViewById(R.id.et_integral), "500");
        click(order.findViewById(R.id.confirm));
        // The order screen finishing is the sign that the order went through.
        await(order::isFinishing);

        // 1200 minus the 500 spent gives 700, and the ledger grows to three rows, one of them on
        // the expense tab.
        open("700", 3);
        await(() -> rows(PayIntegralFragment.class) == 1);
    }
}
