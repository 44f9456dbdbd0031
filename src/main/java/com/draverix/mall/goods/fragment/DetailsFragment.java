/*
 * Shows a two-tab pager whose pages are a product introduction fragment and a specification
 * fragment, then fetches one product record and passes it to both pages. The product key comes
 * from onValuesChange. It must be stored before initEventAndData runs, because the request reads
 * the values field at that moment. The two page fragments are also kept in their own fields, so
 * the network callback can push the result into them directly instead of looking them up through
 * the pager.
 */
package com.draverix.mall.goods.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.NewGoodEntity;
import com.draverix.mall.goods.interfaces.ValuesChangeListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.ui.adapter.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailsFragment extends BaseNormalFragment implements ValuesChangeListener {

    @BindView(R.id.mainTl)
    TabLayout mainTl;
    @BindView(R.id.mainVp)
    ViewPager mainVp;
    /**
     * fragmentList and titleList are parallel lists: index 0 is the introduction tab and index 1
     * the parameters tab, so a new tab needs an entry at the same index in both.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    private TabLayoutAdapter myAdater;
    private GoodsIntroduceFragment goodsIntroduceFragment;
    private GoodsParameterFragment goodsParameterFragment;
    private String values;

    @Override
    protected void initEventAndData() {
        goodsIntroduceFragment = new GoodsIntroduceFragment();
        goodsParameterFragment = new GoodsParameterFragment();
        fragmentList.add(goodsIntroduceFragment);
        fragmentList.add(goodsParameterFragment);
        titleList.add("商品介绍");
        titleList.add("规格参数");
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        myAdater = new TabLayoutAdapter(getChildFragmentManager(), fragmentList, titleList);
        mainVp.setAdapter(myAdater);//给ViewPager设置适配器
        mainVp.setCurrentItem(0);//设置当前显示标签
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        mainVp.setOffscreenPageLimit(2);//最多允许缓存的个数
        mainTl.setupWithViewPager(mainVp);//将TabLayout和ViewPager关联起来
        dataForNet();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    public void onValuesChange(String values) {
        this.values = values;
    }

    private void dataForNet() {
        // values is read at call time; if onValuesChange has not run yet, the request is built
        // with a null key.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getNewGoodEntity(values), new OnSuccessListener<NewGoodEntity>() {
            @Override
            public void onSucceed(NewGoodEntity newGoodEntity) {
                // A null activity means the fragment was detached before the response arrived, so
                // the children are not touched.
                if (getActivity() == null) {
                    return;
                }
                goodsIntroduceFragment.onNewGoodEntity(newGoodEntity);
                goodsParameterFragment.onNewGoodEntity(newGoodEntity);
            }
        }, true);
    }
}
