/*
 * Shows the points screen: three fragments for all, income and expense points sit in a ViewPager
 * tied to a TabLayout, and the points total is fetched once from the server into tv_integral.
 * initEventAndData builds the pager first and then starts that single request, whose callback only
 * writes the number when a body arrives.
 */
package com.draverix.mall.main.mine.integral.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.SumBean;
import com.draverix.mall.main.mine.integral.fragment.AllIntegralFragment;
import com.draverix.mall.main.mine.integral.fragment.IncomeIntegralFragment;
import com.draverix.mall.main.mine.integral.fragment.PayIntegralFragment;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccumulatePointActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.mainTl)
    TabLayout mainTl;
    @BindView(R.id.mainVp)
    ViewPager mainVp;

    private TabLayoutAdapter myAdater;

    private AllIntegralFragment allIntegralFragment;
    private IncomeIntegralFragment incomeIntegralFragment;
    private PayIntegralFragment payIntegralFragment;

    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_accumulate_point;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "我的积分", tv_title);

        // 添加到数据源
        allIntegralFragment = new AllIntegralFragment();
        incomeIntegralFragment = new IncomeIntegralFragment();
        payIntegralFragment = new PayIntegralFragment();

        // Fragments and titles are added in the same order so their entries pair by index when
        // both lists go to TabLayoutAdapter.
        fragmentList.add(allIntegralFragment);
        fragmentList.add(incomeIntegralFragment);
        fragmentList.add(payIntegralFragment);

        titleList.add("全部积分");
        titleList.add("收入积分");
        titleList.add("支出积分");

        myAdater = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, titleList);

        mainVp.setAdapter(myAdater);
        mainVp.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every fragment alive once created, so switching
        // tabs does not rebuild them.
        mainVp.setOffscreenPageLimit(3);
        // TabLayout和ViewPager进行关联，让ViewPager和TabLayout相互绑定
        mainTl.setupWithViewPager(mainVp);

        // The points total is fetched separately from the tab contents and does not depend on the
        // pager setup.
        dataForNet();
    }

    private void dataForNet() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getSum(),
                new OnSuccessListener<SumBean>() {
                    @Override
                    public void onSucceed(SumBean bean) {

                        // When getContext() returns null the callback stops before touching
                        // tv_integral.
                        if (getContext() == null) {
                            return;
                        }

                        if (bean != null) {
                            int totalIntegral = bean.getTotalIntegral();
                            // Concatenation turns the int into its decimal text; passing the int
                            // alone to setText would pick the resource-ID overload. A null body
                            // leaves the text as laid out.
                            tv_integral.setText(totalIntegral + "");
                        }
                    }
                }, true);
    }
}
