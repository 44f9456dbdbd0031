/*
 * Resets an account's password through the forget-password screen. setUp enters the phone,
 * requests a code and waits for the code field and the sent toast. It then types the code the
 * server object recorded for that phone, so every test starts at the new-password step.
 * newPasswords fills both password fields and taps finish. The reset is proven by logging in with
 * the new password through LoginActivityTest.login.
 */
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

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.type;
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
        type(activity.findViewById(R.id.phone), "13800000002");
        click(activity.findViewById(R.id.getCode));
        // The code field appears only after a code is requested, so the test waits for it before
        // typing into it.
        await(() -> activity.findViewById(R.id.code) != null);
        awaitToast("验证码已发送");
        // No real SMS is sent, so the code is read from the MallServer that fresh() returned.
        type(activity.findViewById(R.id.code), server.smsCode("13800000002"));
    }

    private void newPasswords(String first, String second) {
        type(activity.findViewById(R.id.password1), first);
        type(activity.findViewById(R.id.password2), second);
        click(activity.findViewById(R.id.finish));
    }

    @Test
    public void resetThenLogInWithTheNewPassword() throws Exception {
        newPasswords("newpass88", "newpass88");
        await(activity::isFinishing);

        // A login that finishes with the new password shows that the reset reached the server.
        LoginActivity login = LoginActivityTest.login("13800000002", "newpass88", "李娜", true);
        await(login::isFinishing);
    }

    @Test
    public void passwordsThatDifferChangeNothing() throws Exception {
        newPasswords("newpass88", "newpass89");
        awaitToast("两次输入的密码不一致");
        // Mismatched passwords are caught on the screen with their own toast, and the activity
        // stays open.
        assertFalse(activity.isFinishing());
    }
}
