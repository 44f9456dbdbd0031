/*
 * Changes the logged-in user's password through ModifyPasswordActivity. setUp logs in before
 * building the activity, because the screen works on the current account. submit fills the old
 * password, the new one and its repeat, then taps finish. Success is shown by a toast, then by the
 * screen finishing, and last by a login that works with the new password.
 */
package com.draverix.mall.user.password.modify;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.user.login.LoginActivityTest;
import com.draverix.mall.widget.CleanableEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.type;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.awaitToast;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    private ModifyPasswordActivity activity;

    @Before
    public void setUp() {
        TestServer.fresh();
        // abc12345 is the password that the tests later submit as the correct old one.
        loginAs("13800000002", "abc12345");
        activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
    }

    private void submit(String old, String new1, String new2) {
        type(activity.findViewById(R.id.old_password), old);
        type(activity.findViewById(R.id.new_password1), new1);
        type(activity.findViewById(R.id.new_password2), new2);
        click(activity.findViewById(R.id.finish));
    }

    @Test
    public void modifyThenLogInWithTheNewPassword() throws Exception {
        submit("abc12345", "xyz98765", "xyz98765");
        // The success toast is awaited before the finish, so both parts of the success path are
        // checked.
        awaitToast("密码修改成功");
        await(activity::isFinishing);

        LoginActivity login = LoginActivityTest.login("13800000002", "xyz98765", "李娜", true);
        await(login::isFinishing);
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        submit("abc99999", "xyz98765", "xyz98765");
        awaitToast("旧密码不正确");
        // A wrong old password is refused with its own message, and the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
