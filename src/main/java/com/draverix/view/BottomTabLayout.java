/*
 * Builds a horizontal row of tabs, one per image resource, where each tab is a clickable cell with
 * an icon over a fixed title and, if enabled, a hidden count badge. Icon size and the badge switch
 * come from XML attributes or setImageStyle, but they are only read when setDataSource builds the
 * views, so they must be set before that call. Every click goes through setCheck, which moves the
 * red highlight and the selected state and then reports the index to the listener. currentIndex
 * ties these together and is what getCheckId returns.
 */
package com.draverix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draverix.mall.R;

import java.util.ArrayList;
import java.util.List;

/** 底部导航栏
 *
 */

public class BottomTabLayout extends LinearLayout {
    /**
     * initView reads this to decide whether to create badges, so changing it after setDataSource
     * has no effect on existing tabs.
     */
    public boolean isDot = false;
    private Context context;
    private OnItemOnclickListener onItemOnclickListener = null;
    private List<TextView> textViews;
    private List<TextView> dots;
    private List<ImageView> imageViews;
    private int[] images;
    /**
     * Titles are looked up by tab position, so the images array passed to setDataSource must not
     * be longer than five.
     */
    private String[] titles = {"首页","分类","购物车","订单","我的"};
    /**
     * The value -1 means no tab is highlighted yet, so setCheck skips un-highlighting a previous
     * tab.
     */
    private int currentIndex = -1;
    private int image_width = 0;
    private int image_hight = 0;
    /**
     * When false, only tabs 0 and 1 can take the highlight, and the other tabs just notify the
     * listener.
     */
    private boolean tag;

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs,defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.BottomTabLayout);

        // 属性下标：0 是否显示角标，1 图标宽度，2 图标高度
        isDot = ta.getBoolean(0,false);
        // The size attributes are read as whole dp numbers and stored already converted to pixels.
        image_width = dip2px(context,ta.getInt(1, 0));
        image_hight = dip2px(context,ta.getInt(2, 0));

        ta.recycle();

        this.context = context;
    }

    public void setOnItemOnclickListener(OnItemOnclickListener onItemOnclickListener){
        this.onItemOnclickListener = onItemOnclickListener;
    }

    /**
     * Builds the views at once and ends by selecting tab 0, so a listener set beforehand receives
     * onItemClick(0) during this call.
     */
    public void setDataSource(int[] images, boolean tag){
        this.images = images;
        this.tag = tag;
        initView();
    }

    /**
     * Only views created by a later setDataSource use these sizes.
     */
    public void setImageStyle(int image_width, int image_hight){
        this.image_width = dip2px(context,image_width);
        this.image_hight = dip2px(context,image_hight);
    }

    /**
     * The dots list is empty when isDot is false, so the call then does nothing. A count of zero
     * or less hides the badge, and indexes past the end are ignored.
     */
    public void setDotsCount(int index,int count){
        if(dots != null && index <= dots.size() - 1){
            if(count > 0){
                dots.get(index).setVisibility(VISIBLE);
                dots.get(index).setText(count+"");
            }else{
                dots.get(index).setVisibility(GONE);
            }
        }
    }

    /**
     * Trace with tag false: clicking tab 3 leaves the highlight where it was and currentIndex
     * unchanged, yet the listener still gets 3. Clicking the already-selected tab 0 returns early
     * and notifies no one.
     */
    public void setCheck(int index){
        if(index == 0||index == 1 || tag){
            if(index != -1 && index == currentIndex){
                return;
            }

            if(currentIndex != -1){
                // The previous tab is turned grey and unselected before the new one is marked, so
                // at most one tab is ever highlighted.
                textViews.get(currentIndex).setTextColor(Color.parseColor("#999999"));
                imageViews.get(currentIndex).setSelected(false);
            }

            if(index != -1){
                textViews.get(index).setTextColor(Color.parseColor("#e50012"));
                imageViews.get(index).setSelected(true);
            }

            currentIndex = index;
        }
        // 设置选中的位置
        setCheckedId(index);
    }

    private void setCheckedId(int index){
        if(onItemOnclickListener != null){
            onItemOnclickListener.onItemClick(index);
        }
    }

    public int getCheckId(){
        return this.currentIndex;
    }

    /**
     * The layout params objects are created once and shared by every cell. Each cell is a
     * RelativeLayout holding a vertical LinearLayout with the icon and the title, plus the badge
     * as a sibling.
     */
    private void initView() {
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        dots = new ArrayList<>();

        setOrientation(HORIZONTAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(image_width, image_hight);
        imglp.gravity = Gravity.CENTER;

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns on the centering rule.
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        LinearLayout.LayoutParams txtlp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        txtlp.gravity = Gravity.CENTER;

        int size = images.length;
        for(int i = 0; i < size; i++){
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(imglp);
            imageView.setImageResource(images[i]);
            imageView.setPadding(8,8,8,8);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            TextView textView = new TextView(context);
            textView.setText(titles[i]);
            textView.setLayoutParams(txtlp);
            textView.setTextSize(10);

            LinearLayout cly = new LinearLayout(context);
            // Ids start at 1 because the badge's RIGHT_OF and ABOVE rules anchor to this id, and a
            // zero anchor names no view.
            cly.setId(i + 1);
            cly.setGravity(Gravity.CENTER);
            cly.setOrientation(VERTICAL);
            cly.setLayoutParams(imglp);
            cly.addView(imageView);

            RelativeLayout prl = new RelativeLayout(context);

            final int index = i;
            prl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheck(index);
                }
            });

            if(isDot){
                RelativeLayout.LayoutParams rlDot = new RelativeLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15));
                rlDot.addRule(RelativeLayout.RIGHT_OF, cly.getId());
                rlDot.addRule(RelativeLayout.ABOVE, cly.getId());
                // The margin of minus 8 dp on the left pulls the 15 dp badge back over the icon's
                // right edge. The margin of minus 15 dp at the bottom cancels the ABOVE offset, so
                // the badge sits on the top-right corner.
                rlDot.setMargins(-dip2px(context,8),0,0,-dip2px(context,15));
                TextView tvDot = new TextView(context);
                tvDot.setTextSize(10);
                tvDot.setGravity(Gravity.CENTER);
                // The badge stays hidden until setDotsCount gives it a positive count.
                tvDot.setVisibility(View.GONE);
                tvDot.setTextColor(context.getResources().getColor(com.tallarel.library.R.color.color_ffffff));
                prl.addView(tvDot,rlDot);
                dots.add(tvDot);
            }

            cly.addView(textView);
            prl.addView(cly,rlp);

            addView(prl, lp);

            imageViews.add(imageView);
            textViews.add(textView);
        }

        // Tab 0 starts selected, and this also fires the listener if one is set.
        setCheck(0);
    }


    /**
     * 将dip值转换为px值，保证尺寸大小不变
     *
     * @param context
     *          上下文对象
     * @param dipValue
     *          要转换的dip值
     *
     * @return 转换后的px值
     */
    private int dip2px(Context context, float dipValue){

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 24 dp at density 3.0 gives 72.5,
        // which truncates to 72.
        return (int) (dipValue * scale + 0.5f);

    }

    public interface OnItemOnclickListener{
        void onItemClick(int position);
    }

}
