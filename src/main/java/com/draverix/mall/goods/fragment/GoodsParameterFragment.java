/*
 * Shows a product's specification rows in a vertical RecyclerView. Rows arrive through
 * onNewGoodEntity, which stores the entity and calls dataForNet to copy its getSkuSpecifications
 * list into mList. initEventAndData builds the adapter over that same mList field, so an entity
 * can arrive before or after the view is set up. A null entity or a null or empty spec list
 * changes nothing.
 */
package com.draverix.mall.goods.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.NewGoodEntity;
import com.draverix.mall.entity.SkuSpecificationsBean;
import com.draverix.mall.goods.adapter.GoodsParameterAdapter;
import com.draverix.mall.goods.interfaces.NewGoodEntityListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品参数
 */
public class GoodsParameterFragment extends BaseNormalFragment implements NewGoodEntityListener{

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    private List<SkuSpecificationsBean> mList;
    private NewGoodEntity newGoodEntity;
    private GoodsParameterAdapter goodsParameterAdapter;
    private String values;


    public GoodsParameterFragment() {
        // The list is created here and is only ever cleared and refilled, never replaced, so the
        // adapter keeps pointing at the current rows.
        mList = new ArrayList<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_parameter;
    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(layoutManager);
        // Passes the mList field, which dataForNet later refills in place.
        goodsParameterAdapter = new GoodsParameterAdapter(getContext(), mList);
        my_recyclerView.setAdapter(goodsParameterAdapter);
    }

    /**
     * 初始化数据
     */
    private void dataForNet(){
        if (newGoodEntity != null) {
            //列表
            List<SkuSpecificationsBean> skuSpecifications = newGoodEntity.getSkuSpecifications();
            // Null or empty specs return early without clearing, so rows from an earlier entity
            // stay on screen.
            if (skuSpecifications != null && skuSpecifications.size()>0) {
                // Clearing first makes each entity replace the rows rather than append: two
                // entities with 3 specs each leave 3 rows, not 6.
                mList.clear();
                mList.addAll(skuSpecifications);
                // The adapter is only created in initEventAndData; until then the rows wait in
                // mList, which the adapter is given when it is created.
                if (goodsParameterAdapter != null) {
                    goodsParameterAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 商品实体
     * @param newGoodEntity
     */
    @Override
    public void onNewGoodEntity(NewGoodEntity newGoodEntity) {
        this.newGoodEntity = newGoodEntity;
        // dataForNet reads the field set on the line above.
        dataForNet();
    }
}
