/*
 * A minus/plus counter around an editable number, bounded below by 1 and above by maxNum, which
 * comes from the maxNum XML attribute and defaults to 99. boolCut and boolAdd decide whether the
 * minus and plus buttons act. setCurrentNum and every non-empty text change recompute the flags
 * and swap the button icons. A button click rewrites the text, which runs onTextChanged to refresh
 * the flags before the click listener is notified.
 */
package com.tallarel.library.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tallarel.library.R;

public class CounterView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final int DEFAULT_MAX_NUM = 99;
    private static final int DEFAULT_MIN_NUM = 1;
    private ImageView ivCut;
    private ImageView ivAdd;
    private EditText etNum;
    private boolean boolCut, boolAdd;
    /**
     * Written only by setCurrentNum; getCurrentNum reads the text field instead, so clicks and
     * typing never update this field.
     */
    private int currentNum;
    private int maxNum;
    private OnCutClickListener onCutClickListener;
    private OnAddClickListener onAddClickListener;

    public void setOnCutClickListener(OnCutClickListener onCutClickListener) {
        this.onCutClickListener = onCutClickListener;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CounterView);

        maxNum = a.getInt(R.styleable.CounterView_maxNum, DEFAULT_MAX_NUM);
        a.recycle();
        init();
    }

    private void init() {
        // -1 is MATCH_PARENT for both dimensions, so the inflated layout fills this LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_counter, null);
        ivCut = (ImageView) view.findViewById(R.id.iv_cut);
        ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        etNum = (EditText) view.findViewById(R.id.et_num);
        ivCut.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etNum.addTextChangedListener(this);
        view.setLayoutParams(layoutParams);
        addView(view);
    }


    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
        etNum.setText(String.valueOf(currentNum));
        boolCut = Integer.valueOf(etNum.getText().toString()) > DEFAULT_MIN_NUM;
        boolAdd = Integer.valueOf(etNum.getText().toString()) < maxNum;
        setImageSrc();
    }

    public void setMaxNum(int maxNum) {
        // The flags and icons keep the old limit until setCurrentNum or the next text change
        // recomputes them.
        this.maxNum = maxNum;

    }

    public int getCurrentNum() {
        // Integer.valueOf throws NumberFormatException when the field is empty or holds something
        // other than a number.
        return Integer.valueOf(etNum.getText().toString());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (!TextUtils.isEmpty(etNum.getText().toString())) {
            int num = Integer.valueOf(etNum.getText().toString());
            if (i == R.id.iv_cut) {
                // Both flags start false, so neither button does anything until setCurrentNum or
                // typed text sets them.
                if (boolCut) {
                    etNum.setText(String.valueOf(--num));
                    // The listener runs after setText has already refreshed the flags, so
                    // getCurrentNum returns the new value. With maxNum 99 and text 98, plus shows
                    // 99 and then disables further adds.
                    if (onCutClickListener != null) onCutClickListener.cutClick();

                }
            } else if (i == R.id.iv_add) {
                if (boolAdd) {
                    etNum.setText(String.valueOf(++num));
                    if (onAddClickListener != null) onAddClickListener.addClick();
                }
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field may be cleared while the user is typing
        if (TextUtils.isEmpty(s)) return;
        // Typed values are not clamped. With maxNum 99, typing 150 gives boolAdd false and boolCut
        // true, so minus still steps down to 149.
        boolCut = Integer.valueOf(s.toString()) > DEFAULT_MIN_NUM;
        boolAdd = Integer.valueOf(s.toString()) < maxNum;
        setImageSrc();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setImageSrc() {
        if (boolCut)
            ivCut.setImageResource(R.mipmap.cut_enable2x);
        else ivCut.setImageResource(R.mipmap.cut_unenable2x);

        if (boolAdd)
            ivAdd.setImageResource(R.mipmap.add_enable2x);
        else ivAdd.setImageResource(R.mipmap.add_unenable2x);
    }

    public interface OnCutClickListener {
        void cutClick();
    }

    public interface OnAddClickListener {
        void addClick();
    }
}
