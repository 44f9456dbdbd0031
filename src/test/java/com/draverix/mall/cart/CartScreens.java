package com.draverix.mall.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.network.NewOfficialApis;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Server, login, waiting and list rows for the cart and order tests. */
public final class CartScreens {

    private CartScreens() {
    }

    /** A seed-state server and an empty local database (it outlives a test: static). */
    public static void fresh() throws Exception {
        TestServer.fresh();
    }

    public static NewOfficialApis api() {
        return RetrofitHelper.getNewOfficialApis();
    }

    /** Logs a seed user in with the given invoice title as the current one. */
    public static void login(String mobile, int invoiceId) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername(mobile);
        bean.setPassword("abc12345");
        bean.setInvoiceId(invoiceId);
        MyPrefs.putLoginMobile(mobile);
        MyPrefs.putAccessToken(api().getLogin(bean).blockingFirst().getData().getAccess_token());
        Invoice invoice = new Invoice();
        invoice.setInvoiceId(invoiceId);
        MyPrefs.putCurrentInvoice(invoice);
    }

    public static CartItem line(long skuId, String sku, double price, int number) {
        CartItem item = new CartItem();
        item.setProductId(skuId);
        item.setProductSku(sku);
        item.setProductPrice(price);
        item.setNumber(number);
        item.setCartType(price > 0 ? 1 : 0);
        return item;
    }

    /** Puts lines into the logged-in user's server cart (type 1) or inquiry basket (type 0). */
    public static void serverAdd(CartItem... items) {
        api().addShoppingCart(new ArrayList<>(Arrays.asList(items))).blockingFirst();
    }

    /** "sku x number" of each line of the server cart or basket. */
    public static List<String> serverLines(boolean basket) {
        List<String> out = new ArrayList<>();
        for (CartItem item : (basket ? api().getInquiryBasket() : api().getShoppingCart()).blockingFirst().getData()) {
            out.add(item.getProductSku() + " x" + item.getNumber());
        }
        return out;
    }

    /** Runs the main thread until the condition holds (at most 5 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        UiWait.until(condition);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return start(type, intent);
    }

    /** The row view at position of the list found under root (laid out at 1080 x 1920). */
    public static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Puts the lines into the logged-in user's cart and settles them from the cart screen: the
     * confirm-order screen, once its address, invoice and payment type have come.
     */
    public static com.draverix.mall.order.activity.ConfirmOrderActivity settle(CartItem... lines) throws Exception {
        serverAdd(lines);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShoppingCartActivity.class);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class, intent);
        View page = page(cart, com.draverix.mall.cart.fragment.ShopCartFragment.class);
        until(() -> count(page, R.id.list) == lines.length);
        page.findViewById(R.id.settlement).performClick();
        return ready(next(cart, com.draverix.mall.order.activity.ConfirmOrderActivity.class));
    }

    /**
     * Waits until the confirm-order screen is ready: the server's answers are in, the address, the
     * invoice, the totals, and the payment days (until then the type shows offline).
     */
    public static com.draverix.mall.order.activity.ConfirmOrderActivity ready(com.draverix.mall.order.activity.ConfirmOrderActivity confirm) throws Exception {
        until(() -> text(confirm, R.id.address_name).length() > 0 && text(confirm, R.id.invoice_info).length() > 0 && !"¥0.00".equals(text(confirm, R.id.total_fee_text))
                && !"线下转账".equals(text(confirm, R.id.payment_type)));
        return confirm;
    }

    /** The view of the cart screen's page of the given type. */
    public static View page(ShoppingCartActivity activity, Class<? extends android.support.v4.app.Fragment> type) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view with buttonId in the dialog shown last. */
    public static void clickInLatestDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }
}
