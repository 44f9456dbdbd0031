/*
 * Second registration step: it collects either a personal contact (name and email) or a company
 * one (invoice title, contact name, email, and factory or trade type). It posts that together with
 * the phone, SMS code and password passed in the intent by RegisterCodeActivity. The radio group
 * swaps which of the two form layouts is visible. One TextWatcher and one focus listener serve all
 * five inputs: each clear icon shows only while its field is focused and non-empty, and the submit
 * text stays dimmed until the required fields are filled. Submit clicks validate and call
 * setRegister, and rr_success with tag 3 moves on to login.
 */
package com.draverix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draverix.base.BaseActivity;
import com.draverix.mall.R;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;
import com.draverix.utils.RegularUtils;
import com.draverix.utils.ToastUtils;

public class RCPActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.company_header)
    EditText companyHeader;
    @BindView(R.id.pcompleted)
    TextView pcompleted;
    @BindView(R.id.close_name)
    ImageView closeName;
    @BindView(R.id.close_email)
    ImageView closeEmail;
    @BindView(R.id.close_ch)
    ImageView closeCh;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.trade)
    TextView trade;
    @BindView(R.id.factory)
    TextView factory;
    @BindView(R.id.ccompleted)
    TextView ccompleted;
    @BindView(R.id.cemail)
    EditText cemail;
    @BindView(R.id.cname)
    EditText cname;
    @BindView(R.id.close_cname)
    ImageView closeCname;
    @BindView(R.id.close_cemail)
    ImageView closeCemail;
    @BindView(R.id.layout_personal)
    LinearLayout layoutPersonal;
    @BindView(R.id.layout_company)
    LinearLayout layoutCompany;

    /**
     * Set by the factory and trade buttons; it starts true, so a company submit that never touches
     * them sends companyType 1.
     */
    private boolean isFactory = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcp);
        ButterKnife.bind(this);
        name.addTextChangedListener(this);
        email.addTextChangedListener(this);
        companyHeader.addTextChangedListener(this);
        name.setOnFocusChangeListener(this);
        email.setOnFocusChangeListener(this);
        companyHeader.setOnFocusChangeListener(this);
        cname.setOnFocusChangeListener(this);
        cemail.setOnFocusChangeListener(this);
        cname.addTextChangedListener(this);
        cemail.addTextChangedListener(this);
        // Only visibility changes here; text already typed in the hidden layout stays, and each
        // submit handler reads only its own layout's fields.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {

                switch (id) {
                    case R.id.personal:
                        layoutCompany.setVisibility(View.GONE);
                        layoutPersonal.setVisibility(View.VISIBLE);
                        break;
                    case R.id.company:
                        layoutCompany.setVisibility(View.VISIBLE);
                        layoutPersonal.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }


    @OnClick({R.id.close_name, R.id.close_email, R.id.pcompleted, R.id.close_ch, R.id.factory, R.id.trade, R.id.close_cname, R.id.close_cemail, R.id.ccompleted})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_name:
                name.setText("");
                break;
            case R.id.close_email:
                email.setText("");
                break;
            case R.id.pcompleted:
                // An empty name or email makes the click do nothing and shows no message; the
                // dimmed text color is the only hint.
                if (!TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(email.getText())) {
                    // This pattern and the email text go to RegularUtils.isMobileNO, and its
                    // result alone decides between submitting and showing the bad-email toast.
                    if (RegularUtils.isMobileNO("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?", email.getText().toString())
                            ) {
                        // Personal registration sends type 1, the name as both contact and invoice
                        // title, and companyType 0.
                        setRegister(name.getText().toString(), 1, name.getText().toString(), email.getText().toString(), 0);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.please_ok_email));
                    }

                }
                break;
            case R.id.close_ch:
                companyHeader.setText("");
                break;
            case R.id.factory:
                // factory and trade form a hand-made two-way toggle. The chosen one gets the red
                // color, check icon and red background, the other goes back to grey, and isFactory
                // records the choice.
                factory.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_e50012));
                Drawable drawable_f = getResources().getDrawable(R.mipmap.selected);
                // Bounds are set by hand because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are
                // empty.
                drawable_f.setBounds(0, 0, drawable_f.getMinimumWidth(), drawable_f.getMinimumHeight());
                factory.setCompoundDrawables(drawable_f, null, null, null);
                factory.setBackgroundResource(R.drawable.company_type_red);

                trade.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_666666));
                trade.setCompoundDrawables(null, null, null, null);
                trade.setBackgroundResource(R.drawable.company_type_gay);

                isFactory = true;
                break;
            case R.id.trade:
                trade.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_e50012));
                Drawable drawable_t = getResources().getDrawable(R.mipmap.selected);
                drawable_t.setBounds(0, 0, drawable_t.getMinimumWidth(), drawable_t.getMinimumHeight());
                trade.setCompoundDrawables(drawable_t, null, null, null);
                trade.setBackgroundResource(R.drawable.company_type_red);

                factory.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_666666));
                factory.setCompoundDrawables(null, null, null, null);
                factory.setBackgroundResource(R.drawable.company_type_gay);

                isFactory = false;
                break;
            case R.id.close_cname:
                cname.setText("");
                break;
            case R.id.close_cemail:
                cemail.setText("");
                break;
            case R.id.ccompleted:

                // All three company fields must have text; otherwise the click is silently
                // ignored.
                if (!TextUtils.isEmpty(companyHeader.getText()) && !TextUtils.isEmpty(cname.getText()) && !TextUtils.isEmpty(cemail.getText().toString())
                        ) {
                    if (RegularUtils.isMobileNO("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?", cemail.getText().toString())) {
                        // Company registration sends type 2, the company header as invoice title,
                        // and companyType 1 for factory or 2 for trade.
                        setRegister(cname.getText().toString(), 2, companyHeader.getText().toString(), cemail.getText().toString(), isFactory ? 1 : 2);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.please_ok_email));
                    }
                }

                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Which field set gets refreshed depends on whether the radio group's first child is
        // checked, not on which EditText changed. When it is checked, the company-side clear icons
        // and ccompleted color are updated; otherwise the personal-side ones are.
        if (((RadioButton) radioGroup.getChildAt(0)).isChecked()) {
            // hasFocus is tested as well as length, so text changed by code or in an unfocused
            // field does not show that field's clear icon.
            closeCh.setVisibility(companyHeader.getText().length() > 0 && companyHeader.hasFocus() ? View.VISIBLE : View.GONE);
            closeCname.setVisibility(cname.getText().length() > 0 && cname.hasFocus() ? View.VISIBLE : View.GONE);
            closeCemail.setVisibility(cemail.getText().length() > 0 && cemail.hasFocus() ? View.VISIBLE : View.GONE);
            // White when every required field has text, otherwise #50FFFFFF, the same white at
            // alpha 0x50 (80 of 255, about 31%). Only the color changes; the view stays clickable.
            ccompleted.setTextColor(companyHeader.getText().length() > 0
                    && cname.getText().length() > 0 && cemail.getText().length() > 0 ?
                    getResources().getColor(com.tallarel.library.R.color.color_ffffff) : Color.parseColor("#50FFFFFF"));
        } else {
            closeName.setVisibility(name.getText().length() > 0 && name.hasFocus() ? View.VISIBLE : View.GONE);
            closeEmail.setVisibility(email.getText().length() > 0 && email.hasFocus() ? View.VISIBLE : View.GONE);
            pcompleted.setTextColor(name.getText().length() > 0 && email.getText().length() > 0 ?
                    getResources().getColor(com.tallarel.library.R.color.color_ffffff) : Color.parseColor("#50FFFFFF"));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Applies the watcher's rule on focus changes: a field that gains focus shows its icon if it
     * has text, and losing focus (b false) hides it.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.name:
                closeName.setVisibility(name.getText().length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
            case R.id.email:
                closeEmail.setVisibility(email.getText().length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
            case R.id.company_header:
                closeCh.setVisibility(companyHeader.getText().length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
            case R.id.cname:
                closeCname.setVisibility(cname.getText().length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
            case R.id.cemail:
                closeCemail.setVisibility(cemail.getText().length() > 0 && b ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Tag 3 is the one setRegister passes to HttpPost, so only the registration reply reaches this
     * branch.
     */
    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 3:
                ToastUtils.showToast("注册成功,已经获得300积分");
                Intent it = new Intent(this, LoginActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing LoginActivity in the task comes
                // forward and the activities above it, this one included, are finished; if there
                // is none, a new one starts.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                break;
        }
    }

    /**
     * Builds the form on HttpParams.getParamCToken() and posts it with tag 3. smsCode, password
     * and mobile come from the "code", "psd" and "phone" extras that RegisterCodeActivity puts
     * before starting this screen, so this screen relies on being started from there.
     */
    public void setRegister(String contact, int type, String invoiceTitle, String email, int companyType) {
        RequestParams paramsLogin = HttpParams.getParamCToken();
        paramsLogin.addFormDataPart("smsCode", getIntent().getStringExtra("code"));
        paramsLogin.addFormDataPart("contact", contact);
        paramsLogin.addFormDataPart("type", type);
        paramsLogin.addFormDataPart("invoiceTitle", invoiceTitle);
        paramsLogin.addFormDataPart("password", getIntent().getStringExtra("psd"));
        paramsLogin.addFormDataPart("mobile", getIntent().getStringExtra("phone"));
        paramsLogin.addFormDataPart("email", email);
        paramsLogin.addFormDataPart("companyType", companyType);
        HttpPost.request(this, "https://api.shop.example/h5/registration", paramsLogin, 3, this);
    }


}
