package com.draverix.mall.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.TestServer;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Waiting for the server and the io threads, and reading lists, for the search and goods tests. */
public final class Screens {

    private Screens() {
    }

    /** A fresh server and an empty local database (TestServer.fresh). */
    public static void fresh() {
        TestServer.fresh();
    }

    /** Runs the main thread until the condition holds (at most 5 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        CartScreens.until(condition);
    }

    /** Starts the activity the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks the view and runs the main thread once: Butter Knife's click listeners ignore further
     * clicks (app-wide) until a message they post has run.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static int count(Activity activity, int recyclerViewId) {
        RecyclerView list = activity.findViewById(recyclerViewId);
        ShadowLooper.idleMainLooper();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the view with textId in row position of the list (laid out at 1080 x 1920). */
    public static String text(Activity activity, int recyclerViewId, int position, int textId) {
        RecyclerView list = activity.findViewById(recyclerViewId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    /** Logs the seed's company buyer in, with the company invoice title as current one. */
    public static void loginCompanyBuyer() {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername("13800000001");
        bean.setPassword("abc12345");
        bean.setInvoiceId(11);
        MyPrefs.putLoginMobile("13800000001");
        MyPrefs.putAccessToken(RetrofitHelper.getNewOfficialApis().getLogin(bean).blockingFirst().getData().getAccess_token());
        Invoice invoice = new Invoice();
        invoice.setInvoiceId(11);
        invoice.setInvoiceTitle("示例机械制造有限公司");
        invoice.setType(Invoice.TYPE_COMPANY);
        MyPrefs.putCurrentInvoice(invoice);
    }
}
