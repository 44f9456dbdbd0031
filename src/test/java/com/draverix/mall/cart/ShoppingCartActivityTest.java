/*
 * Drives the shopping cart screen under Robolectric against a fresh test server: merging lines
 * added while logged out, amount changes and totals, a comma-decimal locale, the minimum amount,
 * deletion and empty pages, submitting the basket, sharing, and unpriced lines added while logged
 * out. Most tests log in the seed buyer, put lines in the server cart, open the screen and wait
 * with until for the lists to fill. They then click and check both the screen and what the server
 * itself holds.
 */
package com.draverix.mall.cart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.cart.fragment.InquiryCartFragment;
import com.draverix.mall.cart.fragment.ShopCartFragment;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.DetailsListBean;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.order.activity.InquiryResultActivity;
import com.draverix.mall.widget.ShareOneDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.draverix.mall.cart.CartScreens.count;
import static com.draverix.mall.cart.CartScreens.line;
import static com.draverix.mall.cart.CartScreens.login;
import static com.draverix.mall.cart.CartScreens.next;
import static com.draverix.mall.cart.CartScreens.page;
import static com.draverix.mall.cart.CartScreens.row;
import static com.draverix.mall.cart.CartScreens.serverAdd;
import static com.draverix.mall.cart.CartScreens.serverLines;
import static com.draverix.mall.cart.CartScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    /**
     * Seed user for every login. The invoice id 11 passed with it becomes the current invoice.
     */
    private static final String BUYER = "13800000001";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each starts from the server's seed state, an empty local
        // database and reset static click switches.
        CartScreens.fresh();
    }

    /**
     * The tests pass 0 before working the cart page and 1 before working the basket. Both pages
     * are reachable either way.
     */
    private ShoppingCartActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class);
        intent.putExtra(ShoppingCartActivity.PARAM_PAGE, page);
        return CartScreens.start(ShoppingCartActivity.class, intent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void linesAddedLoggedOutReachTheServerAtLoginAndBothBadgesCountThem() throws Exception {
        AtomicBoolean added = new AtomicBoolean();
        // Added before any login: the priced line (12.5) and the unpriced one (price 0, so cart
        // type 0) go to the local store. until runs the main thread until the callback sets the
        // flag.
        CartRepository.getDataSource().addCartItem(Arrays.asList(line(101, "AA1001", 12.5, 2), line(201, "AB1001", 0, 5)),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        added.set(true);
                    }
                });
        until(added::get);

        login(BUYER, 11);
        AtomicBoolean merged = new AtomicBoolean();
        // After login the merge sends the local lines to the server. The checks below show the
        // priced line landed in the cart and the unpriced one in the basket.
        CartRepository.getInstance().mergeLocalRemoteCart(new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String s) {
                merged.set(true);
            }
        });
        until(merged::get);

        assertEquals(Collections.singletonList("AA1001 x2"), serverLines(false));
        assertEquals(Collections.singletonList("AB1001 x5"), serverLines(true));
        // event 1 counts the cart, event 2 the basket (the merge fires both)
        until(() -> App.getInstance().mGlobal.cartCount.getValue() == 2
                && App.getInstance().mGlobal.inquiryCount.getValue() == 5);
    }

    @Test
    public void raisingAnAmountUpdatesTheServerAndTheTotal() throws Exception {
        login(BUYER, 11);
        serverAdd(line(101, "AA1001", 12.5, 2));
        View cart = page(open(0), ShopCartFragment.class);
        until(() -> count(cart, R.id.list) == 1);
        // the cart page asks for the cart three times as it opens: every answer is in before the tap
        UiWait.settled();
        // 12.5 x 2 = 25.00, with the 总计 prefix and a point as decimal mark.
        assertEquals("总计：¥25.00", text(cart.findViewById(R.id.footer), R.id.price));

        // Raising 2 to 3 gives 12.5 x 3 = 37.50 once the server has answered. serverLines then
        // reads the server cart directly.
        row(cart, R.id.list, 0).findViewById(R.id.btnIncrease).performClick();

        until(() -> text(cart.findViewById(R.id.footer), R.id.price).equals("总计：¥37.50"));
        assertEquals(Collections.singletonList("AA1001 x3"), serverLines(false));
    }

    @Test
    public void bothPagesTotalTheirLinesWhereTheDecimalMarkIsAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // Germany writes decimals with a comma. The totals are still expected as 25.00 and 0.00
        // with a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            login(BUYER, 11);
            serverAdd(line(101, "AA1001", 12.5, 2), line(201, "AB1001", 0, 5));
            ShoppingCartActivity activity = open(0);
            View cart = page(activity, ShopCartFragment.class);
            View basket = page(activity, InquiryCartFragment.class);
            until(() -> count(cart, R.id.list) == 1 && count(basket, R.id.list) == 1);
            UiWait.settled();
            assertEquals("总计：¥25.00", text(cart.findViewById(R.id.footer), R.id.price));
            // The basket line's price is 0, so its page totals ¥0.00.
            assertEquals("总计：¥0.00", text(basket.findViewById(R.id.footer), R.id.price));
        } finally {
            // The default locale is static, so it is restored even when an assertion fails, or it
            // would carry into later tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anAmountDoesNotGoBelowTheProductsMinimum() throws Exception {
        login(BUYER, 11);
        // AA1101 starts at 2, which the checks below show is its minimum, so the single decrease
        // must be refused.
        serverAdd(line(104, "AA1101", 9.9, 2));
        View cart = page(open(0), ShopCartFragment.class);
        until(() -> count(cart, R.id.list) == 1);

        View amount = row(cart, R.id.list, 0);
        amount.findViewById(R.id.btnDecrease).performClick();

        // The box keeps 2, a toast names the minimum and the server line stays at x2.
        assertEquals("2", text(amount, R.id.etAmount));
        assertEquals("最小数量为2", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("AA1101 x2"), serverLines(false));
    }

    @Test
    public void deletingTheLastLineEmptiesTheCartAndEmptyPagesShowTheirMessages() throws Exception {
        login(BUYER, 11);
        serverAdd(line(101, "AA1001", 12.5, 2));
        ShoppingCartActivity activity = open(0);
        View cart = page(activity, ShopCartFragment.class);
        View basket = page(activity, InquiryCartFragment.class);
        until(() -> count(cart, R.id.list) == 1);
        UiWait.settled();
        // The basket got no lines, so it shows its empty view with its own message while the cart
        // has a line.
        assertEquals("询价篮还是空的", text(basket, R.id.tip));
        assertEquals(View.VISIBLE, basket.findViewById(R.id.empty).getVisibility());

        row(cart, R.id.list, 0).findViewById(R.id.delete).performClick();
        // button1 is the dialog's positive button, which confirms the delete.
        CartScreens.clickInLatestDialog(android.R.id.button1);

        until(() -> cart.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("购物车还是空的", text(cart, R.id.tip));
        // With the last line gone, the page hides its content, shows the empty view and the server
        // cart is empty.
        assertEquals(View.GONE, cart.findViewById(R.id.content).getVisibility());
        assertTrue(serverLines(false).isEmpty());
    }

    @Test
    public void submittingTheBasketCreatesAnInquiryAndShowsItsNumber() throws Exception {
        login(BUYER, 11);
        serverAdd(line(201, "AB1001", 0, 5));
        // Opens on the basket page. Its settlement button submits the basket.
        ShoppingCartActivity activity = open(1);
        View basket = page(activity, InquiryCartFragment.class);
        until(() -> count(basket, R.id.list) == 1);

        basket.findViewById(R.id.settlement).performClick();

        InquiryResultActivity result = next(activity, InquiryResultActivity.class);
        // The shown number must equal the first inquiry the server lists on page 1 of size 5.
        // After the submit the basket is empty.
        String number = CartScreens.api().getInquiryEntity(1, 5).blockingFirst().getData().get(0).getInquiryNumber();
        assertEquals("询价单号：" + number, text(result.getWindow().getDecorView(), R.id.inquiry_no));
        assertTrue(serverLines(true).isEmpty());
    }

    @Test
    public void sharingTheSelectionMakesItANewDetailedList() throws Exception {
        login(BUYER, 11);
        serverAdd(line(401, "AD1101", 128, 3));
        ShoppingCartActivity activity = open(0);
        until(() -> count(page(activity, ShopCartFragment.class), R.id.list) == 1);

        activity.findViewById(R.id.iv_share).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof ShareOneDialog);
        // the share stand-in keeps the last share of the run: wait for this one
        final Platform.ShareParams before = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        CartScreens.clickInLatestDialog(R.id.share_weixin);

        until(() -> ShareSDK.getPlatform(Wechat.NAME).getLastShare() != before);
        // The new detailed list is read back from the server, and the shared URL must be its id as
        // text.
        DetailsListBean.ListBean list = CartScreens.api().getDetailsListBean(1, 10).blockingFirst().getData().getList().get(0);
        assertEquals(String.valueOf(list.getListId()), ShareSDK.getPlatform(Wechat.NAME).getLastShare().getUrl());
    }

    @Test
    public void loggedOutLinesWithoutAPriceGoToTheBasket() throws Exception {
        AtomicBoolean added = new AtomicBoolean();
        // Logged out, with only an unpriced line, so its cart type is 0.
        CartRepository.getDataSource().addCartItem(Collections.singletonList(line(201, "AB1001", 0, 5)),
                new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String s) {
                        added.set(true);
                    }
                });
        until(added::get);

        ShoppingCartActivity activity = open(1);
        View basket = page(activity, InquiryCartFragment.class);
        View cart = page(activity, ShopCartFragment.class);
        until(() -> count(basket, R.id.list) == 1);
        // A zero price shows as 待询价 instead of an amount.
        assertEquals("待询价", text(row(basket, R.id.list, 0), R.id.price));
        // The cart page stays on its empty view with its own message.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty).getVisibility());
        assertEquals("购物车还是空的", text(cart, R.id.tip));
    }
}
