/*
 * Exercises the inquiry sheets screen and the inquiry detail screen against the test server, with
 * a seed buyer logged in. Tests reach the sheets through entries on the Mine tab and find each
 * tab's page by its fragment class. submit creates inquiries straight through the API, so the
 * lists have known content. Counting, rows and texts come from CartScreens, and every check waits
 * with until because loads finish off the main thread.
 */
package com.draverix.mall.inquiry;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.entity.InquiryRequestBean;
import com.draverix.mall.inquiry.activity.InquiryDetailActivity;
import com.draverix.mall.inquiry.activity.InquirySheetActivity;
import com.draverix.mall.inquiry.fragment.AllFragment;
import com.draverix.mall.inquiry.fragment.OverPriceFragment;
import com.draverix.mall.inquiry.fragment.WaitPriceFragment;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.order.activity.ConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.draverix.mall.cart.CartScreens.api;
import static com.draverix.mall.cart.CartScreens.count;
import static com.draverix.mall.cart.CartScreens.next;
import static com.draverix.mall.cart.CartScreens.ready;
import static com.draverix.mall.cart.CartScreens.row;
import static com.draverix.mall.cart.CartScreens.text;
import static com.draverix.mall.cart.CartScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquirySheetActivityTest {

    @Before
    public void setUp() throws Exception {
        CartScreens.fresh();
        // Logs in the same seed account and invoice id 11 that loginCompanyBuyer uses.
        CartScreens.login("13800000001", 11);
    }

    /** Opens the inquiry sheets from the Mine tab entry with this id. */
    private static InquirySheetActivity fromMine(int entry) throws Exception {
        // The mine tap switches the bottom tab, and the entry tap starts InquirySheetActivity,
        // which next builds from the started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine).performClick();
        main.findViewById(entry).performClick();
        return next(main, InquirySheetActivity.class);
    }

    /**
     * Searches every fragment the manager holds. When none matches, the test fails with the class
     * name rather than getting null.
     */
    private static View tab(InquirySheetActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Submits one inquiry line of 3 × AB1001 through the API and returns the inquiry number the
     * server assigned, so the test can find that row.
     */
    private static String submit() {
        InquiryRequestBean line = new InquiryRequestBean();
        line.setProductSku("AB1001");
        line.setNumber(3);
        return api().generateInquiry(Collections.singletonList(line)).blockingFirst().getData().getInquiryNo();
    }

    /** Scrolls the list towards its end, as a finger asking for the next page. */
    private static void scrollDown(View page) {
        RecyclerView list = page.findViewById(R.id.my_recyclerView);
        // Idling first lets pending adapter updates land. The 2000 px scroll is meant to reach the
        // end and ask for the next page.
        ShadowLooper.idleMainLooper();
        list.scrollBy(0, 2000);
    }

    @Test
    public void aSubmittedInquiryShowsUnderWaiting() throws Exception {
        String number = submit();

        InquirySheetActivity sheet = fromMine(R.id.ll_pending_quotation);
        View waiting = tab(sheet, WaitPriceFragment.class);
        // Only the new inquiry waits for a price, so the waiting tab shows one row carrying the
        // number that submit returned.
        until(() -> count(waiting, R.id.my_recyclerView) == 1);
        assertEquals(number, ((TextView) row(waiting, R.id.my_recyclerView, 0).findViewById(R.id.tv_order)).getText().toString());

        row(waiting, R.id.my_recyclerView, 0).performClick();
        InquiryDetailActivity detail = next(sheet, InquiryDetailActivity.class);
        until(() -> text(detail, R.id.tv_status).equals("待报价"));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_button).getVisibility());
        View all = tab(sheet, AllFragment.class);
        // The all tab lists the new inquiry plus the seed's quoted one, which the quoted tab shows
        // in the next test.
        until(() -> count(all, R.id.my_recyclerView) == 2);
    }

    @Test
    public void aQuotedInquiryIsOrderedThroughConfirmOrder() throws Exception {
        InquirySheetActivity sheet = fromMine(R.id.ll_quoted_price);
        View quoted = tab(sheet, OverPriceFragment.class);
        until(() -> count(quoted, R.id.my_recyclerView) == 1);
        row(quoted, R.id.my_recyclerView, 0).performClick();
        InquiryDetailActivity detail = next(sheet, InquiryDetailActivity.class);
        until(() -> text(detail, R.id.tv_status).equals("已报价"));

        detail.findViewById(R.id.btn_payment).performClick();
        ready(next(detail, ConfirmOrderActivity.class)).findViewById(R.id.confirm).performClick();
        // Ordering is proved on the server: the order list query then returns exactly one order.
        until(() -> api().getOrderListEntity(0, 1, 5).blockingFirst().getData().size() == 1);
    }

    @Test
    public void choosingATabLoadsItsPageAgain() throws Exception {
        InquirySheetActivity sheet = fromMine(R.id.ll_all_inquiry_sheet);
        View waiting = tab(sheet, WaitPriceFragment.class);
        until(() -> waiting.findViewById(R.id.iv_no).getVisibility() == View.VISIBLE);
        String number = submit();

        ((TabLayout) sheet.findViewById(R.id.tab)).getTabAt(2).select();
        // Selecting the tab at index 2 must reload the waiting page. The inquiry submitted after
        // the page's empty first load then appears.
        until(() -> count(waiting, R.id.my_recyclerView) == 1);
        assertEquals(number, ((TextView) row(waiting, R.id.my_recyclerView, 0).findViewById(R.id.tv_order)).getText().toString());
    }

    @Test
    public void anExpiredQuoteIsNotOrdered() throws Exception {
        // the quote desk answered the seed inquiry (made a day ago) 9 days ago: valid 7 days
        TestServer.fresh().setQuoteDelayMillis(-8L * 24 * 3600 * 1000);
        CartScreens.login("13800000001", 11);
        // The inquiry number is read from the server, so the detail screen can be started directly
        // with it as the "inquiryNumber" extra.
        String number = api().getInquiryEntity(3, 1, 5).blockingFirst().getData().get(0).getInquiryNumber();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class);
        InquiryDetailActivity detail = CartScreens.start(InquiryDetailActivity.class, intent.putExtra("inquiryNumber", number));
        until(() -> text(detail, R.id.tv_status).equals("已报价"));

        detail.findViewById(R.id.btn_payment).performClick();

        // Paying is refused with the expired-quote toast, and no next activity is started.
        assertEquals("所选商品的报价已过期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void loadingMoreStopsAtTheLastPage() throws Exception {
        // Six inquiries against pages of five: the first load shows 5, one scroll adds the sixth,
        // and a further scroll finds nothing and shows the no-more-data toast.
        for (int i = 0; i < 6; i++) {
            submit();
        }
        View waiting = tab(fromMine(R.id.ll_pending_quotation), WaitPriceFragment.class);
        until(() -> count(waiting, R.id.my_recyclerView) == 5);

        scrollDown(waiting);
        until(() -> count(waiting, R.id.my_recyclerView) == 6);
        scrollDown(waiting);
        until(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, count(waiting, R.id.my_recyclerView));
    }

    @Test
    public void withoutInquiriesTheEmptyPictureShows() throws Exception {
        // The second seed account, with invoice id 0, has no inquiries, so the all tab shows the
        // empty picture.
        CartScreens.login("13800000002", 0);
        View all = tab(fromMine(R.id.ll_all_inquiry_sheet), AllFragment.class);
        until(() -> all.findViewById(R.id.iv_no).getVisibility() == View.VISIBLE);
    }
}
