package com.draverix.mall.user.password;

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
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private MallServer server;
    private ForgetPasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000002");
        activity.findViewById(R.id.getCode).performClick();
        await(() -> server.smsCode("13800000002") != null && activity.findViewById(R.id.code) != null);
        ((EditText) activity.findViewById(R.id.code)).setText(server.smsCode("13800000002"));
    }

    private void newPasswords(String first, String second) {
        ((EditText) activity.findViewById(R.id.password1)).setText(first);
        ((EditText) activity.findViewById(R.id.password2)).setText(second);
        activity.findViewById(R.id.finish).performClick();
    }

    @Test
    public void resetThenLogInWithTheNewPassword() throws Exception {
        newPasswords("newpass88", "newpass88");
        await(activity::isFinishing);

        LoginActivity login = LoginActivityTest.login("13800000002", "newpass88", "李娜", true);
        await(login::isFinishing);
    }

    @Test
    public void passwordsThatDifferChangeNothing() throws Exception {
        newPasswords("newpass88", "newpass89");
        awaitToast("两次输入的密码不一致");
        assertFalse(activity.isFinishing());
    }
}
