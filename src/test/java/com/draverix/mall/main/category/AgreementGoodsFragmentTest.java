/*
 * Tests the agreement-goods tab of MainActivity's page 1: opening it asks for a login, and once
 * logged in the tab lists agreed goods, filters them by brand and by price range, and loads
 * further pages at the list's end. Each test starts from TestServer.fresh and a MainActivity built
 * through create, start and resume. openLoggedInAs performs the login with direct network calls
 * instead of the login screen, stores the token, mobile and current invoice in MyPrefs, then hands
 * a RESULT_OK back to the activity. Because rows arrive asynchronously, every check on list
 * contents goes through UiWait.until first.
 */
package com.draverix.mall.main.category;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.network.NewOfficialApis;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.util.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementGoodsFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView products;

    @Before
    public void setUp() {
        TestServer.fresh();
        // setup() drives the activity through create, start and resume, so its views exist before
        // findViewById is used.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The tab layout, pager and product list used below are looked up only after page 1 is
        // selected.
        activity.selectPage(1);
        products = activity.findViewById(R.id.product_list);
    }

    /** Opens the agreement tab, which asks for a login; logs in as the given user and comes back. */
    private void openLoggedInAs(String mobile, int invoiceType) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab);
        tabs.getTabAt(CategoryFragment.AGREEMENT_GOODS).select();
        // Selecting the tab while logged out must have started LoginActivity; this intent is later
        // answered with receiveResult.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        NewOfficialApis api = RetrofitHelper.getNewOfficialApis();
        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername(mobile);
        bean.setPassword("abc12345");
        // blockingFirst runs the request on the test thread and waits for it, so the token is
        // stored before the activity hears back.
        MyPrefs.putAccessToken(api.getLogin(bean).blockingFirst().getData().getAccess_token());
        MyPrefs.putLoginMobile(mobile);
        // The first invoice the server lists for this mobile and invoice type becomes the current
        // one.
        MyPrefs.putCurrentInvoice(api.getInvoice(mobile, invoiceType).blockingFirst().getData().get(0));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        // The pause and resume follow the result as a return from the login screen would; the rows
        // are then awaited, not checked at once.
        controller.pause().resume();
        UiWait.until(() -> products.getAdapter().getItemCount() > 0);
    }

    private String name(int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so this expects the
        // position to be on screen.
        TextView name = products.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name);
        return name.getText().toString();
    }

    private RecyclerView pickBrand(String name) throws Exception {
        activity.findViewById(R.id.filter_brand).performClick();
        RecyclerView brands = activity.findViewById(R.id.brand_list);
        // The brand list fills asynchronously; the loop below would find no holders if it ran
        // before the first row is bound.
        UiWait.until(() -> brands.findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < brands.getAdapter().getItemCount(); i++) {
            // Each brand row's item view is itself the TextView; if no row matches, nothing is
            // clicked and the caller's wait fails after 5 s.
            TextView brand = (TextView) brands.findViewHolderForAdapterPosition(i).itemView;
            if (brand.getText().toString().equals(name)) {
                brand.performClick();
                break;
            }
        }
        return brands;
    }

    @Test
    public void needsLoginThenShowsTheAgreedGoodsAndFiltersThemByBrand() throws Exception {
        openLoggedInAs("13800000001", 2);
        assertEquals(CategoryFragment.AGREEMENT_GOODS, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        // User 13800000001 with invoice type 2 has five agreed goods.
        assertEquals(5, products.getAdapter().getItemCount());

        RecyclerView brands = pickBrand("3M");
        UiWait.until(() -> products.getAdapter().getItemCount() == 1);
        assertEquals("3M 防割手套", name(0));
        assertEquals("3M", ((TextView) activity.findViewById(R.id.filter_brand)).getText().toString());
        // Choosing a brand closes the brand list and puts the brand on the filter button.
        assertTrue(!brands.isShown());
    }

    @Test
    public void leavingTheLoginGoesBackToTheTabShownBefore() {
        ViewPager pages = activity.findViewById(R.id.pager);
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(CategoryFragment.POSITION_BRAND).select();
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(CategoryFragment.AGREEMENT_GOODS).select();
        Intent login = shadowOf(activity).getNextStartedActivity();
        // A result code other than RESULT_OK must send the pager back to the tab chosen before,
        // and no goods load.
        shadowOf(activity).receiveResult(login, 3, null);
        assertEquals(CategoryFragment.POSITION_BRAND, pages.getCurrentItem());
        assertEquals(0, products.getAdapter().getItemCount());
    }

    @Test
    public void aReversedPriceRangeIsPutInOrderBeforeTheSearch() throws Exception {
        openLoggedInAs("13800000001", 2);
        activity.findViewById(R.id.filter_screening).performClick();
        EditText min = activity.findViewById(R.id.min_price);
        EditText max = activity.findViewById(R.id.max_price);
        // The minimum is typed larger than the maximum, 500 against 100.
        min.setText("500");
        max.setText("100");
        activity.findViewById(R.id.price_confirm).performClick();
        UiWait.until(() -> products.getAdapter().getItemCount() == 1);
        assertEquals("得力 A4 复印纸", name(0));
        // After confirming, the two fields hold the swapped values, 100 and 500.
        assertEquals("100", min.getText().toString());
        assertEquals("500", max.getText().toString());
    }

    @Test
    public void theListEndLoadsTheNextPageUntilNoMoreDataAndAFilterThenStartsAgainFromPageOne() throws Exception {
        openLoggedInAs("13800000002", 1);
        // User 13800000002 with invoice type 1 gets 12 goods on the first page and 13 in all, so
        // the second page adds one.
        assertEquals(12, products.getAdapter().getItemCount());
        // A scroll far beyond the content reaches the list's end, which asks for the next page.
        products.scrollBy(0, 100000);
        UiWait.until(() -> products.getAdapter().getItemCount() == 13);
        // the last page: the list's end asks for no more
        products.scrollBy(0, 100000);
        // A condition that is already true gives the main thread one 10 ms run, enough for any
        // further page request to be handled; the count must stay 13.
        UiWait.until(() -> true);
        assertEquals(13, products.getAdapter().getItemCount());

        pickBrand("3M");
        // A brand filter restarts from page one, so the list shows this user's two 3M goods, not
        // 13 plus more.
        UiWait.until(() -> products.getAdapter().getItemCount() == 2);
    }
}
