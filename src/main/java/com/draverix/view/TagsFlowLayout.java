/*
 * Builds a vertical block with an optional title above a wrapping FlexboxLayout of tags, one
 * TextView per string, each inflated from view_tag. The XML attribute at index 0 decides whether
 * the title appears, and it defaults to true. setData stores the strings and title and builds the
 * views, and a tap on a tag passes its text to the listener. initView only adds children, so
 * replacing the content needs clear before setData.
 */
package com.draverix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.draverix.mall.R;

import java.util.ArrayList;

/** 流式标签布局
 *
 */

public class TagsFlowLayout extends LinearLayout{
    private Context context;
    private boolean isTitle;

    private FlexboxLayout flexboxLayout;
    private ArrayList<TextView> textViews;

    private TagsFlowOnClickListener tagsFlowOnClickListener;
    private ArrayList<String> all;
    private String title_text;

    public interface TagsFlowOnClickListener{
        public void TagsFlowOnClick(String content);
    }

    public TagsFlowLayout(Context context) {
        this(context, null);
    }

    public TagsFlowLayout(Context context, @Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }

    public TagsFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TagsFlowLayout);
        // 属性下标 0：是否显示标题
        isTitle = ta.getBoolean(0,true);
        ta.recycle();
        this.context = context;
    }

    public void setTagsFlowOnClickListener(TagsFlowOnClickListener tagsFlowOnClickListener){
        this.tagsFlowOnClickListener = tagsFlowOnClickListener;
    }

    public void setData(ArrayList<String> all, String title_text){
        this.all = all;
        this.title_text = title_text;
        initView();
    }

    /**
     * Views are created in display order: the title first when enabled, then the flex container
     * with one tag per entry of all.
     */
    private void initView(){
        this.setOrientation(VERTICAL);

        if(isTitle){
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            TextView title = new TextView(context);
            title.setTextColor(context.getResources().getColor(com.tallarel.library.R.color.color_333333));
            // The top margin is 20 raw pixels, not dp, so its physical size varies with screen
            // density.
            layoutParams.setMargins(0,20,0,0);
            title.setText(title_text);
            title.setTextSize(14);
            title.setLayoutParams(layoutParams);
            this.addView(title);
        }

        flexboxLayout = new FlexboxLayout(context);
        flexboxLayout.setFlexWrap(1);//换行显示

        textViews = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            // Inflating with the flexbox as parent but without attaching applies view_tag's layout
            // params, and the view is then added explicitly below.
            final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_tag, flexboxLayout, false);
            // Tag ids equal their list positions, starting at 0.
            textView.setId(i);
            textView.setText(all.get(i));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener must be set before any tag is tapped, because it is called
                    // without a null check. It receives the text currently shown on the tag.
                    tagsFlowOnClickListener.TagsFlowOnClick(textView.getText().toString());
                }
            });
            flexboxLayout.addView(textView);
            textViews.add(textView);
        }

        this.addView(flexboxLayout);
    }

    /**
     * Removes the title and the flexbox together. The stored data and listener are kept.
     */
    public void clear(){
        this.removeAllViews();
    }
}
