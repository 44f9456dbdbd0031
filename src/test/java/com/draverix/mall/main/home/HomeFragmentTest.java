/*
 * Tests MainActivity's home page against data from the mall server: the notice, category cells,
 * hot brands, selected categories, recommended goods and the banner. setUp waits until hot items
 * arrive, so each test starts from a loaded page; other lists are read at once, as if hot items
 * arrive last. The entries are clicked to check which screen or tab each opens, and one test
 * rebuilds the activity after removing every banner on the server.
 */
package com.draverix.mall.main.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.evm.activity.EvmCountActivity;
import com.draverix.mall.main.AdActivity;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.main.category.CategoryFragment;
import com.draverix.mall.search.activity.SearchResultActivity;
import com.draverix.mall.user.login.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView hotItems = activity.findViewById(R.id.hot_item);
        // The hot-item list is the readiness signal every test relies on before reading or
        // clicking other lists.
        UiWait.until(() -> hotItems.getAdapter().getItemCount() > 0);
    }

    /**
     * Takes a plain View so the result of findViewById can be passed straight in.
     */
    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void showsHomeContentFromServerAndBannerOpensItsAd() throws Exception {
        TextView notice = activity.findViewById(R.id.tv_notice);
        // The notice is awaited on its own; it may arrive after the hot items.
        UiWait.until(() -> notice.getText().length() > 0);
        assertEquals("元旦假期（1月1日至1月3日）订单于1月4日起依次发货", notice.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_notice).getVisibility());
        // four top categories and the "all categories" entry; hot brands; fine categories; recommended goods
        assertEquals(5, count(activity.findViewById(R.id.category_list)));
        assertEquals(4, count(activity.findViewById(R.id.hot_brands)));
        assertEquals(4, count(activity.findViewById(R.id.selected)));
        // The login entry is visible because no user is logged in.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());

        Banner banner = activity.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, which holds three pages here.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // the pager adds the current page (the first banner) first
        pages.getChildAt(0).performClick();
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("电动工具专场", ad.getStringExtra(AdActivity.PARAM_TITLE));
        // A default of 0 makes a missing id extra fail the check against 1.
        assertEquals(1, ad.getIntExtra(AdActivity.PARAM_ID, 0));
    }

    @Test
    public void loggedOutTheEntriesLeadToLoginTheCostCalculatorAndGoodsDetails() throws Exception {
        activity.findViewById(R.id.login).performClick();
        // Logged out, the login entry opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UiWait.until(() -> true); // ButterKnife takes clicks again once the main thread has run
        activity.findViewById(R.id.evm_entry).performClick();
        assertEquals(EvmCountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView hotItems = activity.findViewById(R.id.hot_item);
        hotItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first hot item opens its goods details with its sku number in "skuNo".
        assertEquals("AA1001", shadowOf(activity).getNextStartedActivity().getStringExtra("skuNo"));
    }

    @Test
    public void categoryCellOpensItsSearchButAllCategoriesAndMoreBrandsOpenTheCategoryTab() throws Exception {
        RecyclerView categories = activity.findViewById(R.id.category_list);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        SearchIntentParam param = (SearchIntentParam) search.getSerializableExtra("search_intent");
        assertEquals("工具", param.getWord());
        // The first category cell searches with its name and id 1.
        assertEquals(1, param.getId());

        // Position 4, after the four top categories, is the "all categories" entry; it switches
        // the main pager to page 1 instead of starting a screen.
        categories.findViewHolderForAdapterPosition(4).itemView.performClick();
        ViewPager mainPages = activity.findViewById(R.id.view_pager);
        assertEquals(1, mainPages.getCurrentItem());

        // Back on the home page so the more-brands link can be clicked.
        mainPages.setCurrentItem(0);
        activity.findViewById(R.id.more_brands).performClick();
        // The tab switch runs on the main thread, so a short idle comes before the pager is read.
        UiWait.until(() -> true);
        assertEquals(1, mainPages.getCurrentItem());
        ViewPager categoryPages = activity.findViewById(R.id.pager);
        assertEquals(CategoryFragment.POSITION_BRAND, categoryPages.getCurrentItem());
    }

    @Test
    public void withoutBannersTheHomeListsStillShow() throws Exception {
        // fresh returns the server so banners can be removed; a new activity is built, because the
        // one from setUp already loaded its banners.
        TestServer.fresh().clearBanners();
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiWait.until(() -> count(other.findViewById(R.id.hot_item)) > 0);
        assertEquals(5, count(other.findViewById(R.id.category_list)));
        assertEquals(4, count(other.findViewById(R.id.hot_brands)));
        assertEquals(4, count(other.findViewById(R.id.selected)));
    }
}
