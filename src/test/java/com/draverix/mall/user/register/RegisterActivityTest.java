/*
 * Walks through registration, whose steps all appear inside one RegisterActivity. Step 1 takes the
 * phone and sends a code. Step 2 takes the code and a password. Step 3 takes personal or company
 * details. Tests tell which step is showing by whether a later step's view is found or is null.
 * Each test uses its own phone so that registrations do not collide, and SMS codes are read from
 * the server object.
 */
package com.draverix.mall.user.register;

import android.widget.EditText;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.user.login.LoginActivityTest;

import mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.type;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.awaitToast;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private MallServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        server = TestServer.fresh();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void fill(int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** Step 1 with this phone; returns once step 2 has asked for the SMS code. */
    private void toStep2(final String phone) throws Exception {
        fill(R.id.phone, phone);
        click(activity.findViewById(R.id.next));
        // The code field exists only once step 2 is showing, so this wait marks the step change.
        await(() -> activity.findViewById(R.id.code) != null);
        awaitToast("验证码已发送");
    }

    @Test
    public void registerANewCompanyThenLogInWithIt() throws Exception {
        toStep2("13700000009");
        fill(R.id.code, server.smsCode("13700000009"));
        fill(R.id.password, "pass1234");
        click(activity.findViewById(R.id.next));
        // The company header field appearing marks step 3.
        await(() -> activity.findViewById(R.id.company_header) != null);

        fill(R.id.company_header, "示例五金贸易有限公司");
        click(activity.findViewById(R.id.trade));
        fill(R.id.cname, "王强");
        fill(R.id.cemail, "wangqiang@trade.example");
        // The company form uses the cname, cemail and cregister views, while the personal form in
        // the last test uses name, email and register.
        click(activity.findViewById(R.id.cregister));
        awaitToast("注册成功");
        await(activity::isFinishing);

        // A login with the new phone, the password and the company title entered at registration
        // shows that the account and its title were both created.
        LoginActivity login = LoginActivityTest.login("13700000009", "pass1234", "示例五金贸易有限公司", false);
        await(login::isFinishing);
    }

    @Test
    public void aRegisteredPhoneStaysOnStep1() throws Exception {
        fill(R.id.phone, "13800000001");
        click(activity.findViewById(R.id.next));
        awaitToast("该手机号码已注册");
        // A phone that is already registered never reaches step 2, so the code field is still
        // absent.
        assertTrue(activity.findViewById(R.id.code) == null);
    }

    @Test
    public void aWrongSmsCodeStaysOnStep2() throws Exception {
        toStep2("13700000008");
        String code = server.smsCode("13700000008");
        // Picks a code that surely differs from the real one: if the server's code is 000000,
        // 111111 is used, otherwise 000000.
        fill(R.id.code, code.equals("000000") ? "111111" : "000000");
        fill(R.id.password, "pass1234");
        click(activity.findViewById(R.id.next));
        awaitToast("短信验证码不正确");
        // A wrong code keeps step 3 from appearing.
        assertTrue(activity.findViewById(R.id.company_header) == null);
    }

    @Test
    public void aBadEmailIsRefusedBeforeSending() throws Exception {
        toStep2("13700000007");
        fill(R.id.code, server.smsCode("13700000007"));
        fill(R.id.password, "pass1234");
        click(activity.findViewById(R.id.next));
        await(() -> activity.findViewById(R.id.company_header) != null);

        click(activity.findViewById(R.id.personal));
        fill(R.id.name, "赵敏");
        fill(R.id.email, "zhaomin-at-mail");
        click(activity.findViewById(R.id.register));
        // A malformed email is refused on the screen with its toast, and the activity stays open.
        awaitToast("请输入正确的邮箱");
        assertTrue(!activity.isFinishing());
    }
}
