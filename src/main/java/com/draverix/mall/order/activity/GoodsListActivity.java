/*
 * Shows a read-only vertical list of cart items passed in the intent; tapping a row opens the
 * goods detail screen for that item's SKU. getLayout supplies the layout, and initEventAndData
 * does all the setup as overrides of BaseActivity.
 */
package com.draverix.mall.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;

public class GoodsListActivity extends BaseActivity {

    public static final String PARAM_GOODS_LIST = "goods_list";
    @BindView(R.id.goods_list)
    RecyclerView mGoodsList;
    private BaseBindingAdapter<CartItem, OnItemClickListener> mAdapter;

    @Override
    protected void initEventAndData() {
        mGoodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider uses the splitLight colour resource and follows the list's vertical
        // orientation.
        int splitColor = getResources().getColor(R.color.splitLight);
        mGoodsList.addItemDecoration(new DividerGridItemDecoration(this, LinearLayoutManager.VERTICAL, splitColor));
        // The row layout and the click handler are bound together in the adapter, which calls
        // OnItemClickListener for taps on rows.
        mAdapter = new BaseBindingAdapter<>(R.layout.item_goods_list, new OnItemClickListener());
        mGoodsList.setAdapter(mAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent, no data is set and the list stays empty.
            ArrayList<CartItem> goodsList = intent.getParcelableArrayListExtra(PARAM_GOODS_LIST);
            if (goodsList != null) {
                mAdapter.setData(goodsList);
            }
        }
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_list;
    }

    /**
     * Non-static inner class, so it can pass GoodsListActivity.this as the context for navigation.
     */
    public class OnItemClickListener implements BaseBindingAdapter.OnItemClick<CartItem> {

        @Override
        public void onClick(View view, CartItem item) {
            Navigate.startGoodsDetailsActivity(GoodsListActivity.this, item.getProductSku());
        }
    }
}
