/*
 * Shows a two-pane category browser: the left list holds the top-level categories and the right
 * list holds the children of the selected one. initDatas fills mList from the network, marks the
 * first category as clicked and copies its children into mChildCatalog. Tapping a left entry
 * clears every click flag, marks that entry and replaces the right list. Taps on the right pane
 * open category search results, either for a whole group or for one entry inside a group. Two
 * static helpers read an asset file into a string and parse a JSON array with Gson.
 */
package com.draverix.mall.main.category.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseNormalFragment;
import com.draverix.mall.entity.Category;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.main.category.adapter.ChildCatalogAdapter;
import com.draverix.mall.main.category.adapter.FirstCatalogAdapter;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassifyFragment extends BaseNormalFragment {

    public static final String CLASSIFY_CODE = "classify";

    @BindView(R.id.rv_firstCatalog)
    RecyclerView rv_firstCatalog;

    @BindView(R.id.rv_childCatalog)
    RecyclerView rv_childCatalog;


    /**
     * Top-level categories; the click flag on each one tells the left adapter which entry is
     * selected.
     */
    private List<Category> mList = new ArrayList<>();
    /**
     * Children of the selected top category; each element is a group whose getChilds list holds
     * the rows used by mOnChildClickListener.
     */
    private List<Category> mChildCatalog = new ArrayList<>();

    private FirstCatalogAdapter firstCatalogAdapter;
    private ChildCatalogAdapter childCatalogAdapter;

    @Override
    protected void initEventAndData() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_firstCatalog.setLayoutManager(manager);
        firstCatalogAdapter = new FirstCatalogAdapter(getContext(),mList);
        rv_firstCatalog.setAdapter(firstCatalogAdapter);
        firstCatalogAdapter.setOnItemClickListener(mOnItemClickListener);


        LinearLayoutManager childManager = new LinearLayoutManager(getContext());
        rv_childCatalog.setLayoutManager(childManager);
        childCatalogAdapter = new ChildCatalogAdapter(getContext(),mChildCatalog);
        rv_childCatalog.setAdapter(childCatalogAdapter);
        childCatalogAdapter.setOnTotalClickListener(mOnTotalClickListener);
        childCatalogAdapter.setOnChildClickListener(mOnChildClickListener);

        // Runs after both adapters exist, because the success callback notifies both of them.
        initDatas();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }


    /**
     * Clears the flag on every top-level category, so after the tap handler sets its own flag
     * exactly one entry is marked.
     */
    private void RefreshMethod() {
        for (int i = 0; i < mList.size(); i++) {
            Category catalog = mList.get(i);
            catalog.setClick(false);
        }

    }

    /**
     * groupPosition selects the group in mChildCatalog and childPosition the row in that group's
     * getChilds list; the row's id, name and level are searched, and the group is passed along as
     * the source category.
     */
    ChildCatalogAdapter.OnChildClickListener mOnChildClickListener = new ChildCatalogAdapter.OnChildClickListener() {
        @Override
        public void onChildClickListener(int childPosition, int groupPosition) {

            Category category = mChildCatalog.get(groupPosition);
            Category childCatalog = category.getChilds().get(childPosition);
            long catlogoueId = childCatalog.getCategoryId();
            String title = childCatalog.getCategoryName();
            int levels = childCatalog.getLevels();
            Navigate.startSearchResultActivity(getActivity(), SearchIntentParam.TYPE_CATEGORY, title,catlogoueId,levels, category, SearchIntentParam.CLASSIFY_TYPE);
        }
    };

    /**
     * Searches the whole group at position in mChildCatalog, passing that group both as the target
     * and as the source category.
     */
    ChildCatalogAdapter.OnTotalClickListener mOnTotalClickListener = new ChildCatalogAdapter.OnTotalClickListener() {
        @Override
        public void onTotalClickListener(int position) {
            Category category = mChildCatalog.get(position);
            long catlogoueId = category.getCategoryId();
            String title = category.getCategoryName();
            int levels = category.getLevels();
            Navigate.startSearchResultActivity(getActivity(), SearchIntentParam.TYPE_CATEGORY, title, catlogoueId,levels, category, SearchIntentParam.CLASSIFY_TYPE);
        }
    };

    FirstCatalogAdapter.OnItemClickListener mOnItemClickListener = new FirstCatalogAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            //点击整个Item的回调
            RefreshMethod();
            Category catalog = mList.get(position);
            catalog.setClick(true);
            List<Category> childCatalog = catalog.getChilds();

            // The list is cleared before copying, so a category with null children leaves the
            // right pane empty instead of showing the previous children.
            mChildCatalog.clear();
            if (childCatalog != null) {
                mChildCatalog.addAll(childCatalog);
            }

            // Both adapters are notified: the right one for the new children, the left one so the
            // selection mark moves.
            childCatalogAdapter.notifyDataSetChanged();
            firstCatalogAdapter.notifyDataSetChanged();


        }
    };

    private void initDatas() {

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getCategory(), new OnResponseListener<List<Category>>() {
            @Override
            public void onSucceed(List<Category> list) {
                // A null or empty response keeps whatever lists are already shown.
                if (list != null && list.size() > 0){
                    mList.clear();
                    mList.addAll(list);
                    // The first category is preselected so the right pane is filled without a tap.
                    Category category = mList.get(0);
                    category.setClick(true);
                    firstCatalogAdapter.notifyDataSetChanged();
                    List<Category> childs = category.getChilds();

                    if (childs != null && childs.size() > 0){
                        mChildCatalog.addAll(childs);
                        childCatalogAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                // Shows the failure message as a short toast; the lists stay as they are.
                ToastUtils.showShort(getContext(),message);
            }
        },true);
    }




    /**
     * 获取json文件字符串
     */
    public static String readLocalJson(Context context, String fileName) {
        // Starts empty, so if the asset cannot be opened or read, the method returns an empty
        // string instead of throwing.
        String jsonStr = "";
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
            // Sizes the buffer from available() and fills it with a single read, then decodes the
            // bytes as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);

            jsonStr = new String(buffer, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Closes the stream on every path; an error while closing is only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return jsonStr;
    }


    /**
     * 数组字符串转换List
     */
    public static <T> List<T> stringToArray(String s, Class<T[]> clazz) {
        // Gson parses s into an array of the given type, for example Category[].class, and
        // Arrays.asList wraps it as a fixed-size list backed by that array.
        T[] arr = new Gson().fromJson(s, clazz);
        return Arrays.asList(arr);
    }


}
