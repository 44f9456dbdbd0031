/*
 * Checks that each entry on the logged-in "mine" page of MainActivity starts the expected activity
 * with the expected tab index. The user logs in through AccountFlow before MainActivity is built,
 * then the mine tab is clicked. Each assertion clicks one entry and takes the next started intent,
 * so the entries are checked in the order clicked.
 */
package com.draverix.mall.main.mine;

import android.app.Activity;
import android.content.Intent;

import com.draverix.mall.AboutZkhActivity;
import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.detailed_list.activity.DetailedListActivity;
import com.draverix.mall.goods.ServiceActivity;
import com.draverix.mall.inquiry.activity.InquirySheetActivity;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.main.SettingActivity;
import com.draverix.mall.main.mine.history.HistoryPayActivity;
import com.draverix.mall.main.mine.integral.activity.AccumulatePointActivity;
import com.draverix.mall.order.activity.MineOrderActivity;
import com.draverix.mall.user.address.AddressManageActivity;
import com.draverix.mall.user.invoice.InvoiceManageActivity;
import com.draverix.mall.user.password.modify.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MainActivity main;

    /**
     * getNextStartedActivity takes the oldest intent not yet read, so each click must start
     * exactly one activity for the pairing to hold.
     */
    private Intent open(int id) {
        click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The "currentItem" extra defaults to 0, so screens that send no tab pass with an expected 0.
     */
    private void assertOpens(int id, Class<? extends Activity> screen, int tab) {
        Intent intent = open(id);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(tab, intent.getIntExtra("currentItem", 0));
    }

    @Test
    public void itsEntriesOpenTheirScreens() {
        TestServer.fresh();
        // Logging in first makes the page built next show the logged-in entries.
        loginAs("13800000001", "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab is opened before any of its entries are clicked.
        click(main.findViewById(R.id.mine));

        // The order screen opens on tabs 0 to 3 and the inquiry screen on 0 to 2, one for each
        // entry.
        assertOpens(R.id.ll_all_orders, MineOrderActivity.class, 0);
        assertOpens(R.id.ll_pending_payment, MineOrderActivity.class, 1);
        assertOpens(R.id.ll_pending_receipt, MineOrderActivity.class, 2);
        assertOpens(R.id.ll_completed, MineOrderActivity.class, 3);
        assertOpens(R.id.ll_all_inquiry_sheet, InquirySheetActivity.class, 0);
        assertOpens(R.id.ll_quoted_price, InquirySheetActivity.class, 1);
        assertOpens(R.id.ll_pending_quotation, InquirySheetActivity.class, 2);
        assertOpens(R.id.detailed_list, DetailedListActivity.class, 0);
        assertOpens(R.id.my_integral, AccumulatePointActivity.class, 0);
        assertOpens(R.id.history_pay, HistoryPayActivity.class, 0);
        assertOpens(R.id.invoice_manage, InvoiceManageActivity.class, 0);
        assertOpens(R.id.address_manage, AddressManageActivity.class, 0);
        assertOpens(R.id.modify_password, ModifyPasswordActivity.class, 0);
        assertOpens(R.id.online_service, ServiceActivity.class, 0);
        assertOpens(R.id.about_zkh, AboutZkhActivity.class, 0);
        assertOpens(R.id.tv_setting, SettingActivity.class, 0);
    }
}
