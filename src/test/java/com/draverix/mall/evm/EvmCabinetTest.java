/*
 * Runs the vending-cabinet screens and EvmClient calls against a local EvmServer started for each
 * test. The client reaches that server through the evm.host and evm.port system properties. Most
 * tests log in through logIn, which stores the employee in the EvmManager singleton that
 * placeOrder and the screens read afterwards. The tests then open screens with Robolectric and
 * poll with waitFor, which pumps the main looper, because replies arrive asynchronously.
 * stopServer disconnects the client before stopping the server.
 */
package com.draverix.mall.evm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.util.Utils;
import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.evm.activity.EvmCountActivity;
import com.draverix.mall.evm.activity.EvmProjectListActivity;
import com.draverix.mall.evm.activity.EvmRequisitionRecordActivity;
import com.draverix.mall.evm.activity.QRcodeActivity;
import com.draverix.mall.evm.activity.VendingMachineSelectActivity;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.EvmUser;
import com.draverix.mall.evm.entity.OrderDetail;
import com.draverix.mall.evm.entity.OrderInfo;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.util.MyPrefs;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import evmserver.EvmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The vending cabinets against the stand-in cabinet server on loopback: log in, list the
 * materials, choose a cabinet, order, see the records, cancel, show the QR code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class EvmCabinetTest {

    private static final String PHONE = "13800000000";

    private EvmServer server;
    /**
     * A plain activity used only as the context handed to EvmClient. JUnit builds a new test
     * instance, and so a new host, for each test.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void startServer() throws Exception {
        // The properties are set after start because the port is only known once the server runs.
        server = EvmServer.start();
        System.setProperty("evm.host", "127.0.0.1");
        System.setProperty("evm.port", String.valueOf(server.port()));
    }

    @After
    public void stopServer() throws Exception {
        // Disconnecting first keeps the client from staying tied to a server that is about to
        // stop.
        EvmClient.disconnect();
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 400 times, 25 ms apart, about 10 seconds in all. Each try first runs due
        // main-thread work, so callbacks posted there can change the condition. The final assert
        // fails the test if the condition never became true.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in as the home tab does and keeps the employee; returns the error text, if any. */
    private String logIn(String company) throws InterruptedException {
        // null means no answer yet. onSuccess stores an empty string and onError the message, so
        // the caller can tell the two apart.
        AtomicReference<String> result = new AtomicReference<>();
        EvmClient.main(host, PHONE, company, new EvmClient.callBackInterface() {
            @Override
            public void onSuccess(EvmMessage<String> res) {
                // Only the reply body's data object is kept, mapped onto EvmUser. placeOrder later
                // takes its id from there.
                JSONObject data = JSONObject.parseObject(res.getBody()).getJSONObject("data");
                EvmManager.getInstance().setEvmUser(JSONObject.parseObject(data.toString(), EvmUser.class));
                result.set("");
            }

            @Override
            public void onError(String msg) {
                result.set(msg);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    private static View row(RecyclerView list, int position) {
        // Works only for rows that are laid out, which is why callers wait for the row count
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private EvmProjectListActivity openProjects() throws InterruptedException {
        EvmProjectListActivity activity = Robolectric.buildActivity(EvmProjectListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Five materials are expected. The adapter check comes first because no rows can appear
        // before an adapter is set.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 5);
        return activity;
    }

    /** Opens the records and waits for the given number of rows on screen (0: for the first page). */
    private EvmRequisitionRecordActivity openRecords(Intent intent, int rows) throws InterruptedException {
        EvmRequisitionRecordActivity activity = Robolectric.buildActivity(EvmRequisitionRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // rows 0 accepts any non-empty first page, for lists longer than one screen, where the
        // exact count on screen isn't fixed.
        waitFor(() -> list.getAdapter() != null && (rows == 0 ? list.getChildCount() > 0 : list.getChildCount() == rows));
        return activity;
    }

    /** Orders SKU1005 at cabinet A01 as the commit does, and waits for the reply. */
    private void placeOrder(int quantity) throws InterruptedException {
        OrderDetail detail = new OrderDetail();
        detail.setProductCode("SKU1005");
        detail.setQuantity(quantity);
        OrderInfo order = new OrderInfo();
        // Reads the employee that logIn stored, so logIn must run before this.
        order.setEmpId(EvmManager.getInstance().getEvmUser().getId());
        order.setVendingCode("A01");
        order.setDetailList(Collections.singletonList(detail));
        AtomicReference<String> result = new AtomicReference<>();
        EvmClient.CreateOrder(host, Collections.singletonList(order), new EvmClient.callBackInterface() {
            @Override
            public void onSuccess(EvmMessage<String> res) {
                result.set("");
            }

            @Override
            public void onError(String msg) {
                result.set(msg);
            }
        });
        waitFor(() -> result.get() != null);
        // An empty string means the success callback ran; an error message fails here and is shown
        // in the failure.
        assertEquals("", result.get());
    }

    /** The home tab's cabinet entry, with the mall login's mobile and invoice title. */
    private Intent enterFromHome(String company) throws Exception {
        // Resets the mall test server and stores a token, the mobile and the company as invoice
        // title. The home entry's login then sends that company, which the first test reads back
        // as custName.
        TestServer.fresh();
        MyPrefs.putAccessToken("token");
        MyPrefs.putLoginMobile(PHONE);
        MyPrefs.putCurrentInvoiceTitle(company);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.evm_entry).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can still return it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeEntryLogsInAndKeepsTheEmployeeWithItsCredentials() throws Exception {
        // A company the server accepts leads on to the project list.
        Intent next = enterFromHome("示例机械制造有限公司");
        assertEquals(EvmProjectListActivity.class.getName(), next.getComponent().getClassName());

        EvmUser user = EvmManager.getInstance().getEvmUser();
        // EMP1 is the id this employee gets, the same one the QR code test checks.
        assertEquals("EMP1", user.getId());
        // both are sent again on every re-login
        assertEquals(PHONE, user.getPhone());
        assertEquals("示例机械制造有限公司", user.getCustName());
        assertTrue(Session.getSession().isNormal());
    }

    @Test
    public void refusedLogInFallsBackToTheCalculatorAndCloses() throws Exception {
        // A company the server refuses sends the user to the offline calculator instead, and the
        // session is not left normal.
        Intent next = enterFromHome("未开通企业");
        assertEquals(EvmCountActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Session.getSession().isNormal());
    }

    @Test
    public void listsTheMaterialsWithTheirCabinets() throws Exception {
        logIn("示例企业");
        RecyclerView list = openProjects().findViewById(R.id.recycleView);

        // Rows follow the server's order, with SKU1001 first.
        assertEquals("SKU1001", text(row(list, 0), R.id.sku_text));
        // the last powered cabinet holding stock is chosen
        assertTrue(text(row(list, 0), R.id.warehouse_text).startsWith("A02号"));
        // warehouse_text starts with the cabinet code and goes on with more text, so only the
        // prefix is compared.
        assertTrue(text(row(list, 1), R.id.warehouse_text).startsWith("A01号"));
        // no permission at its only cabinet, and an empty cabinet
        assertEquals("暂时缺货", text(row(list, 2), R.id.warehouse_text));
        assertEquals("暂时缺货", text(row(list, 3), R.id.warehouse_text));
    }

    @Test
    public void choosingAnotherCabinetMovesTheRowThere() throws Exception {
        logIn("示例企业");
        EvmProjectListActivity projects = openProjects();
        RecyclerView list = projects.findViewById(R.id.recycleView);
        // Tapping the cabinet opens the picker. Its intent is kept to deliver the result later.
        row(list, 0).findViewById(R.id.warehouse_text).performClick();
        Intent choice = shadowOf(projects).getNextStartedActivity();
        VendingMachineSelectActivity picker = Robolectric.buildActivity(VendingMachineSelectActivity.class, choice).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        // Two cabinets hold this material. Row 1, A02, the one in use, shows as already chosen.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("选择", text(row(grid, 0), R.id.select_text));
        assertEquals("已选择", text(row(grid, 1), R.id.select_text));

        row(grid, 0).findViewById(R.id.select_layout).performClick();
        assertTrue(picker.isFinishing());
        // Results aren't passed between Robolectric activities automatically. The picker's code
        // and intent are handed to the list by hand, with the original request.
        shadowOf(projects).receiveResult(choice, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling lets the result's toast and the row refresh run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("领取的小仓库已切换", ShadowToast.getTextOfLatestToast());
        assertTrue(text(row(list, 0), R.id.warehouse_text).startsWith("A01号"));
    }

    @Test
    public void commitPlacesOneOrderPerCabinetAndShowsTheRecords() throws Exception {
        logIn("示例企业");
        EvmProjectListActivity projects = openProjects();
        RecyclerView list = projects.findViewById(R.id.recycleView);
        // SKU1001 at A02, SKU1002 and SKU1005 at A01
        for (int position : new int[]{0, 1, 4}) {
            // Idling after each tap lets that selection apply before the next tap.
            row(list, position).findViewById(R.id.select_layout).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Three items at two cabinets are committed as two orders, one per cabinet, so the records
        // show two rows.
        projects.findViewById(R.id.commit_text).performClick();
        waitFor(() -> shadowOf(projects).peekNextStartedActivity() != null);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());

        Intent next = shadowOf(projects).getNextStartedActivity();
        assertEquals(EvmRequisitionRecordActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView records = openRecords(next, 2).findViewById(R.id.recycleView);
        // A01 holds two items, SKU1002 and SKU1005, and A02 holds one. The count follows two
        // no-break spaces.
        assertEquals("A01小仓库领取\u00a0\u00a02件", text(row(records, 0), R.id.stock_name));
        assertEquals("A02小仓库领取\u00a0\u00a01件", text(row(records, 1), R.id.stock_name));
        // A fresh order can still be picked up, so its picking button shows.
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.picking_text).getVisibility());
    }

    /**
     * Replaces the class's tall screen with a 640dp one, so the list can scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void recordsLoadTheNextPageAtTheEndOfTheList() throws Exception {
        logIn("示例企业");
        // Eleven orders are one more than a first page of ten.
        for (int i = 0; i < 11; i++) {
            placeOrder(1);
        }
        RecyclerView list = openRecords(null, 0).findViewById(R.id.recycleView);
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling far past the end reaches the last row, which should load page two with the
        // eleventh order.
        list.scrollBy(0, 20000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void cancelMarksTheOrderCancelled() throws Exception {
        logIn("示例企业");
        placeOrder(2);
        RecyclerView records = openRecords(null, 1).findViewById(R.id.recycleView);

        row(records, 0).findViewById(R.id.cancel_text).performClick();
        // The state text changes only after the server confirms, so it is polled.
        waitFor(() -> "已取消".equals(text(row(records, 0), R.id.state_text)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // A cancelled order offers no second cancel.
        assertEquals(View.GONE, row(records, 0).findViewById(R.id.cancel_text).getVisibility());
    }

    @Test
    public void pickingShowsTheOrdersSignedQrCode() throws Exception {
        logIn("示例企业");
        // Ordering 2 is what makes qty "2" in the detail checked below.
        placeOrder(2);
        EvmRequisitionRecordActivity records = openRecords(null, 1);
        row(records.findViewById(R.id.recycleView), 0).findViewById(R.id.picking_text).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(QRcodeActivity.class.getName(), next.getComponent().getClassName());

        QRcodeActivity qr = Robolectric.buildActivity(QRcodeActivity.class, next).setup().get();
        ImageView image = qr.findViewById(R.id.qrcode_image);
        // The image is set asynchronously, so the test waits for it.
        waitFor(() -> image.getDrawable() != null);
        assertEquals("A01号小仓库", ((TextView) qr.findViewById(R.id.warehouse_text)).getText().toString());

        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells ZXing the bitmap holds only the code, so it skips searching for it.
        String content = new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        JSONObject code = JSON.parseObject(content);
        assertEquals("A01", code.getString("vdCode"));
        assertEquals("EMP1", code.getString("empId"));
        String detail = "[{\"skuCode\":\"SKU1005\",\"qty\":\"2\"}]";
        // verify must equal the MD5 of the cabinet code, employee id, untilTime, orderId, the
        // detail JSON and a fixed suffix, joined in that order. With untilTime T and orderId O,
        // the input is A01EMP1 + T + O + detail + suffix. The detail string must match byte for
        // byte, including key order and the quoted qty.
        assertEquals(Utils.md5("A01EMP1" + code.getString("untilTime") + code.getString("orderId") + detail + "shop.example"),
                code.getString("verify"));
    }

    @Test
    public void losingTheNetworkShowsTheErrorPage() throws Exception {
        logIn("示例企业");
        EvmProjectListActivity projects = openProjects();

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and broadcasting the change is how the screen learns it went
        // offline. Idling delivers the broadcast.
        shadowOf(manager).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, projects.findViewById(R.id.net_error_layout).getVisibility());
        // The list is hidden while the error page shows.
        assertEquals(View.GONE, projects.findViewById(R.id.recycleView).getVisibility());
    }
}
