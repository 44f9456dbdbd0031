package com.draverix.mall.user;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.widget.CleanableEditText;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test steps of the account screens: wait for the server's answer on the main thread, pick a row of
 * the app's single-choice popup, confirm the latest dialog, sign in through the login endpoint.
 */
public final class AccountFlow {

    private AccountFlow() {
    }

    /** Runs the main thread until the condition holds (up to 5 s of requests coming back). */
    public static void await(Callable<Boolean> condition) throws Exception {
        CartScreens.until(condition);
    }

    /**
     * A tap as a user makes it: ButterKnife ignores a tap until the frame after the previous one,
     * so the debounce is let go first (a finished test may have left it held), and the main thread
     * then runs what the tap posted.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Typing as a user does it: the field gets the focus first. */
    public static void type(View field, String text) {
        EditText edit = field instanceof CleanableEditText ? ((CleanableEditText) field).getEditableView() : (EditText) field;
        edit.requestFocus();
        edit.setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void awaitToast(final String text) throws Exception {
        try {
            await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the row with this title in the popup the screen shows now. */
    public static void pick(final String title) throws Exception {
        await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(com.draverix.mall.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Presses the positive button of the latest dialog (DialogUtil.confirm). */
    public static void confirm() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ok.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** A signed-in user, as LoginActivity leaves it (token and mobile stored). */
    public static void loginAs(String mobile, String password) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername(mobile);
        bean.setPassword(password);
        MyPrefs.putAccessToken(RetrofitHelper.getNewOfficialApis().getLogin(bean).blockingFirst().getData().getAccess_token());
        MyPrefs.putLoginMobile(mobile);
    }
}
