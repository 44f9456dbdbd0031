/*
 * Drives the order confirmation screen under Robolectric against the server state that CartScreens
 * resets before each test. A cart line is settled into ConfirmOrderActivity, its views are tapped,
 * and the outcome is read back from the screens it starts and from the server's own order list.
 * Helpers wrap the recurring steps: waiting for the account-period payment type, reading the
 * payment-type popup's rows and choosing online payment from it. Server answers arrive
 * asynchronously, so each check that depends on one goes through until instead of asserting at
 * once.
 */
package com.draverix.mall.order;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.OrderListEntity;
import com.draverix.mall.order.activity.ConfirmOrderActivity;
import com.draverix.mall.order.activity.EditInvoiceActivity;
import com.draverix.mall.order.activity.GoodsListActivity;
import com.draverix.mall.order.activity.OrderDetailsActivity;
import com.draverix.mall.order.activity.PayActivity;
import com.draverix.mall.order.activity.PayOnlineActivity;
import com.draverix.mall.order.activity.PayResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.draverix.mall.cart.CartScreens.api;
import static com.draverix.mall.cart.CartScreens.line;
import static com.draverix.mall.cart.CartScreens.login;
import static com.draverix.mall.cart.CartScreens.next;
import static com.draverix.mall.cart.CartScreens.serverLines;
import static com.draverix.mall.cart.CartScreens.settle;
import static com.draverix.mall.cart.CartScreens.text;
import static com.draverix.mall.cart.CartScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resets the shared server state before every test, so counts such as the single unpaid
        // order below start from the same base.
        CartScreens.fresh();
    }

    private static List<OrderListEntity> unpaidOrders() {
        // Status 0 is the unpaid list as these tests read it; the data comes from the first
        // answer, taken blocking on the test thread.
        return api().getOrderListEntity(0, 1, 5).blockingFirst().getData();
    }

    /** The account-period buyer settles a wrench, once the server has said it has payment days. */
    private static ConfirmOrderActivity accountBuyerSettles() throws Exception {
        ConfirmOrderActivity confirm = settle(line(101, "AA1001", 12.5, 2));
        // Waits for the server's answer about payment days, since until it lands the field can
        // show another type, as the other buyer's test notes.
        until(() -> "账期支付".equals(text(confirm, R.id.payment_type)));
        return confirm;
    }

    /** The titles the payment type popup offers, after opening it. */
    private static List<String> paymentTypes(ConfirmOrderActivity activity) {
        activity.findViewById(R.id.payment_layout).performClick();
        // The popup is taken as the latest one the application shows, so this relies on the click
        // above having just opened it.
        ListView list = latestPopup().getContentView().findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are read through the list's items by position, so rows that are not laid out
            // still count.
            titles.add(String.valueOf(list.getItemAtPosition(i)));
        }
        return titles;
    }

    /** The account-period buyer picks online payment, the popup's second row. */
    private static void chooseOnline(ConfirmOrderActivity confirm) throws Exception {
        // Only opens the popup; the returned titles are not needed here.
        paymentTypes(confirm);
        ListView types = latestPopup().getContentView().findViewById(R.id.list);
        // Position 1 is the second row, which for this buyer is online payment, as the payment
        // type test asserts; no row view is passed.
        types.performItemClick(null, 1, 1);
        until(() -> "在线支付".equals(text(confirm, R.id.payment_type)));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void settlingTheCartMakesAnUnpaidOrderWithTheDefaultAddressAndInvoice() throws Exception {
        login("13800000001", 11);
        ConfirmOrderActivity confirm = settle(line(101, "AA1001", 12.5, 2));
        // Both fields are filled from the server when the screen opens: the buyer's address and,
        // for this buyer, account-period payment.
        assertEquals("张伟", text(confirm, R.id.address_name));
        assertEquals("账期支付", text(confirm, R.id.payment_type));

        confirm.findViewById(R.id.confirm).performClick();

        PayResultActivity result = next(confirm, PayResultActivity.class);
        List<OrderListEntity> unpaid = unpaidOrders();
        // Exactly one unpaid order shows that the tap placed one order, and its number must match
        // the one the result screen was given.
        assertEquals(1, unpaid.size());
        assertEquals(unpaid.get(0).getOrderNumber(), result.getIntent().getStringExtra(PayResultActivity.PARAM_ORDER_NO));
        // 21 is the address the screen filled in, the first of this buyer's two addresses in the
        // address list test.
        assertEquals(21, unpaid.get(0).getAddress().getId());
        // Settling from the cart leaves the server's cart empty.
        assertTrue(serverLines(false).isEmpty());
    }

    @Test
    public void theOrdersGoodsAreListedAndItsInvoiceIsSavedFromItsEditor() throws Exception {
        login("13800000001", 11);
        ConfirmOrderActivity confirm = settle(line(101, "AA1001", 12.5, 2), line(104, "AA1101", 9.9, 2));
        confirm.findViewById(R.id.goods_layout).performClick();
        GoodsListActivity goods = next(confirm, GoodsListActivity.class);
        // Two settled lines give two rows in the goods list.
        assertEquals(2, CartScreens.count(goods.getWindow().getDecorView(), R.id.goods_list));

        confirm.findViewById(R.id.invoice_layout).performClick();
        EditInvoiceActivity edit = next(confirm, EditInvoiceActivity.class);
        // The invoice editor opens already filled from the server, as the district shows.
        assertEquals("朝阳区", text(edit, R.id.district));
        edit.findViewById(R.id.save).performClick();

        until(edit::isFinishing);
        // until is used because the editor may only finish after its save request answers; it
        // finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void anOrderWithoutAnAddressIsNotSent() throws Exception {
        // This buyer has no saved address; the address list test opens with zero rows for them.
        login("13800000002", 31);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        // The intent carries the goods and marks the shopping cart as their source.
        intent.putParcelableArrayListExtra(ConfirmOrderActivity.PARAM_GOODS_LIST, new ArrayList<>(Arrays.asList(line(101, "AA1001", 12.5, 2))));
        intent.putExtra(ConfirmOrderActivity.FROM_SOURCE_CODE, ConfirmOrderActivity.FROM_SHOP_CART_CODE);
        ConfirmOrderActivity confirm = CartScreens.start(ConfirmOrderActivity.class, intent);
        // Any payment type text means the screen's startup requests have answered, so the tap
        // below meets a loaded screen.
        until(() -> text(confirm, R.id.payment_type).length() > 0);

        confirm.findViewById(R.id.confirm).performClick();

        // Without an address the screen refuses with a toast and no order reaches the server.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaidOrders().isEmpty());
    }

    @Test
    public void pointsAboveTheUsersOrTheOrdersLimitAreCutBack() throws Exception {
        login("13800000001", 11);
        ConfirmOrderActivity confirm = settle(line(101, "AA1001", 12.5, 2));
        EditText points = confirm.findViewById(R.id.et_integral);
        // The points field is filled with 250 from the server's answer before the points button is
        // tapped.
        until(() -> "250".equals(points.getText().toString()));
        confirm.findViewById(R.id.btn_integral).performClick();

        points.setText("5000");
        confirm.findViewById(R.id.confirm).performClick();
        // 5000 is refused with the available-points toast and the field is put back to 250.
        assertEquals("不能超过可用积分", ShadowToast.getTextOfLatestToast());
        assertEquals("250", points.getText().toString());

        points.setText("300");
        // Lets the text change reach the screen before the confirm tap.
        ShadowLooper.idleMainLooper();
        confirm.findViewById(R.id.confirm).performClick();
        // 300 is refused against the order's own deduction cap instead, so the two limits are
        // checked separately; neither attempt places an order.
        assertEquals("不能超过订单抵扣上限", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaidOrders().isEmpty());
    }

    @Test
    public void accountPeriodBuyersPayByAccountOrOnlineOthersOnlineOrOffline() throws Exception {
        login("13800000001", 11);
        assertEquals(Arrays.asList("账期支付", "在线支付"), paymentTypes(accountBuyerSettles()));

        // Resets the server so the second buyer starts from the same base as the first.
        CartScreens.fresh();
        login("13800000002", 31);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putParcelableArrayListExtra(ConfirmOrderActivity.PARAM_GOODS_LIST, new ArrayList<>(Arrays.asList(line(101, "AA1001", 12.5, 2))));
        // This time the intent carries no source code.
        ConfirmOrderActivity confirm = CartScreens.start(ConfirmOrderActivity.class, intent);
        // the type shows offline until the server says the buyer has no payment days: online
        until(() -> "在线支付".equals(text(confirm, R.id.payment_type)));
        // A buyer without payment days is offered online payment and offline transfer.
        assertEquals(Arrays.asList("在线支付", "线下转账"), paymentTypes(confirm));
    }

    @Test
    public void closingThePaymentTypePopupWithoutChoosingKeepsTheChosenType() throws Exception {
        login("13800000001", 11);
        ConfirmOrderActivity confirm = accountBuyerSettles();
        chooseOnline(confirm);

        paymentTypes(confirm);
        // Dismissing the reopened popup without tapping a row must leave online payment in place.
        latestPopup().dismiss();
        ShadowLooper.idleMainLooper();
        confirm.findViewById(R.id.confirm).performClick();

        until(() -> unpaidOrders().size() == 1);
        // 2 is the payment type the placed order stores for online, the choice made before the
        // popup was reopened.
        assertEquals(2, unpaidOrders().get(0).getPaymentType());
    }

    @Test
    public void payingOnlineRunsThroughTheGatewayToTheResultScreenAndTheOrderStaysUnpaid() throws Exception {
        login("13800000001", 11);
        ConfirmOrderActivity confirm = accountBuyerSettles();
        chooseOnline(confirm);
        confirm.findViewById(R.id.confirm).performClick();

        // Online payment leads from the confirm screen to PayOnlineActivity and from there to the
        // WebView screen.
        PayOnlineActivity payOnline = next(confirm, PayOnlineActivity.class);
        payOnline.findViewById(R.id.confirm).performClick();
        PayActivity pay = next(payOnline, PayActivity.class);

        // the stand-in gateway's page only links back to the shop; Robolectric's WebView loads no page
        WebView web = pay.findViewById(R.id.web_view);
        // The page is read from the last loadDataWithBaseURL call, and the link back is the first
        // href that contains transfrs.
        Matcher back = Pattern.compile("href=\"([^\"]*transfrs[^\"]*)\"").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(back.find());
        // The attribute is HTML-escaped, so &amp; is turned back into & before the URL goes to the
        // screen's WebViewClient, as a tap on the link would send it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1).replace("&amp;", "&"));

        PayResultActivity result = next(pay, PayResultActivity.class);
        String orderNumber = unpaidOrders().get(0).getOrderNumber();
        ViewGroup detail = result.findViewById(R.id.detail);
        // The result screen's first detail row shows the order number after its label.
        assertEquals("订单号：" + orderNumber, ((TextView) detail.getChildAt(0)).getText().toString());

        result.findViewById(R.id.view_order).performClick();
        OrderDetailsActivity details = next(result, OrderDetailsActivity.class);
        // The details screen still reports the order as unpaid after the link back is followed.
        until(() -> "未支付".equals(text(details, R.id.tv_status)));
    }
}
