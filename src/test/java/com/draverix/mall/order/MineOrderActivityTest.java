/*
 * Exercises the my-orders screen and its four tabs against the server that CartScreens resets
 * before each test, with the same buyer signed in each time. Orders are placed through the confirm
 * screen, tab views are found by fragment type, and each action is checked twice: by counting the
 * server's orders of a status and by waiting for the tab's list to show the change. As these tests
 * use them, status 0 holds unpaid orders, 3 finished ones and 4 cancelled ones.
 */
package com.draverix.mall.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.cart.ShoppingCartActivity;
import com.draverix.mall.order.activity.MineOrderActivity;
import com.draverix.mall.order.fragment.AllFragment;
import com.draverix.mall.order.fragment.FinishFragment;
import com.draverix.mall.order.fragment.UnpaidFragment;
import com.draverix.mall.order.fragment.WaitPayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.draverix.mall.cart.CartScreens.api;
import static com.draverix.mall.cart.CartScreens.count;
import static com.draverix.mall.cart.CartScreens.line;
import static com.draverix.mall.cart.CartScreens.login;
import static com.draverix.mall.cart.CartScreens.next;
import static com.draverix.mall.cart.CartScreens.row;
import static com.draverix.mall.cart.CartScreens.serverLines;
import static com.draverix.mall.cart.CartScreens.settle;
import static com.draverix.mall.cart.CartScreens.until;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        CartScreens.fresh();
        login("13800000001", 11);
    }

    private static MineOrderActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class);
        // currentItem picks the opening tab: 0 all, 1 unpaid, 2 the WaitPayFragment tab, 3
        // finished, as the tests pair them.
        intent.putExtra("currentItem", tab);
        return CartScreens.start(MineOrderActivity.class, intent);
    }

    private static View tab(MineOrderActivity activity, Class<? extends Fragment> type) {
        // Only fragments the manager already holds are searched, so a tab whose fragment has not
        // been created ends in the AssertionError below.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int countWithStatus(int status) {
        // Asks the server directly, whatever any tab shows.
        return api().getOrderListEntity(status, 1, 10).blockingFirst().getData().size();
    }

    @Test
    public void anUnpaidOrderShowsUnderUnpaidAndCancellingRemovesIt() throws Exception {
        settle(line(101, "AA1001", 12.5, 2)).findViewById(R.id.confirm).performClick();
        // Waits until the confirm tap has placed the order.
        until(() -> countWithStatus(0) == 1);

        View unpaid = tab(open(1), UnpaidFragment.class);
        until(() -> count(unpaid, R.id.my_recyclerView) == 1);
        row(unpaid, R.id.my_recyclerView, 0).findViewById(R.id.btn_cancel).performClick();
        // The cancel button asks for confirmation in a dialog before it acts.
        CartScreens.clickInLatestDialog(R.id.btn_confirm);

        until(() -> countWithStatus(4) == 1);
        // The order moves from unpaid to cancelled instead of showing under both.
        assertEquals(0, countWithStatus(0));
        // the cancelled order was the last unpaid one: the tab empties and shows its empty image
        until(() -> count(unpaid, R.id.my_recyclerView) == 0);
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.iv_no).getVisibility());
    }

    @Test
    public void anOrderCancelledUnderAllIsGoneFromUnpaidWhenThatTabIsChosen() throws Exception {
        for (int placed = 1; placed <= 2; placed++) {
            // A final copy of the loop counter for use inside the lambda.
            final int orders = placed;
            settle(line(101, "AA1001", 12.5, 2)).findViewById(R.id.confirm).performClick();
            until(() -> countWithStatus(0) == orders);
        }
        MineOrderActivity activity = open(0);
        View all = tab(activity, AllFragment.class);
        View unpaid = tab(activity, UnpaidFragment.class);
        // Five rows under all: the two placed here plus three more the fresh server holds, two
        // waiting and one finished as the later tests count them.
        until(() -> count(all, R.id.my_recyclerView) == 5 && count(unpaid, R.id.my_recyclerView) == 2);
        // the newest order comes first
        row(all, R.id.my_recyclerView, 0).findViewById(R.id.btn_cancel).performClick();
        CartScreens.clickInLatestDialog(R.id.btn_confirm);
        until(() -> countWithStatus(4) == 1);

        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        until(() -> count(unpaid, R.id.my_recyclerView) == 1);
    }

    @Test
    public void confirmingReceiptMovesTheShippedOrderToDone() throws Exception {
        MineOrderActivity activity = open(2);
        View waiting = tab(activity, WaitPayFragment.class);
        until(() -> count(waiting, R.id.my_recyclerView) == 2);
        // Stays -1 until a row with a visible confirm-receipt button is found; if several are
        // visible, the last one wins.
        int shipped = -1;
        for (int i = 0; i < 2; i++) {
            if (row(waiting, R.id.my_recyclerView, i).findViewById(R.id.btn_confirm_good).getVisibility() == View.VISIBLE) {
                shipped = i;
            }
        }
        row(waiting, R.id.my_recyclerView, shipped).findViewById(R.id.btn_confirm_good).performClick();
        CartScreens.clickInLatestDialog(R.id.btn_confirm);

        // Finished orders go from one to two, and the waiting tab drops from two rows to one.
        until(() -> countWithStatus(3) == 2);
        until(() -> count(waiting, R.id.my_recyclerView) == 1);
    }

    @Test
    public void buyingAgainPutsTheOrdersGoodsIntoTheCart() throws Exception {
        MineOrderActivity activity = open(3);
        View done = tab(activity, FinishFragment.class);
        until(() -> count(done, R.id.my_recyclerView) == 1);

        row(done, R.id.my_recyclerView, 0).findViewById(R.id.btn_again).performClick();

        next(activity, ShoppingCartActivity.class);
        // The server's cart now holds the finished order's two goods lines with their quantities.
        assertEquals(Arrays.asList("AA1001 x4", "AC1101 x24"), serverLines(false));
    }
}
