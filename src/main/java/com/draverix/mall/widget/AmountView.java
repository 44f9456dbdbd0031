/*
 * A quantity stepper: an EditText between decrease and increase buttons that keeps amount between
 * Min and MaX. Clicks go through onClick, which throttles rapid taps, steps or clamps amount, and
 * sets each button's enabled state and image. Typed input goes through the TextWatcher, which acts
 * only while the field has focus and clamps values above MaX; values below Min are clamped when
 * the field loses focus. Both paths compare amount with lastNum and call notifyValueChange only
 * when it changed. That call tells every OnAmountChangeListener and then the single
 * OnValueChangeListener.
 */
package com.draverix.mall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：1.数量限制
 * 2.是否可以点击
 * 3.点击间隔
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    /**
     * When set, the decrease button does nothing. Edits and clicks still clamp to MaX and Min.
     */
    private boolean decreaseBan = false; //是否禁止减少
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    private LinearLayout ll_root;
    /**
     * The value that clicks and the watcher update. getCurrentNum reads the text instead, so the
     * two can differ: after the user clears the field, getCurrentNum returns 0 while amount keeps
     * its last value.
     */
    private int amount = 0;
    private OnValueChangeListener mOnValueChangeListener;
    /**
     * Inclusive bounds. Changing them later does not re-clamp amount or refresh the buttons.
     */
    private int MaX = Integer.MAX_VALUE;//最大值限制
    private int Min = 0;//最小值限制
    /**
     * lastClickTime and spaceTime are static, so the throttle is shared by every AmountView: a tap
     * on one instance counts against the next tap on any other.
     */
    private static long lastClickTime; //上一次点击(+/-按钮)的时间
    private static int spaceTime = 200;//间隔时间(ms）,这个时间内连续点击(+/-按钮) 视为无效操作,请根据使用环境,自己设置该值
    /**
     * The last value reported to listeners. Comparing against it keeps repeated clicks at a bound,
     * or retyping the same number, from notifying twice.
     */
    private int lastNum = 0;//初始化为0，点击一次+或-，后赋为当前值，再次点击+与-，与此值比较。防止连点统计的信息走过多流程
    private Context mContext;
    /**
     * When false, afterTextChanged returns at once, so typed text neither updates amount nor
     * notifies.
     */
    private Boolean enableTextWatcher = true;

    public void setEnableTextWatcher(Boolean enableTextWatcher) {
        this.enableTextWatcher = enableTextWatcher;
    }

    public void setMOnValueChangeListener(OnValueChangeListener mOnValueChangeListener) {
        this.mOnValueChangeListener = mOnValueChangeListener;
    }

    public interface OnValueChangeListener {
        void onValueChange();

    }

    public AmountView(Context context) {
        this(context, null);
    }

    //在xml布局文件中被调用
    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        //输入事件监听
        etAmount.addTextChangedListener(watcher);

        //焦点改变监听
        etAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain attaches the watcher. On focus loss, a value below Min, which the
                // watcher lets through, is clamped with a toast and a notification (Min 1 and
                // typed 0 becomes 1). The watcher is then detached. This notification does not
                // update lastNum.
                if (hasFocus) {
                    etAmount.addTextChangedListener(watcher);
                } else {
                    if (Integer.valueOf("" + amount) < Min) {//当前输入的值小于最小值限制
                        amount = Min;
                        setText("" + amount);
                        ToastUtils.showShort(mContext, "最小数量为" + Min);

                        notifyValueChange();
                    }
                    etAmount.removeTextChangedListener(watcher);
                }
            }
        });

		/* 读取xml属性*/
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Attributes are read by position in R.styleable.AmountView, so these indices must follow
        // that array's order. A missing button width falls back to WRAP_CONTENT and a missing
        // field width to 80 px.
        int btnWidth = array.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        int tvWidth = array.getDimensionPixelSize(8, 80);
        // A text size of 0 means the attribute is absent; the checks below then keep the layout's
        // own size.
        int tvTextSize = array.getDimensionPixelSize(7, 0);
        int btnTextSize = array.getDimensionPixelSize(0, 0);
        MaX = array.getInteger(4, MaX);
        Min = array.getInteger(5, Min);
        amount = array.getInteger(2, amount);
        // Because spaceTime is static, this replaces the interval for every AmountView. It
        // defaults to 500 ms, not the field's initial 200.
        spaceTime = array.getInteger(6, 500);//点击间隔时间ms
        decreaseBan = array.getBoolean(3, false);

        array.recycle();//TypedArray 对象属性回收

        //设置减少、增加按钮属性
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        // Both buttons share one LayoutParams: the configured width and full height.
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        //设置编辑数量输入框属性
        etAmount.setLayoutParams(new LinearLayout.LayoutParams(tvWidth, LayoutParams.MATCH_PARENT));
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unspecified or Done ends editing, and clearing focus runs the focus listener's
                // Min check. Returning true consumes every editor action, including ones not
                // handled here.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                    etAmount.clearFocus();//失去焦点
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                    }
                }

                return true;
            }
        });
    }

    private void setText(String valueOf) {
        etAmount.setText(valueOf);
        // Puts the cursor after the new text so typing continues at the end.
        etAmount.setSelection(valueOf.length());
    }

    //判断点击是否过快
    public static boolean isAllowClick() {
        // Returns false when the previous tap came within spaceTime ms. lastClickTime is updated
        // even on a rejected tap, so steady fast tapping stays rejected: with 500 ms, taps 400 ms
        // apart after an allowed one are all refused.
        boolean flag = true;
        long currentTime = System.currentTimeMillis();//两次点击的时间差大于预定时间才允许点击
        if ((currentTime - lastClickTime) > spaceTime) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 数量改变监听接口
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);

        void errorMsg(String msg);
    }

    private List<OnAmountChangeListener> mListeners = new ArrayList<OnAmountChangeListener>();

    //设置监听接口
    public void addOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        // Listeners are called in the order added, and duplicates are not filtered. The class has
        // no method to remove one.
        mListeners.add(onAmountChangeListener);
    }

    /*getter/setter方法，下面代码没有直接调用的*/
    public void setMaX(int maX) {
        // Does not clamp the current amount or refresh the buttons; the next click or edit applies
        // the new bound.
        this.MaX = maX;
    }

    public void setMin(int min) {
        this.Min = min;
    }

    public void setDecreaseBan(boolean is) {
        this.decreaseBan = is;
    }

    public int getMin() {
        return Min;
    }

    //设置当前显示数量
    public void setCurrentNum(int num) {
        // Sets the text before amount and leaves lastNum and the buttons unchanged. A notification
        // happens only if the field has focus and the watcher reacts to this text.
        setText("" + num);
        amount = num;
    }

    //获取当前显示数量
    public int getCurrentNum() {
        // Reads the text, not amount. Empty text gives 0, and BigInteger clamps long input to int
        // range, e.g. "99999999999" gives Integer.MAX_VALUE.
        String num = etAmount.getText().toString();
        if (TextUtils.isEmpty(num))
            return 0;
        return new BigInteger(num).min(BigInteger.valueOf(Integer.MAX_VALUE))
                .max(BigInteger.valueOf(Integer.MIN_VALUE)).intValue();
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease: //减少
                // The switch exits here, but the clearFocus and lastNum check after it still run.
                if (decreaseBan) { //禁止减少
                    break;
                }
                if (isAllowClick()) { //两次点击间隔是否正常
                    // Steps only while the result stays above Min; otherwise amount lands on Min,
                    // decrease is disabled and a toast shows. With Min 1: 3 becomes 2 by stepping,
                    // and 2 becomes 1 through the else branch.
                    if (amount - 1 > Min) { //减一后是否大于最小库存
                        setText("" + --amount);
                        btnDecrease.setEnabled(true);
                        btnDecrease.setBackgroundResource(R.drawable.btn_reduce_point);
                        btnIncrease.setEnabled(true);
                        btnIncrease.setBackgroundResource(R.drawable.btn_add_point);
                    } else {
                        amount = Min;
                        setText("" + amount);
                        btnDecrease.setEnabled(false);
                        btnDecrease.setBackgroundResource(R.drawable.btn_reduce_nopoint);
                        btnIncrease.setEnabled(true);
                        btnIncrease.setBackgroundResource(R.drawable.btn_add_point);
                        ToastUtils.showShort(mContext, "最小数量为" + Min);
                    }

                } else { //点击过快
                    // A throttled tap leaves amount unchanged and only passes an error message to
                    // each listener.
                    if (!mListeners.isEmpty()) {
                        for (OnAmountChangeListener listener : mListeners) {
                            listener.errorMsg("太快了，慢点");
                        }
                    }
                }
                break;
            case R.id.btnIncrease: //增加
                if (isAllowClick()) { //两次点击间隔是否正常
                    // Mirrors the decrease case. With MaX 5, 3 becomes 4 by stepping, and 4
                    // becomes 5 through the else branch, which disables increase and shows a
                    // toast.
                    if (amount + 1 < MaX) { //加一后是否小于最大库存
                        setText("" + ++amount);
                        btnDecrease.setEnabled(true);
                        btnDecrease.setBackgroundResource(R.drawable.btn_reduce_point);
                        btnIncrease.setEnabled(true);
                        btnIncrease.setBackgroundResource(R.drawable.btn_add_point);
                    } else {
                        amount = MaX;
                        setText("" + amount);
                        btnDecrease.setEnabled(true);
                        btnDecrease.setBackgroundResource(R.drawable.btn_reduce_point);
                        btnIncrease.setEnabled(false);
                        btnIncrease.setBackgroundResource(R.drawable.btn_add_nopoint);
                        ToastUtils.showShort(mContext, "最大数量为" + MaX);
                    }

                } else { //点击过快
                    if (!mListeners.isEmpty()) {
                        for (OnAmountChangeListener listener : mListeners) {
                            listener.errorMsg("太快了，慢点");
                        }
                    }
                }
                break;
        }

        // Clearing focus runs the focus listener, which may clamp to Min and notify on its own.
        etAmount.clearFocus(); //失去焦点

        // A tap that left amount unchanged does not notify: one at a bound, a throttled one, or a
        // banned decrease.
        if (amount == lastNum) { //如果连点+或-
            return; //输入框额度没有改变or达到最大or最小值
        }
        lastNum = amount; //数量不同,记录并更新

        notifyValueChange();

    }

    private void notifyValueChange() {
        // Each OnAmountChangeListener gets this view and amount first; then the
        // OnValueChangeListener, if set, is called without arguments.
        if (!mListeners.isEmpty()) {
            for (OnAmountChangeListener listener : mListeners) {
                listener.onAmountChange(this, amount); //通知数量改变
            }
        }
        if (mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange();
        }
    }

    //修改数量输入框监听
    private TextWatcher watcher = new TextWatcher(){
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns early when disabled, unfocused or empty, leaving amount at its previous
            // value.
            if (!enableTextWatcher) {//TextWatcher不可用,去除闪退概率
                return;
            }
            if (!etAmount.hasFocus() || TextUtils.isEmpty(s.toString())) {//判断etAmount是否有焦点
                return;
            }


            // BigInteger parses digit strings longer than int range without throwing; values above
            // MaX are compared before narrowing to int.
            BigInteger bigInteger = new BigInteger(s.toString().trim());
            boolean overMax = bigInteger.compareTo(BigInteger.valueOf(MaX)) > 0;
            amount = overMax ? MaX : bigInteger.intValue();//将内容(String→int)赋值给amount
            // Setting the clamped text runs this watcher again while focused. That inner call
            // records lastNum and notifies if needed, so the outer call then stops at the lastNum
            // check.
            if (overMax) {//大于最大库存,toast提示
                amount = MaX;
                setText("" + amount);
                btnIncrease.setEnabled(false);
                btnDecrease.setEnabled(true);
                btnIncrease.setBackgroundResource(R.drawable.btn_add_nopoint);
                btnDecrease.setBackgroundResource(R.drawable.btn_reduce_point);
                ToastUtils.showShort(mContext, "最大数量为" + MaX);
            } else if (amount < MaX && amount > Min) {
                btnIncrease.setEnabled(true);
                btnDecrease.setEnabled(true);
                btnIncrease.setBackgroundResource(R.drawable.btn_add_point);
                btnDecrease.setBackgroundResource(R.drawable.btn_reduce_point);
            }

            if (amount == lastNum) {
                return; //输入框额度没有改变or达到最大or最小值,等效于连点
            }

            lastNum = amount;

            notifyValueChange();

        }
    };

    /**
     * These setters change one button directly; the next click or edit that resets state overrides
     * them.
     */
    public void setBtnDecreaseBackground(int resId) {
        btnDecrease.setBackgroundResource(resId);
    }
    public void setBtnIncreaseBackground(int resId) {
        btnIncrease.setBackgroundResource(resId);
    }
    public void setBtnDecreaseEnabled(boolean enabled) {
        btnDecrease.setEnabled(enabled);
    }
    public void setBtnIncreaseEnabled(boolean enabled) {
        btnIncrease.setEnabled(enabled);
    }
}
