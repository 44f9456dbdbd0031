/*
 * Hosts a ViewFlipper, inflated from layout_notice, that cycles through notice texts. Every
 * constructor inflates the layout and starts flipping at once. initNoticeView replaces the
 * flipper's children with one TextView per notice, and all of them share one click listener.
 * releaseResources stops, clears and drops the flipper, so initNoticeView must not be called after
 * it.
 */
package com.draverix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draverix.bean.NoticeBean;
import com.draverix.mall.R;

import java.util.List;

/** 公告轮播图
 *
 */

public class NoticeLayout extends LinearLayout {
    private ViewFlipper viewFlipper;

    private Context context;
    public NoticeLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NoticeLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        initView();
    }


    public NoticeLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs,defStyleAttr);
        this.context = context;
        initView();
    }


    public void initView(){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_notice,null);
        this.addView(view,layoutParams);
        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewflipper);
        // Flipping starts before any notices exist, and the flipper simply cycles whatever
        // children it has at each step.
        viewFlipper.startFlipping();
    }

    /**
     * Children are replaced only for a non-empty list. With an empty list the flipper keeps its
     * current children.
     */
    public void initNoticeView(List<NoticeBean> noticeBeen, OnClickListener onClickListener){
        if(noticeBeen.size() != 0){
            viewFlipper.removeAllViews();

            for(int i = 0; i < noticeBeen.size(); i++){
                TextView textView = new TextView(context);
                // The leading space puts a small gap before each notice's text.
                textView.setText(" "+noticeBeen.get(i).getNoticContent());
                textView.setTextColor(context.getResources().getColor(com.tallarel.library.R.color.color_666666));
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // The id equals the notice's list position, so the shared listener can find the
                // notice with view.getId(). For example, a click on the third notice gives id 2.
                textView.setId(i);
                textView.setOnClickListener(onClickListener);
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                viewFlipper.addView(textView,lp);
            }
        }
    }

    /**
     * 停止轮播并释放视图
     */
    public void releaseResources(){
        // After the first call the flipper is null, so later calls do nothing.
        if(viewFlipper != null){
            if(viewFlipper != null){
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            viewFlipper = null;
        }
    }

}
