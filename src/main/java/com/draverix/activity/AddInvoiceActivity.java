/*
 * Takes an invoice title and type and saves them with a POST. If the check box is ticked, it then
 * sends a second request for that title before returning. Clicking save checks the title, and
 * setAdd sends the add request under tag 9. rr_success then either calls setSwitch under tag 10
 * when rbCheck is ticked, or finishes at once. Both paths end with result code 1. The radio group,
 * the text field and the close icon only shape the input and never send requests themselves.
 */
package com.draverix.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.draverix.utils.ToastUtils;

public class AddInvoiceActivity extends BaseActivity {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.close_phone)
    ImageView closePhone;
    /**
     * Mirrors rbCheck's checked state so that a second click can untick it, because clicking a
     * RadioButton on its own only ever checks it.
     */
    boolean isRbCheck = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addinvoice);
        ButterKnife.bind(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Any change of the selected type resets the hint and keeps the text already
                // entered.
                phone.setHint("请输入发票抬头名称");
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the field has both text and focus, so an empty
                // field hides it even when focused.
                closePhone.setVisibility(phone.length() > 0 && phone.hasFocus() ? View.VISIBLE : View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @OnClick({R.id.cancel, R.id.save, R.id.close_phone, R.id.rb_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                // A blank title stops here with a toast, so no request is sent.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtils.showToast("发票抬头不能为空");
                    return;
                }
                setAdd();
                break;

            case R.id.close_phone:
                phone.setText("");
                break;
            case R.id.rb_check:

                if (isRbCheck) {
                    rbCheck.setChecked(false);
                    isRbCheck = false;
                } else {
                    rbCheck.setChecked(true);
                    isRbCheck = true;
                }

                break;

        }
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {


            // Tag 9 is the reply to setAdd, so the switch request is sent only after the add reply
            // has arrived.
            case 9:
                if (rbCheck.isChecked()) {
                    setSwitch();
                } else {
                    setResult(1);
                    finish();
                }

                break;
            case 10:
                setResult(1);
                finish();
                break;

        }
    }

    public void setAdd() {
        RequestParams params = HttpParams.getParamCToken();
        // Type is 2 when the first radio child is checked and 1 otherwise; for example, a checked
        // second option gives 1. This relies on child 0 being a RadioButton.
        params.addFormDataPart("type", ((RadioButton) radioGroup.getChildAt(0)).isChecked() ? 2 : 1);
        params.addFormDataPart("invoiceTitle", phone.getText().toString());
        HttpPost.request(this, "https://api.shop.example/h5/invoice", params, 9, this);
    }

    public void setSwitch() {
        // The title is URL-encoded into the path, so spaces or slashes in it cannot break the path
        // segment.
        HttpPost.request(this, "https://api.shop.example/h5/invoice/switch/" + Uri.encode(phone.getText().toString()), HttpParams.getParamCToken(), 10, this);
    }

}
