package com.draverix.mall.util;

import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.widget.TextView;

/**
 * Counts down on a "send code" button: while counting it is disabled and shows countingFormat
 * with the seconds left (one %d); at the end it shows finishText and can be tapped again.
 */
public class CusCountDownTimer extends CountDownTimer {

    private final TextView mTextView;
    private final int mCountingFormat;
    private final int mFinishText;

    public CusCountDownTimer(TextView textView, @StringRes int countingFormat, @StringRes int finishText,
                             long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mCountingFormat = countingFormat;
        mFinishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // Rounded up, so a 60 s count shows 60 down to 1.
        mTextView.setText(mTextView.getContext().getString(mCountingFormat, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setText(mFinishText);
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
