/*
 * Runs a login screen that will not submit until it has a phone number, a password and an invoice
 * header chosen from titles the server returns for that number. Text, focus and radio callbacks,
 * wired in by LoginActivity_ViewBinding, show the clear icons, reset the header to its placeholder
 * when the phone or invoice type changes, and call testData to enable or disable the login and
 * header buttons. A login runs through onTryLogin, which saves the access token and merges the
 * cart. switchInvoice then sends the chosen header to the server and finishes the activity.
 * invoiceId is set by the header picker and read by both requests.
 */
package com.draverix.mall.user.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.data.source.CartRepository;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.InvoiceSwitchBean;
import com.draverix.mall.entity.LoginBean;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.user.password.ForgetPasswordActivity;
import com.draverix.mall.user.register.RegisterActivity;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.XiaoNengUtil;
import com.draverix.mall.widget.SingleSelectPopupWindow;

import java.util.Iterator;
import java.util.List;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText mPhoneEditText;

    @BindView(R.id.clear_phone)
    ImageView mClearPhoneImageView;

    @BindView(R.id.invoice_type_group)
    RadioGroup mInvoiceTypeGroup;

    @BindView(R.id.invoice_header)
    TextView mInvoiceHeaderTextView;

    @BindView(R.id.password)
    EditText mPasswordEditText;

    @BindView(R.id.clear_password)
    ImageView mClearPasswordImageView;

    @BindView(R.id.free_registration)
    TextView mFreeRegistrationTextView;

    @BindView(R.id.forget_password)
    TextView mForgetPasswordTextView;

    @BindView(R.id.login)
    TextView mLoginTextView;
    @BindView(R.id.back_home)
    ImageView mBackHomeImageView;
    private String userToken;
    private boolean oneLogin = false;
    private boolean twoLogin = false;

    /**
     * Login is enabled only when both fields are non-empty and the header no longer shows the
     * placeholder string. The header picker is enabled only for a number that
     * StringUtils.isTelephone accepts. For example, a valid phone and a password with the
     * placeholder still showing leaves login disabled and the picker enabled.
     */
    private void testData() {
        mLoginTextView.setEnabled(mPhoneEditText.length() > 0 && mPasswordEditText.length() > 0 &&
                        !mInvoiceHeaderTextView.getText().toString().equals(getString(R.string.invoice_header)));
        mInvoiceHeaderTextView.setEnabled(mPhoneEditText.length() > 0 &&
                StringUtils.isTelephone(mPhoneEditText.getText().toString()));
    }

    /**
     * One handler serves all seven click targets. Login and header clicks go ahead only if their
     * view is currently enabled, which is the state testData last set.
     */
    @OnClick({R.id.back, R.id.clear_phone, R.id.clear_password, R.id.free_registration, R.id.invoice_header, R.id.forget_password, R.id.login})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back:
                // Result code 3 marks leaving through the layout's back button, the same code
                // onKeyDown sets for the hardware key.
                setResult(3);
                finish();
                break;
            case R.id.clear_password:
                mPasswordEditText.setText("");
                break;
            case R.id.clear_phone:
                mPhoneEditText.setText("");
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.free_registration:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.invoice_header:
                if (mInvoiceHeaderTextView.isEnabled()) {
                    onGetInvoiceTitles();
                }
                break;
            case R.id.login:
                if (mLoginTextView.isEnabled())
                    onTryLogin();
                break;
        }
    }

    /**
     * Checks the same conditions testData uses, in this order: empty fields, then phone format,
     * then the placeholder header. Each failure shows its own toast and sends no request.
     */
    private void onTryLogin() {
        final String phone = mPhoneEditText.getText().toString();
        final String password = mPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getContext(), getString(R.string.please_fill_phone_and_password));
            return;
        }
        if (!StringUtils.isTelephone(phone)) {
            ToastUtils.showShort(getContext(), getString(R.string.please_input_valid_telephone));
            return;
        }
        if (mInvoiceHeaderTextView.getText().equals(getString(R.string.invoice_header))) {
            ToastUtils.showShort(getContext(), getString(R.string.please_select_invoice_header));
            return;
        }
        // The phone is stored before the request so that switchInvoice can later read it back
        // through MyPrefs.getLoginMobile. It stays stored even if the login fails.
        MyPrefs.putLoginMobile(phone);
        LoginRequestBean bean = new LoginRequestBean();
        bean.setInvoiceId(invoiceId);
        bean.setPassword(password);
        bean.setUsername(phone);

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getLogin(bean), new OnSuccessListener<LoginBean>() {
            @Override
            public void onSucceed(LoginBean entity) {

                // The token is saved before the cart merge starts. switchInvoice runs from both
                // merge callbacks, so a failed merge does not stop the login from completing.
                MyPrefs.putAccessToken(entity.getAccess_token());
                CartRepository.getInstance().mergeLocalRemoteCart(new OnResponseListener<String>() {
                    @Override
                    public void onSucceed(String result) {
                        switchInvoice();
                    }

                    @Override
                    public void onFailed(String msg) {
                        switchInvoice();
                    }
                });

                // RESULT_OK is set as soon as the login succeeds, before the merge returns. The
                // activity is finished later, from switchInvoice's request callbacks.
                setResult(Activity.RESULT_OK);
            }
        }, true);
    }

    /**
     * Fires event 1 on App's mGlobal, then reads the header title and the Invoice that the picker
     * stored as the view's tag. It passes the saved mobile and the title to XiaoNengUtil.login and
     * posts invoiceId with the title.
     */
    private void switchInvoice() {
        App.getInstance().mGlobal.fireEvent(1);
        if (!TextUtils.isEmpty(mInvoiceHeaderTextView.getText().toString())) {
            String title = mInvoiceHeaderTextView.getText().toString();
            Invoice invoice = (Invoice) mInvoiceHeaderTextView.getTag();
            XiaoNengUtil.login(MyPrefs.getLoginMobile(), title);

            InvoiceSwitchBean bean = new InvoiceSwitchBean();
            bean.setInvoiceId(invoiceId);
            bean.setInvoiceTitle(title);

            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().switchInvoice(bean), new OnSuccessListener<Object>() {
                @Override
                public void onSucceed(Object entity) {

                    // The invoice becomes the current one in MyPrefs only when the server accepts
                    // the switch. On failure the base listener's onFailed runs and the activity
                    // still finishes.
                    ToastUtils.showShort(getContext(), getString(R.string.login_success));
                    MyPrefs.putCurrentInvoice(invoice);
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    super.onFailed(msg);
                    finish();
                }
            }, true);


        }
    }

    /**
     * Type 2 is used when the company button is checked and 1 otherwise, including when neither is
     * checked (getCheckedRadioButtonId then returns -1). The request fetches the titles for the
     * phone number as typed.
     */
    private void onGetInvoiceTitles() {
        final int invoiceType = mInvoiceTypeGroup.getCheckedRadioButtonId() == R.id.company ? 2 : 1;
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInvoice(mPhoneEditText.getText().toString(), invoiceType), new OnSuccessListener<List<Invoice>>() {
            @Override
            public void onSucceed(List<Invoice> invoices) {
                if (invoices != null && !invoices.isEmpty()) {
                    // Removing through the iterator lets entries be dropped during the loop
                    // without a ConcurrentModificationException. For example, three results with
                    // one blank title leave two entries, each stamped with the requested type.
                    for (Iterator<Invoice> it = invoices.iterator(); it.hasNext(); ) {
                        Invoice invoice = it.next();
                        if (TextUtils.isEmpty(invoice.getInvoiceTitle())) {
                            it.remove();
                            continue;
                        }
                        invoice.setType(invoiceType);
                    }
                    // Handles a list that had entries but lost all of them to blank titles. It
                    // gives the same toast as a null or empty response.
                    if (invoices.isEmpty()) {
                        ToastUtils.showShort(LoginActivity.this, getString(R.string.no_title_tips));
                        return;
                    }
                    // The popup preselects the current header text. Picking an entry stores the
                    // title, the Invoice as the view's tag and its id, then runs testData so login
                    // can become enabled.
                    new SingleSelectPopupWindow<Invoice>()
                            .create(LoginActivity.this, getString(R.string.please_select_invoice_header), invoices, new SingleSelectPopupWindow.OnItemClick<Invoice>() {
                                @Override
                                public void onItemClick(Invoice invoice) {
                                    mInvoiceHeaderTextView.setText(invoice.getInvoiceTitle());
                                    mInvoiceHeaderTextView.setTag(invoice);
                                    mInvoiceHeaderTextView.setEnabled(true);
                                    invoiceId = invoice.getInvoiceId();
                                    testData();
                                }
                            })
                            .setSelectedValue(mInvoiceHeaderTextView.getText().toString())
                            .show(Gravity.CENTER);
                } else {
                    ToastUtils.showShort(LoginActivity.this, getString(R.string.no_title_tips));
                }
            }
        }, true);
    }

    /**
     * Stays 0 until a header is picked. It keeps the last picked id after the header text resets,
     * but onTryLogin refuses to send while the placeholder is showing.
     */
    private int invoiceId;

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.password)
    public void onPasswordTextChanged(Editable s) {
        // The clear icon appears only while the field has text and focus.
        mClearPasswordImageView.setVisibility(!TextUtils.isEmpty(s) && mPasswordEditText.hasFocus() ? View.VISIBLE : View.GONE);
        testData();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.phone)
    public void onPhoneTextChanged(Editable s) {
        mClearPhoneImageView.setVisibility(!TextUtils.isEmpty(s) && mPhoneEditText.hasFocus() ? View.VISIBLE : View.GONE);

        // A changed phone number resets the selected invoice header

        String s1 = getString(R.string.invoice_header);
        // setText is called only when the text differs from the placeholder, which skips a
        // redundant update.
        if (!s1.equals(mInvoiceHeaderTextView.getText().toString())) {
            mInvoiceHeaderTextView.setText(s1);
        } ;
        testData();
    }

    /**
     * Uses the same rule as the text handlers, so a field's clear icon hides when it loses focus
     * and comes back when it regains focus with text in it.
     */
    @OnFocusChange({R.id.phone, R.id.password})
    public void onFocusChanged(View view, boolean isFocused) {
        switch (view.getId()) {
            case R.id.password:
                mClearPasswordImageView.setVisibility(mPasswordEditText.length() > 0 && isFocused ? View.VISIBLE : View.GONE);
                break;
            case R.id.phone:
                mClearPhoneImageView.setVisibility(mPhoneEditText.length() > 0 && isFocused ? View.VISIBLE : View.GONE);
        }
    }

    @OnCheckedChanged({R.id.company, R.id.personal})
    public void onCheckedChanged() {
        // Titles are fetched per invoice type, so a header chosen under the other type is dropped
        // back to the placeholder.
        mInvoiceHeaderTextView.setText(getString(R.string.invoice_header));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * Sets the same result code as the layout's back button before leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is treated like the back button in the layout, with result 3. The event is not
        // passed on to super, which would go back a second time when the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(3);
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
