/*
 * Tests the paid-history screen: goods from a user's paid orders are listed newest first and open
 * their details, and the empty view shows when there are no paid orders or no current invoice
 * title. Each test resets the server and logs in as the first user; the invoice id in MyPrefs
 * decides which orders are listed. Lists fill asynchronously, so contents are read after
 * AccountFlow.await.
 */
package com.draverix.mall.main.mine.history;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.goods.activity.GoodsDetailsActivity;
import com.draverix.mall.util.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryPayActivityTest {

    @Before
    public void setUp() {
        TestServer.fresh();
        // Every test starts logged in as the first user; one test logs in again as another.
        loginAs("13800000001", "abc12345");
    }

    @Test
    public void listsTheGoodsOfPaidOrdersAndOpensOne() throws Exception {
        // the id of the current invoice title, as the goods, cart and order screens store it
        MyPrefs.putInvoiceId(11);
        HistoryPayActivity history = Robolectric.buildActivity(HistoryPayActivity.class).setup().get();
        final RecyclerView list = history.findViewById(R.id.my_recyclerView);
        // Invoice 11 of this user has four paid goods rows.
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, history.findViewById(R.id.ll_noRs).getVisibility());

        // The list is measured with an unbounded height and laid out at full size, so every row
        // gets a view and findViewByPosition does not give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View first = list.getLayoutManager().findViewByPosition(0);
        // newest order first
        assertEquals("订货编码：AA1201", ((TextView) first.findViewById(R.id.tv_proSkuNo)).getText().toString());
        click(first);
        Intent details = shadowOf(history).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("AA1201", details.getStringExtra("skuNo"));
    }

    @Test
    public void withoutPaidOrdersItShowsTheEmptyView() throws Exception {
        // This login replaces the one from setUp; user 13800000002 with invoice 31 has no paid
        // orders.
        loginAs("13800000002", "abc12345");
        MyPrefs.putInvoiceId(31);
        HistoryPayActivity history = Robolectric.buildActivity(HistoryPayActivity.class).setup().get();
        await(() -> history.findViewById(R.id.ll_noRs).getVisibility() == View.VISIBLE);
        assertTrue(((RecyclerView) history.findViewById(R.id.my_recyclerView)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void withoutAnInvoiceTitleItShowsTheEmptyView() throws Exception {
        // No invoice id is stored, so the empty view is already visible when setup returns and no
        // wait is needed.
        HistoryPayActivity history = Robolectric.buildActivity(HistoryPayActivity.class).setup().get();
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_noRs).getVisibility());
        assertTrue(((RecyclerView) history.findViewById(R.id.my_recyclerView)).getAdapter().getItemCount() == 0);
    }
}
