/*
 * Tests the login screen against the test server. login() is public and static so that the
 * password and register tests can reuse it to prove that new credentials work. It sets the phone
 * and the personal or company choice before opening the invoice-header picker, then types the
 * password and taps login. Success is checked through the finish result, the stored title and the
 * mine tab of MainActivity; failure is checked through the toast and the stored login state.
 */
package com.draverix.mall.user.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.util.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.type;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.awaitToast;
import static com.draverix.mall.user.AccountFlow.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Each test starts from whatever TestServer.fresh() sets up; nothing is logged in here,
        // because logging in is what these tests exercise.
        TestServer.fresh();
    }

    /** Fills the form, picks the title among the phone's titles of its type and taps login. */
    public static LoginActivity login(String phone, String password, String title, boolean personal) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.phone), phone);
        click(login.findViewById(personal ? R.id.personal : R.id.company));
        click(login.findViewById(R.id.invoice_header));
        pick(title);
        type(login.findViewById(R.id.password), password);
        click(login.findViewById(R.id.login));
        return login;
    }

    @Test
    public void loginThenMineTabShowsTheUser() throws Exception {
        final LoginActivity login = login("13800000001", "abc12345", "示例设备维修服务部", false);
        await(login::isFinishing);
        // A successful login finishes with RESULT_OK and stores the picked title as the current
        // invoice title.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        assertEquals("示例设备维修服务部", MyPrefs.getCurrentInvoiceTitle());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mine));
        final TextView phone = main.findViewById(R.id.phone);
        final TextView title = main.findViewById(R.id.tv_company_address);
        final TextView points = main.findViewById(R.id.tv_total_integral);
        // The mine tab fills in after its data loads, so the test waits for both the point total
        // and the title; 1200 is the total this account has on the test server.
        await(() -> "1200".equals(points.getText().toString()) && "示例设备维修服务部".equals(title.getText().toString()));
        assertEquals("13800000001", phone.getText().toString());
    }

    @Test
    public void wrongPasswordShowsItsMessageAndStays() throws Exception {
        LoginActivity login = login("13800000001", "abc99999", "示例机械制造有限公司", false);
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        // A refused login stores no session, so MyPrefs.isLogin stays false.
        assertFalse(MyPrefs.isLogin());
    }
}
