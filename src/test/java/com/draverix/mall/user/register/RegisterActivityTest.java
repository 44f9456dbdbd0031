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

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Step 1 with this phone; returns once step 2 has asked for the SMS code. */
    private void toStep2(final String phone) throws Exception {
        type(R.id.phone, phone);
        activity.findViewById(R.id.next).performClick();
        await(() -> server.smsCode(phone) != null && activity.findViewById(R.id.code) != null);
    }

    @Test
    public void registerANewCompanyThenLogInWithIt() throws Exception {
        toStep2("13700000009");
        type(R.id.code, server.smsCode("13700000009"));
        type(R.id.password, "pass1234");
        activity.findViewById(R.id.next).performClick();
        await(() -> activity.findViewById(R.id.company_header) != null);

        type(R.id.company_header, "示例五金贸易有限公司", false);
        activity.findViewById(R.id.trade).performClick();
        type(R.id.cname, "王强");
        type(R.id.cemail, "wangqiang@trade.example");
        activity.findViewById(R.id.cregister).performClick();
        awaitToast("注册成功");
        await(activity::isFinishing);

        LoginActivity login = LoginActivityTest.login("13700000009", "pass1234", "示例五金贸易有限公司", false);
        await(login::isFinishing);
    }

    @Test
    public void aRegisteredPhoneStaysOnStep1() throws Exception {
        type(R.id.phone, "13800000001");
        activity.findViewById(R.id.next).performClick();
        awaitToast("该手机号码已注册");
        assertTrue(activity.findViewById(R.id.code) == null);
    }

    @Test
    public void aWrongSmsCodeStaysOnStep2() throws Exception {
        toStep2("13700000008");
        String code = server.smsCode("13700000008");
        type(R.id.code, code.equals("000000") ? "111111" : "000000");
        type(R.id.password, "pass1234");
        activity.findViewById(R.id.next).performClick();
        awaitToast("短信验证码不正确");
        assertTrue(activity.findViewById(R.id.company_header) == null);
    }

    @Test
    public void aBadEmailIsRefusedBeforeSending() throws Exception {
        toStep2("13700000007");
        type(R.id.code, server.smsCode("13700000007"));
        type(R.id.password, "pass1234");
        activity.findViewById(R.id.next).performClick();
        await(() -> activity.findViewById(R.id.company_header) != null);

        activity.findViewById(R.id.personal).performClick();
        type(R.id.name, "赵敏");
        type(R.id.email, "zhaomin-at-mail");
        activity.findViewById(R.id.register).performClick();
        awaitToast("请输入正确的邮箱");
        assertTrue(!activity.isFinishing());
    }
}
