/*
 * A text field with a clear icon, inflated from edit_text_cleanable. The icon shows only while the
 * field is focused and non-empty; checkState recomputes this on every focus change and text
 * change. Tapping the icon empties the field, which hides the icon again. The field takes key
 * input only while focused: focus gain installs a key listener and moves the cursor to the end,
 * and focus loss removes it and returns to the start. Hint, initial text and input type come from
 * XML attributes.
 */
package com.draverix.mall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.BaseKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draverix.mall.R;

public class CleanableEditText extends RelativeLayout {
    private EditText mTitleEditText;
    private ImageView mClearImageView;
    private boolean mFocused;
    /**
     * The input type from XML, applied again through the key listener on every focus gain.
     */
    private int mInputType = InputType.TYPE_CLASS_TEXT;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.edit_text_cleanable, this, true);

        mTitleEditText = (EditText) findViewById(R.id.title);
        mClearImageView = (ImageView) findViewById(R.id.clear_title);

        mTitleEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mFocused = hasFocus;

                checkState();

                if (hasFocus) {
                    // TextView takes its input type from the key listener, so getInputType returns
                    // mInputType. Otherwise the keyboard type would be lost after the null
                    // listener set on focus loss.
                    mTitleEditText.setKeyListener(new BaseKeyListener() {
                        @Override
                        public int getInputType() {
                            return mInputType;
                        }
                    });

                    // Posted so the cursor moves to the end after the focus change has been
                    // handled.
                    mTitleEditText.post(new Runnable() {
                        @Override
                        public void run() {
                            mTitleEditText.setSelection(mTitleEditText.getText().length());
                        }
                    });
                } else {
                    // Without a key listener the field takes no typed input. Selection 0 brings
                    // the start of long text back into view.
                    mTitleEditText.setKeyListener(null);
                    mTitleEditText.setSelection(0);
                }
            }
        });

        mTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkState();
            }
        });

        mClearImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTitleEditText.setText("");
            }
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CleanableEditText);
        try {

            // Attributes are read by position in R.styleable.CleanableEditText: index 1 is the
            // hint, 0 the text and 2 the input type, defaulting to plain text.
            String hint = a.getString(1);
            mTitleEditText.setHint(hint);

            String text = a.getString(0);
            mTitleEditText.setText(text);

            mInputType = a.getInt(2, InputType.TYPE_CLASS_TEXT);
            mTitleEditText.setInputType(mInputType);

        } finally {
            // Runs in finally, so the TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }
    }

    private void checkState() {
        mClearImageView.setVisibility(mFocused && !TextUtils.isEmpty(mTitleEditText.getText()) ? VISIBLE : GONE);
    }

    public CharSequence getText() {
        // Returns a String snapshot, not the live Editable.
        return  mTitleEditText.getText().toString();
    }

    public final void setText(CharSequence newText) {

        // Setting the text fires the watcher, which calls checkState again.
        if (!mTitleEditText.getText().equals(newText)) {
            mTitleEditText.setText(newText);
        }
    }

    public EditText getEditableView() {
        return mTitleEditText;
    }
}
