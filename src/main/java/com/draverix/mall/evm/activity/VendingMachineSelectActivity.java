/*
 * Lets the user pick a replacement stock entry from a list passed in by the caller, and returns
 * the choice as an activity result. initEventAndData decodes the intent extras into mResults and
 * mStock and copies all results into mSelectList. initUI then builds a four-column grid over
 * mSelectList. Searching rebuilds mSelectList from mResults by code match. Tapping an eligible
 * item sends it back as JSON together with the incoming position and finishes the screen.
 */
package com.draverix.mall.evm.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.evm.adapter.VendingAdapter;
import com.draverix.mall.evm.entity.Stock;
import com.draverix.mall.evm.view.CustomGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VendingMachineSelectActivity extends BaseEvmActivity implements View.OnClickListener {

    @BindView(R.id.evm_top_layout)
    RelativeLayout mTopLayout;

    /**
     * Not annotated for binding; initUI finds this and mBack inside mTopLayout, and mNullText
     * inside mNullLayout.
     */
    TextView mTitleText;

    LinearLayout mBack;

    @BindView(R.id.search_edit)
    EditText mEditText;

    @BindView(R.id.search_text)
    TextView mSearchText;

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    @BindView(R.id.null_layout)
    LinearLayout mNullLayout;

    TextView mNullText;


    private VendingAdapter mAdapter;
    /**
     * Current search text, updated on every edit but applied to the list only when a search is
     * triggered.
     */
    private String mSearch = "";
    /**
     * Full list decoded from the intent; it is never filtered itself, so each search starts from
     * all entries.
     */
    private List<Stock> mResults = new ArrayList<>();
    /**
     * Entries currently shown; the adapter is handed this list, and refreshData refills it in
     * place rather than replacing it.
     */
    private List<Stock> mSelectList = new ArrayList<>();
    /**
     * Index supplied by the caller and returned unchanged with the result, so the caller can tell
     * which of its entries the choice is for.
     */
    private int mPosition;

    /**
     * Hides Activity.RESULT_OK (-1) with 2018, so setResult below passes 2018 and the caller must
     * test for that code.
     */
    public static int RESULT_OK = 2018;

    private Stock mStock;

    @Override
    protected void initEventAndData() {
        mPosition = getIntent().getIntExtra("position",0);
        String stock = getIntent().getStringExtra("stockList");
        mResults = JSONObject.parseArray(stock, Stock.class);
        String stock1 = getIntent().getStringExtra("currentStock");
        // mStock is dereferenced in onSelect, so the caller has to supply this extra.
        mStock = JSONObject.parseObject(stock1, Stock.class);

        mSelectList.addAll(mResults);

        initUI();
    }

    private void initUI() {
        mNullText = mNullLayout.findViewById(R.id.null_data_text);
        mNullText.setText("没有搜索到可操作的货柜噢~");
        mTitleText = mTopLayout.findViewById(R.id.top_center_text);
        mTitleText.setText("智能小仓库");
        mBack = mTopLayout.findViewById(R.id.back_left);
        mBack.setOnClickListener(this);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSearch = mEditText.getText().toString();
            }
        });

        // The keyboard search key runs the same filter as tapping search_text; returning false
        // leaves the editor's default handling in place.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = mEditText.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mEditText,InputMethodManager.SHOW_FORCED);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(mEditText.getWindowToken(),0);
                }
                return false;
            }
        });

        mSearchText.setOnClickListener(this);

        mAdapter = new VendingAdapter(this, mSelectList, mStock);

        mRecyclerView.addItemDecoration(new CustomGridItemDecoration((int)getResources().getDimension(R.dimen.grid_left), (int)getResources().getDimension(R.dimen.grid_top), 4));

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setItemInterface(new VendingAdapter.ItemInterface() {
            @Override
            public void onSelect(int position) {
                Stock stock = mSelectList.get(position);
                // Taps on the stock already in use are ignored.
                if (stock.getCode().equals(mStock.getCode())) {
                    return;
                }
                // Only entries with powerFlag "1" and a positive stock count can be chosen; for
                // example, powerFlag "1" with stock 0, or a null powerFlag, leaves the screen open
                // with no effect.
                if (stock.getPowerFlag() == null || !stock.getPowerFlag().equals("1") || stock.getStock() <= 0) {
                    return;
                }
                //传递值，返回上一界面
                Intent intent1 = new Intent();
                intent1.putExtra("position",mPosition);
                // The chosen entry travels back as a JSON string under "stock".
                intent1.putExtra("stock", JSON.toJSON(mSelectList.get(position)).toString());
                setResult(RESULT_OK,intent1);
                finish();
            }
        });


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vending_machine;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        switch (v.getId()) {
            case R.id.back_left:
                onBackPressed();
                break;
            case R.id.search_text:
                refreshData();
                break;
        }
    }

    private void refreshData() {
        // Keeps entries whose code contains the query as a case-sensitive substring; for example,
        // query "A1" keeps codes "A1" and "BA12" but not "a1".
        mSelectList.clear();
        for (Stock stock : mResults) {
            if (stock.getCode().contains(mSearch)) {
                mSelectList.add(stock);
            }
        }

        mAdapter.notifyDataSetChanged();
        // An empty result only shows a toast; mNullLayout is not made visible here.
        if (mSelectList.size() == 0) {
            ToastUtils.showShort(App.getInstance(), "没有搜索到相关货柜");
        }
    }

}
