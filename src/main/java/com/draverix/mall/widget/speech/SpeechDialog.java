/*
 * Shows the state of a voice input in a dialog. The constructor inflates the layout, binds the
 * views and records how the hint line first looks. setSpeechType then switches between an
 * animation panel and a hint panel for one of four state codes, and restores or overrides the
 * recorded hint look. setDiscriminate writes recognised text into its own view, whatever the
 * current state.
 */
package com.draverix.mall.widget.speech;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draverix.mall.R;

public class SpeechDialog extends Dialog{
    /**
     * Codes accepted by setSpeechType; any other value matches no branch and leaves every view as
     * it was.
     */
    public static final int IN_LISTENING_CODE = 1;    //监听中
    public static final int LISTEN_OVER_CODE = 2;    //监听结束
    public static final int LISTEN_SHORT_CODE = 3;    //说话时间太短
    public static final int ON_LISTEN_CODE = 4;    //未检测到语音

    @BindView(R.id.ll_hint)
    LinearLayout ll_hint;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_hint_speak)
    TextView tv_hint_speak;

    @BindView(R.id.ll_animation)
    LinearLayout ll_animation;

    @BindView(R.id.tv_discriminate)
    TextView tv_discriminate;

    @BindView(R.id.tv_cancel_content)
    TextView tv_cancel_content;

    /**
     * Kept only to resolve the red colour resource in the no-voice state.
     */
    private Context mContext;

    /**
     * Snapshot of the hint as inflated, taken once in the constructor and reapplied by the
     * short-speech state.
     */
    private CharSequence mHintText;
    private int mHintColor;
    private int mHintSpeakVisibility;


    public SpeechDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        mContext = context;
        setContentView(R.layout.dialog_speech);
        // Must follow setContentView so the ids resolve, and precede the snapshot reads below,
        // which would otherwise hit null fields.
        ButterKnife.bind(this);
        mHintText = tv_hint.getText();
        mHintColor = tv_hint.getCurrentTextColor();
        mHintSpeakVisibility = tv_hint_speak.getVisibility();

    }

    /**
     * 设置语音样式
     * @param speechType
     */
    public void setSpeechType(int speechType) {
        // Listening and listen-over both show the animation and hide the hint; they differ only in
        // whether the cancel line shows.
        if(IN_LISTENING_CODE == speechType) {   //监听中，显示取消提示
            ll_hint.setVisibility(View.GONE);
            ll_animation.setVisibility(View.VISIBLE);
            tv_cancel_content.setVisibility(View.VISIBLE);
        }else if(LISTEN_OVER_CODE == speechType) {    // 监听结束
            ll_hint.setVisibility(View.GONE);
            ll_animation.setVisibility(View.VISIBLE);
            tv_cancel_content.setVisibility(View.GONE);
        }else if(LISTEN_SHORT_CODE == speechType) { // 说话时间太短
            // The hint panel replaces the animation, and the recognised-text view inside it is not
            // cleared.
            ll_hint.setVisibility(View.VISIBLE);
            ll_animation.setVisibility(View.GONE);
            tv_cancel_content.setVisibility(View.GONE);
            tv_hint_speak.setVisibility(mHintSpeakVisibility);
            tv_hint.setTextColor(mHintColor);
            tv_hint.setText(mHintText);
        }else if(ON_LISTEN_CODE == speechType) { //未检测到语音
            ll_hint.setVisibility(View.VISIBLE);
            ll_animation.setVisibility(View.GONE);
            tv_cancel_content.setVisibility(View.GONE);
            // The short-speech branch restores the layout's colour, text and hint line after
            // these changes.
            tv_hint_speak.setVisibility(View.GONE);
            // Set after the hint line is hidden, so only the main hint shows, in red.
            tv_hint.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            tv_hint.setText("未检测到语音");
        }
    }

    /**
     * 语音识别结果
     * @param discriminate
     */
    public void setDiscriminate(String discriminate) {
        // Replaces any earlier text; no state code changes this view's content.
        tv_discriminate.setText(discriminate);
    }

}
