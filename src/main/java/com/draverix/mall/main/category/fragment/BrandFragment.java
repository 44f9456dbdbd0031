/*
 * Shows a scrollable list of brands loaded from the network and opens a brand search result screen
 * when an entry is tapped. The list in mList is read by the adapter, the side bar listener, the
 * scroll listener and the click listener. Touching a letter on sidrbar jumps to the first entry
 * whose getFirstWord equals that letter. Each scroll state change moves the side bar mark to the
 * first visible entry's word. getDataForNet runs once during setup, and regfresh runs it again
 * only while nothing has been loaded.
 */
package com.draverix.mall.main.category.fragment;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.BrandEntity;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.main.category.adapter.BrandAdapter;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

public class BrandFragment extends BaseNormalFragment {

    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;

    @BindView(R.id.sidrbar)
    SideBar sidrbar;

    /**
     * Filled in place by getDataForNet with clear and addAll, so it stays the same object handed
     * to the adapter at setup.
     */
    private List<BrandEntity> mList = new ArrayList<>();

    private BrandAdapter brandAdapter;

    private ArrayMap<String,Integer> lettes = new ArrayMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setHasFixedSize(true);
        brandAdapter = new BrandAdapter(getContext(), mList);
        my_recycler_view.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(myItemClickListener);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Linear search from the top, so the first entry with a matching word wins; if no
                // entry matches, nothing scrolls.
                for (int i = 0; i < mList.size(); i++){
                    String firstWord = mList.get(i).getFirstWord();
                    if (s.equals(firstWord)){
                        my_recycler_view.scrollToPosition(i);
                        // scrollToPositionWithOffset with offset 0 puts the matched entry at the
                        // top edge, whereas scrollToPosition alone only scrolls until it is
                        // visible somewhere.
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) my_recycler_view.getLayoutManager();
                        mLayoutManager.scrollToPositionWithOffset(i,0);
                        return;
                    }
                }
            }
        });

        my_recycler_view.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager){
                    // Reads the first visible position at each state change so the side bar letter
                    // follows the entry now at the top.
                    int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    String firstWord = mList.get(position).getFirstWord();
                    sidrbar.setTouchIndex(firstWord);
                }
            }
        });

        getDataForNet();
    }

    /**
     * Requests data only while mList is empty, so calling it on a filled list makes no network
     * call.
     */
    public void regfresh(){
        if (mList.size() == 0){
            getDataForNet();
        }
    }

    private void getDataForNet(){

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getBrandEntity(), new OnResponseListener<List<BrandEntity>>() {
            @Override
            public void onSucceed(List<BrandEntity> list) {
                // An empty response keeps the entries already shown instead of clearing them.
                if (list.size() > 0){
                    mList.clear();
                    mList.addAll(list);
                    // Guards the case where the request was started before initEventAndData
                    // created the adapter, for example through regfresh.
                    if (brandAdapter != null){
                        brandAdapter.notifyDataSetChanged();
                    }
                }
            }

            // A failed request leaves mList and the screen unchanged.
            @Override
            public void onFailed(String error) {

            }
        },true);

    }

    /**
     * Maps the tapped adapter position into mList and opens brand-type search results with that
     * brand's name and id.
     */
    BrandAdapter.MyItemClickListener myItemClickListener = new BrandAdapter.MyItemClickListener() {

        @Override
        public void onItemClick(int position) {
            BrandEntity entity = mList.get(position);
            String brandName = entity.getBrandName();
            int brandId = entity.getBrandId();
            Navigate.startSearchResultActivity(getActivity(), SearchIntentParam.TYPE_BRAND,brandName,brandId);
        }
    };



}
