/*
 * Shows a swipeable intro of three full-screen images and reveals a start button only on the last
 * page. Each drawable id becomes an ImageView in viewList, which GuidePageAdapter supplies to the
 * ViewPager, and this activity listens for page changes. Tapping start opens either the H5 web
 * view screen or the main screen, depending on a stored preference, and then closes the guide.
 */
package com.draverix.mall.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.guide_vp)
    ViewPager guide_vp;

    @BindView(R.id.guide_ib_start)
    ImageButton guide_ib_start;

    //图片id数组
    private int[] imageIdArray = {R.drawable.img_wel_1, R.drawable.img_wel_2, R.drawable.img_wel_3};

    //图片的view集合
    private List<View> viewList;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initEventAndData() {
        // The list must exist before initViewPager fills it.
        viewList = new ArrayList<>();
        initViewPager();
    }

    private void initViewPager() {
        //循环创建view并加入集合
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < imageIdArray.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(mParams);
            imageView.setBackgroundResource(imageIdArray[i]);
            viewList.add(imageView);
        }

        //设置Adapter
        guide_vp.setAdapter(new GuidePageAdapter(viewList));
        //设置ViewPager的滑动监听
        guide_vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images, the start button is shown at position 2 and hidden at positions 0 and
        // 1.
        if (position == imageIdArray.length - 1) {
            guide_ib_start.setVisibility(View.VISIBLE);
        } else {
            guide_ib_start.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick(R.id.guide_ib_start)
    public void guide_ib_start() {
        if (MyPrefs.getIsH5()) {
            Navigate.startH5WebViewActivity(this);
        } else {
            Navigate.startMainActivity(this);
        }

        // Finishing removes the guide, so pressing back on the next screen does not return here.
        finish();
    }
}
