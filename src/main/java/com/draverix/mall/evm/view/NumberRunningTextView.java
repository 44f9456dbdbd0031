package com.draverix.mall.evm.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView whose setContent counts up from 0 to the given whole number and ends on that
 * text; setText shows a text at once. Text that is not a whole number is shown at once too.
 */
public class NumberRunningTextView extends AppCompatTextView {

    private static final long DURATION = 1000;

    private ValueAnimator mAnimator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(final String content) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final long target;
        try {
            target = Long.parseLong(content);
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                setText(fraction >= 1f ? content : String.valueOf((long) (target * fraction)));
            }
        });
        mAnimator.start();
    }
}
