/*
 * Runs the first sign-up step: the user enters a phone number and sees it echoed in a dashed 3-4-4
 * layout. Tapping next continues to RegisterCodeActivity once the number matches the mobile
 * pattern. The activity is its own TextWatcher on the phone field. onTextChanged toggles the clear
 * icon, the echo view and the next button's colour, and afterTextChanged then rebuilds the echo
 * text. A two-colour terms notice opens ClausePopupwindow when tapped.
 */
package com.draverix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.base.BaseActivity;
import com.draverix.mall.R;
import com.draverix.utils.RegularUtils;
import com.draverix.utils.ToastUtils;
import com.draverix.view.ClausePopupwindow;

/**
 * 免费注册
 */
public class FreeRegistrationActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.close_phone)
    ImageView closePhone;
    @BindView(R.id.explian)
    TextView explian;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phone_num)
    TextView phoneNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_registration);
        ButterKnife.bind(this);

        //添加文本改变监听
        phone.addTextChangedListener(this);

        //注册条款处理
        SpannableStringBuilder style = new SpannableStringBuilder("继续注册表示您已表达并同意《" + "示例店交易条款" + "》");

        //设置文字的前景色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(com.tallarel.library.R.color.color_b2b2b2)),
                0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The 22-character notice is split at index 13. The span above colours the 13 leading
        // characters grey, and this one colours indices 13 to 22, the bracketed clause title
        // including both brackets, red. Changing either string means recounting these offsets.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(com.tallarel.library.R.color.color_e50012)),
                13, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        explian.setText(style);
    }

    @OnClick({R.id.close_phone, R.id.explian, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_phone:
                // Emptying the field also fires onTextChanged, which hides the echo view as well.
                closePhone.setVisibility(View.GONE);
                phone.setText("");
                break;
            case R.id.explian:
                ClausePopupwindow.pop(FreeRegistrationActivity.this, FreeRegistrationActivity.this);
                break;
            case R.id.next:
                //正則匹配
                if (RegularUtils.isMobileNO("^(13|14|15|17|18){1}\\d{9}$", phone.getText().toString())) {
                    Intent it = new Intent(FreeRegistrationActivity.this, RegisterCodeActivity.class);
                    it.putExtra("phone", phone.getText().toString());
                    startActivity(it);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.please_ok_phone));
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The echo view is only shown while there is text. This also hides the stale echo left
        // after the field is emptied, since afterTextChanged writes nothing for empty input.
        if (phone.length() > 0) {
            closePhone.setVisibility(View.VISIBLE);
            phoneNum.setVisibility(View.VISIBLE);
        } else {
            closePhone.setVisibility(View.GONE);
            phoneNum.setVisibility(View.GONE);
        }
        if (phone.length() > 0) {
            next.setTextColor(getResources().getColor(com.tallarel.library.R.color.color_ffffff));
        } else {
            next.setTextColor(Color.parseColor("#50FFFFFF"));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Inserts a dash before the characters at index 3 and 7, so 13812345678 becomes
        // 138-1234-5678; any characters past the eighth follow without further dashes.
        char[] charArray = phone.getText().toString().toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charArray.length; i++) {
            if (i == 3 || i == 7) {
                sb.append(String.valueOf("-" + charArray[i]));
            } else {
                sb.append(String.valueOf(charArray[i]));
            }
            // This is set on every pass, so the last pass leaves the whole string. For empty input
            // the loop does not run and the previous text stays.
            phoneNum.setText(sb);
        }
    }
}
