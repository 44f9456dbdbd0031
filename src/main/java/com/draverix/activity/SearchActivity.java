/*
 * Runs a search screen with a text box, clear and search actions, a flow of saved history tags, a
 * flow of hot terms fetched from the server, and a fuzzy-result list. A search can start from the
 * button or the keyboard action. Either way the term is stored through SearchHistoryUtil, and
 * searchHistory() then rebuilds the history tags from the comma-joined string that SPUtils keeps.
 * Hot terms arrive asynchronously: setHot() sends a GET with request tag 17, and rr_success parses
 * the JSON array into the heat tags. Clearing history goes through a confirmation popup whose
 * callback posts message 0 to the handler, which wipes the stored string and the tags.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.draverix.adapter.SearchAdapter;
import com.draverix.base.BaseActivity;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.utils.SPUtils;
import com.draverix.utils.SearchHistoryUtil;
import com.draverix.utils.ToastUtils;
import com.draverix.view.ClearPopupwindow;
import com.draverix.view.TagsFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_message)
    EditText searchMsg;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.search_history)
    TagsFlowLayout searchHistory;
    @BindView(R.id.chistory)
    Button chistory;
    @BindView(R.id.lst)
    ListView lst;
    @BindView(R.id.search_heat)
    TagsFlowLayout searchHeat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Installs the keyboard search-action listener; it must run after ButterKnife.bind because
        // it dereferences searchMsg.
        watchSearch();

        /** 监听文字输入情况 */
        searchMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The clear icon follows whether any text exists; emptying the box also hides the
                // fuzzy list, which only the search button shows again.
                clear.setVisibility(searchMsg.length() > 0 ? View.VISIBLE : View.GONE);
                if (searchMsg.length() == 0){
                    /** 隐藏模糊搜索结果 */
                    lst.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /** 热词点击监听 */
        searchHeat.setTagsFlowOnClickListener(new TagsFlowLayout.TagsFlowOnClickListener() {
            @Override
            public void TagsFlowOnClick(String message) {
                searchMsg.setText(message);
                // Moving the cursor to the end of the inserted term lets the user keep typing
                // after it.
                searchMsg.setSelection(message.length());
            }
        });

        // History tags act like hot tags: a tap fills the box but neither runs a search nor saves
        // history.
        searchHistory.setTagsFlowOnClickListener(new TagsFlowLayout.TagsFlowOnClickListener() {
            @Override
            public void TagsFlowOnClick(String message) {
                searchMsg.setText(message);
                searchMsg.setSelection(message.length());
            }
        });

        // The request goes out early; its answer comes back later through rr_success with tag 17.
        setHot();

        lst.setAdapter(new SearchAdapter(this));
        //初始化历史记录
        searchHistory();

    }

    @OnClick({R.id.clear, R.id.search, R.id.chistory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                searchMsg.setText("");
                break;
            case R.id.search:
                // Blank input does nothing, so empty strings never reach the stored history.
                if (!TextUtils.isEmpty(searchMsg.getText().toString())) {
                    SearchHistoryUtil.saveSearchHistory(searchMsg.getText().toString());
                    // The tags are rebuilt right after saving so the new term appears at once.
                    searchHistory();
                    /** 展示模糊查询数据 */
                    lst.setVisibility(View.VISIBLE);
                }break;
            case R.id.chistory:
                ClearPopupwindow.pop(this, this, new ClearPopupwindow.ClearClick() {
                    @Override
                    public void clearClick() {
                        // The popup asks for confirmation first; the actual wipe happens in
                        // handleMessage case 0.
                        handler.sendEmptyMessage(0);
                    }
                });
                break;
        }
    }

    /**
     * 监听输入框的搜索动作
     */
    public void watchSearch() {
        searchMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text returns false, leaving the action unconsumed; action ids other than
                // search also end in false.
                if (TextUtils.isEmpty(searchMsg.getText().toString()))
                    return false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                    imm.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //保存搜索历史
                    SearchHistoryUtil.saveSearchHistory(searchMsg.getText().toString());
                    //刷新历史记录
                    searchHistory();
                    ToastUtils.showToast("此处暂无跳转");
                    // Returning true consumes the search action so nothing else handles it.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The tag view is cleared first so repeated calls don't stack old tags; an empty stored string
     * means no history, so the clear button is hidden.
     */
    public void searchHistory() {
        searchHistory.clear();
        String search_history = SPUtils.getSearch_history();
        if (search_history.equals("")) {
            chistory.setVisibility(View.GONE);
        } else {
            // The history is one comma-separated string, e.g. "shoes,bags" becomes the tags shoes
            // and bags; Arrays.asList is fixed-size, so it is copied into an ArrayList before
            // setData.
            String tmpHistory[] = search_history.split(",");
            List<String> historyList = Arrays.asList(tmpHistory);
            ArrayList<String> history = new ArrayList<>(historyList);
            searchHistory.setData(history, "历史搜索");
            chistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built with the no-argument constructor, it binds to the looper of the thread creating the
     * activity, so message 0 from the popup callback is handled on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    chistory.setVisibility(View.GONE);
                    // Storing an empty string is exactly what searchHistory() reads as no history.
                    SPUtils.setSearch_history("");
                    searchHistory.clear();
                    ToastUtils.showToast("此处暂无跳转");
                    break;
            }
        }
    };


    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        // Tag 17 matches the request id sent in setHot(); any other tag gets only the base
        // handling.
        switch (tag) {
            case 17:
                List<String> hots = JSON.parseArray(value, String.class);
                searchHeat.setData((ArrayList<String>) hots,"热搜");
                break;

        }
    }

    /** 获取热搜数据 */
    public void setHot() {
        // The last argument passes this activity, whose rr_success receives the reply tagged 17.
        HttpGet.request(this, "https://shop-api.example/h5/search/hot", HttpParams.getParamCToken(), 17, this);
    }


}
