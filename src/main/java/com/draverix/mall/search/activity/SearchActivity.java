/*
 * Runs a search screen. Hot words from the server and locally stored history fill two five-column
 * grids, and server suggestions replace them while the box holds text. A keyword that is typed,
 * tapped or spoken goes through onSearch, which stores a non-empty word in history, reloads the
 * history list, clears isOne and starts the result screen with request code 6; onActivityResult
 * clears the box and sets isOne again when that screen returns OK. Holding the speak button starts
 * a recognizer and shows speechDialog, and releasing it sets isSpeack and isCancel from hold time
 * and upward slide for the recognizer callbacks. Final recognized text is searched after a delay
 * on the shared timer, which resetTimer replaces and onStop cancels.
 */
package com.draverix.mall.search.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.data.source.HistoryRepository;
import com.draverix.mall.entity.AssociationEntity;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.evm.util.SoftKeyBoardListener;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.search.adapter.AssociationAdapter;
import com.draverix.mall.search.adapter.SearchLvAdapter;
import com.draverix.mall.util.JsonParser;
import com.draverix.mall.widget.PromptDialog;
import com.draverix.mall.widget.speech.SpeechDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity  {
    private String TAG = SearchActivity.class.getSimpleName();

    @BindView(R.id.rv_association)
    RecyclerView rv_association;
    @BindView(R.id.rv_hot_search)
    RecyclerView rv_hot_search;
    @BindView(R.id.rv_history_search)
    RecyclerView rv_history_search;
    @BindView(R.id.ll_hot_search)
    LinearLayout ll_hot_search;
    @BindView(R.id.history_layout)
    LinearLayout mHistoryLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.sv_hot)
    NestedScrollView sv_hot;
    @BindView(R.id.et_search_view)
    EditText et_search_view;
    @BindView(R.id.rl_speack)
    RelativeLayout rl_speack;
    @BindView(R.id.rl_speack_layout)
    RelativeLayout rl_speack_layout;

    /**
     * Refilled in place from the hot-word reply, then announced with notifyDataSetChanged on the
     * adapter built over it.
     */
    private List<String> mHotList = new ArrayList<>();
    private SearchLvAdapter searchHotAdapter;

    /**
     * Replaced wholesale each time queryHistoryWords gets a reply, and emptied directly when
     * history is cleared.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private SearchLvAdapter searchHistoryAdapter;

    /**
     * Refilled only when a suggestion reply has stateCode 0 and at least one entry, so a failed or
     * empty reply leaves the earlier suggestions showing; item clicks read it by position.
     */
    private List<AssociationEntity.DataBean> associationList = new ArrayList<>();
    private AssociationAdapter associationAdapter;

    // 语音听写对象
    private SpeechRecognizer recognizer;
    /**
     * Recognition pieces keyed by the sn field of each result; insertion order keeps the joined
     * text in arrival order, and a repeated sn replaces its text without moving it. Emptied each
     * time recording starts.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Set from the islast flag in onResult just before printResult reads it.
     */
    private boolean isLastResult;

    /**
     * Press and release times; a hold under 2000 ms marks the speech as too short.
     */
    private long firstTime;//down时间
    private long secondTime;//up时间
    /**
     * Press position; only the vertical drift to the release position decides whether the
     * recording is abandoned.
     */
    private float downX;//点击的x坐标
    private float downY;//点击的y坐标
    private float upX;
    private float upY;

    /**
     * Carries every delayed dialog dismissal and the delayed voice search; resetTimer cancels it,
     * dropping all pending tasks, and puts a fresh one in its place.
     */
    private Timer timer;

    private SpeechDialog speechDialog;//采访dialog

    /**
     * True until onSearch runs; the delayed voice search fires only while it is true, and a
     * RESULT_OK return for request code 6 sets it back.
     */
    private boolean isOne = true;//防止点击搜索，多次发送请求

    /**
     * Wires the three lists and the search box, starts the history and hot-word loads, and ties
     * the speak bar to the soft keyboard.
     */
    @Override
    protected void initEventAndData() {
        //热门搜素GridView adapter
        GridLayoutManager mHotGridLayoutManager = new GridLayoutManager(getContext(), 5);
        rv_hot_search.setLayoutManager(mHotGridLayoutManager);
        searchHotAdapter = new SearchLvAdapter(getContext(), mHotList);
        rv_hot_search.setAdapter(searchHotAdapter);
        searchHotAdapter.setOnHotItemClickListener(mOnHotItemClickListener);
        et_search_view.addTextChangedListener(mTextChangedListener);
        et_search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter counts only on key down, so one press and release searches
                // once; the IME search action is checked next, and anything else returns false for
                // default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    tv_service();
                    return true;
                }

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tv_service();
                    return true;
                }
                return false;
            }
        });

        //联想屏adapter
        LinearLayoutManager mAssociationLayoutManager = new LinearLayoutManager(getContext());
        rv_association.setLayoutManager(mAssociationLayoutManager);
        associationAdapter = new AssociationAdapter(getContext(), associationList);
        rv_association.setAdapter(associationAdapter);
        associationAdapter.setOnItemClickListener(mOnItemClickListener);

        //搜索历史adapter
        GridLayoutManager mHistoryLayoutManager = new GridLayoutManager(getContext(), 5);
        rv_history_search.setLayoutManager(mHistoryLayoutManager);
        searchHistoryAdapter = new SearchLvAdapter(getContext(), mHistoryList);
        rv_history_search.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnHotItemClickListener(mOnHistoryItemClickListener);
        //请求搜索历史数据
        queryHistoryWords();

        //请求热门搜索数据接口
        initHotForNet();

        //键盘监听
        SoftKeyBoardListener.setListener(getContext(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The speak bar is shown only while the soft keyboard is up.
                rl_speack_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_speack_layout.setVisibility(View.GONE);
            }
        });

        //录音touch监听
        rl_speack.setOnTouchListener(voiceBtntouchListener);

        // Sets up the speech service with its parameter string once per activity; onDestroy tears
        // it down.
        SpeechUtility.createUtility(SearchActivity.this, "appid=YOUR_APP_ID");
    }

    /**
     * 查询本地历史搜索词
     */
    private void queryHistoryWords() {
        // Loads stored words asynchronously and replaces the whole list, so calling it after each
        // insert shows the new word in whatever order the data source returns.
        HistoryRepository.getInstance().getDataSource().getWords(new OnSuccessListener<List<String>>() {
            @Override
            public void onSucceed(List<String> historyWords) {
                mHistoryList.clear();
                mHistoryList.addAll(historyWords);
                onHistoryDataChanged();
            }
        });
    }

    /**
     * Must follow every change to mHistoryList: it redraws the grid and hides the whole history
     * section when the adapter counts zero items.
     */
    private void onHistoryDataChanged() {
        searchHistoryAdapter.notifyDataSetChanged();
        if (searchHistoryAdapter.getItemCount() == 0) {
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * *********************
     * 联想接口
     * *********************
     */
    private void initForAssociation(String searchWord) {
        // Runs on every text change, including when the box becomes empty; the request goes out on
        // an io thread, the reply is handled on the main thread, and each reply overwrites the
        // list in the order replies arrive.
        RetrofitHelper.getNewOfficialApis().getAssociationEntity(searchWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssociationEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AssociationEntity associationEntity) {
                        // A null context means the screen has gone, so the reply is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        if (associationEntity != null) {
                            if (0 == associationEntity.getStateCode()) {
                                //请求成功
                                List<AssociationEntity.DataBean> data = associationEntity.getData();
                                if (data != null && data.size() > 0) {
                                    associationList.clear();
                                    associationList.addAll(data);
                                    associationAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * *********************
     * 搜索框Watcher
     * *********************
     */
    TextWatcher mTextChangedListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text swaps the hot and history scroll view for the suggestion list; empty
            // text swaps them back, yet the suggestion request below is still sent.
            String searchWord = s.toString();
            if (searchWord != null && searchWord.length() > 0) {
                rv_association.setVisibility(View.VISIBLE);
                sv_hot.setVisibility(View.GONE);
            } else {
                sv_hot.setVisibility(View.VISIBLE);
                rv_association.setVisibility(View.GONE);
            }
            initForAssociation(searchWord);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * *********************
     * Item点击事件
     * *********************
     */
    AssociationAdapter.OnItemClickListener mOnItemClickListener = new AssociationAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes the same list the adapter was built over, filled in
            // initForAssociation.
            String value = associationList.get(position).getValue();
            onSearch(value);
        }
    };
    SearchLvAdapter.OnHotItemClickListener mOnHotItemClickListener = new SearchLvAdapter.OnHotItemClickListener() {
        @Override
        public void onHotItemClick(int position) {
            onSearch(searchHotAdapter.getItem(position));
        }
    };
    SearchLvAdapter.OnHotItemClickListener mOnHistoryItemClickListener = new SearchLvAdapter.OnHotItemClickListener() {
        @Override
        public void onHotItemClick(int position) {
            onSearch(searchHistoryAdapter.getItem(position));
        }
    };

    /**
     * 请求搜索热词接口
     */
    private void initHotForNet() {
        // Hot words load once at start; a reply with no words hides the hot section.
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getHotSearchEntity(), new OnResponseListener<List<String>>() {
            @Override
            public void onSucceed(List<String> data) {
                if (getContext() == null) {
                    return;
                }

                if (data == null || data.size() <= 0) {
                    ll_hot_search.setVisibility(View.GONE);
                } else {
                    ll_hot_search.setVisibility(View.VISIBLE);
                    mHotList.clear();
                    mHotList.addAll(data);
                    searchHotAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String error) {
                if (getContext() == null) {
                    return;
                }
                // On failure, hot words already shown stay visible; the section is hidden only
                // when nothing has loaded.
                if (mHotList != null && mHotList.size() != 0) {
                    return;
                }
                ll_hot_search.setVisibility(View.GONE);
            }
        });
    }

    /**
     * *********************
     * 返回键点击事件
     * *********************
     */
    @OnClick(R.id.img_back)
    public void img_back() {
        finish();
    }

    /**
     * *********************
     * 搜索按钮点击事件
     * *********************
     */
    @OnClick(R.id.tv_service)
    public void tv_service() {
        // Trimmed first, so a box holding only spaces gets the prompt toast and no search.
        String keyWord = et_search_view.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.showShort(this, getString(R.string.please_input_keyword));
            return;
        }
        onSearch(keyWord);
    }

    /**
     * 统一搜索，页面跳转
     */
    private void onSearch(final String keyWord) {
        // An empty word skips the history insert but still opens the result screen; a stored word
        // triggers a history reload once the insert succeeds.
        if (!TextUtils.isEmpty(keyWord)) {
            HistoryRepository.getInstance().getDataSource().insertWord(keyWord, new OnSuccessListener<String>() {
                @Override
                public void onSucceed(String s) {
                    queryHistoryWords();
                }
            });
        }
        // Clearing isOne stops a pending voice search from opening a second result screen.
        isOne = false;
        // Request code 6 is what onActivityResult matches to reset the box.
        Navigate.startSearchResultActivityForResult(SearchActivity.this,SearchIntentParam.TYPE_GENERAL,keyWord,0L,6);
    }

    /**
     * *********************
     * 清除历史搜索记录
     * *********************
     */
    @OnClick(R.id.rl_clearsearch)
    public void rl_clearsearch() {
        // On success the in-memory list is emptied directly rather than reloaded, which also hides
        // the history section.
        HistoryRepository.getInstance().getDataSource().clearAll(new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String aBoolean) {
                ToastUtils.showShort(SearchActivity.this, getString(R.string.clear_succeed));
                mHistoryList.clear();
                onHistoryDataChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Clearing the text fires the watcher, which shows the hot and history view again and
        // sends an empty suggestion request; isOne goes back to true so voice search works again.
        // Other results go to the superclass.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            et_search_view.setText("");
            et_search_view.requestFocus();
            isOne = true;
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * *********************
     * 长按语音输入事件
     * *********************
     */
    private boolean isSpeack = true;//是否说话过，用来提高语音采访，说话不到两秒，消失弹窗
    /**
     * Set on each release: false when the finger slid more than 50 pixels up, true otherwise;
     * onError closes the dialog at once when it is false.
     */
    private boolean isCancel = true;//是否放弃语音采访
    View.OnTouchListener voiceBtntouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //弹框动画重置
                    if (timer != null) {
                        // Cancels dismissals still pending from an earlier press so they cannot
                        // close the new dialog; the cancelled timer takes no more tasks until
                        // resetTimer replaces it.
                        timer.cancel();
                    }

                    //开启麦克风
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        // On API 23 and up without the microphone permission, recording waits for
                        // onRequestPermissionsResult; the dialog below is shown either way.
                        if (ContextCompat.checkSelfPermission(getContext(),
                                android.Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                    getContext(),
                                    PERMISSIONS_STORAGE,
                                    REQUEST_PERMISSION_RECODE);
                        } else {
                            startRecordNoUI();
                        }
                    } else {
                        startRecordNoUI();
                    }

                    downX = event.getX();
                    downY = event.getY();

                    //记录down的时间
                    firstTime = System.currentTimeMillis();

                    // Only one speech dialog is kept: an earlier one is closed before the new one
                    // replaces it.
                    if (speechDialog != null) {
                        speechDialog.dismiss();
                    }
                    speechDialog = new SpeechDialog(getContext());
                    speechDialog.show();
                    VdsAgent.showDialog((Dialog) speechDialog);
                    break;
                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    upY = event.getY();

                    //计算两点坐标的夹角，这里只是用到了不动点的坐标，所以弧度不十分精准
                    float diffx = Math.abs(upX - downX);
                    float diffy = Math.abs(upY - downY);
                    double sin = Math.asin(diffy / Math.sqrt((diffx * diffx + diffy * diffy)));
                    int angle = Math.round((float) ((sin / (Math.PI)) * 180));
                    // 上滑超过50像素视为取消
                    if (downY - upY > 50) {
                        // Example: pressing at y 400 and releasing at y 330 is a 70 pixel upward
                        // slide, over 50, so isCancel becomes false; releasing at y 380 is only 20
                        // and keeps it true.
                        LogUtil.d("angle", "向上");
                        isCancel = false;
                    } else {
                        isCancel = true;
                    }

                    // Only a normal release gets a fresh timer and dismissal tasks; an abandoned
                    // one leaves closing the dialog to the recognizer callbacks.
                    if (isCancel) {
                        resetTimer();
                        //记录up的时间
                        secondTime = System.currentTimeMillis();

                        //打开采访弹框时间小于2.0秒，提示采访时间太短
                        if ((secondTime - firstTime) < 2000) {

                            // Example: pressed at 10000 ms and released at 11500 ms is 1500 ms,
                            // under 2000, so isSpeack becomes false, the dialog shows its
                            // too-short state and closes after 700 ms, and onError and a non-empty
                            // final result then do nothing further.
                            isSpeack = false;

                            if (speechDialog != null) {
                                speechDialog.setSpeechType(SpeechDialog.LISTEN_SHORT_CODE);
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (speechDialog != null) {
                                            speechDialog.dismiss();
                                        }
                                    }
                                }, 700);
                            }

                        } else {
                            isSpeack = true;
                        }

                        // Every release that is not a cancel also gets a 5000 ms fallback
                        // dismissal on the same timer.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (speechDialog != null) {
                                    speechDialog.dismiss();
                                }
                            }
                        }, 5000);
                    }


                    // Listening stops on every release; results or an error still arrive
                    // afterwards and act on the flags set above.
                    if (recognizer != null) {
                        recognizer.stopListening();
                    }

                    break;
            }
            return false;
        }
    };

    /**
     * 动态判断权限
     */
    private static final int REQUEST_PERMISSION_RECODE = 100;
    /**
     * Holds the single permission requested from the speak button, under request code 100.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 相应动态权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_RECODE) {
            // An empty result array, as when the request is interrupted, counts as denied.
            boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {//判断返回的权限信息
                //当返回权限同意时
                startRecordNoUI();
            } else {
                //当返回权限不同意时
                final PromptDialog promptDialog = new PromptDialog(getContext());
                // On denial a prompt offers to open the system settings; its cancel button only
                // closes it.
                promptDialog.setTitle("麦克风不可用");
                promptDialog.setMeassage("请在手机的“设置”中，允许APP访问麦克风");
                promptDialog.setBtn_cancel("取消");
                promptDialog.setBtn_confirm("设置");
                promptDialog.setOnCancelButtonClickListener(new PromptDialog.OnCancelButtonClickListener() {
                    @Override
                    public void OnCancelButtonClick() {
                        promptDialog.dismiss();
                    }
                });
                promptDialog.setOnConfirmButtonClickListener(new PromptDialog.OnConfirmButtonClickListener() {
                    @Override
                    public void OnConfirmButtonClick() {
                        //打开系统设置
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                        promptDialog.dismiss();
                    }
                });
                promptDialog.show();
                VdsAgent.showDialog((Dialog) promptDialog);
            }
        }
    }

    /**
     * 开启麦克风
     */
    private void startRecordNoUI() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面
        recognizer = SpeechRecognizer.createRecognizer(this, mInitListener);

        // Configures dictation in Mandarin before listening starts.
        recognizer.setParameter("domain", "iat");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin");

        //设置语音前端点  静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter("vad_bos", "10000");
        //设置语音后端点  后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音，范围{0~10000}
        recognizer.setParameter("vad_eos", "1000");
        //设置听写语音返回结果格式是否带有标点符号  0 返回不带标点符号的  1 返回带标点符号的
        recognizer.setParameter("asr_ptt", "0");

        // Cleared so text from an earlier press cannot be joined to this one.
        mIatResults.clear();
        // 开始识别,并设置监听器
        recognizer.startListening(mRecognizerListener);
    }

    RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            Log.e(TAG, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            Log.w(TAG, error.getErrorCode() + error.getErrorDescription());
            // Acts fully only after a normal, long-enough release: error code 10118 switches the
            // dialog to its listen state and closes it after 700 ms on a fresh timer, and other
            // codes close it at once. An abandoned release closes it at once, and after a
            // too-short press this callback does nothing, leaving the 700 ms task from the
            // release.
            if (isSpeack && isCancel) {
                if (10118 == error.getErrorCode()) {
                    if (speechDialog != null) {
                        speechDialog.setSpeechType(SpeechDialog.ON_LISTEN_CODE);
                        resetTimer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (speechDialog != null) {
                                    speechDialog.dismiss();
                                }
                            }
                        }, 700);
                    }
                } else {
                    if (speechDialog != null) {
                        speechDialog.dismiss();
                    }
                }

            } else if (!isCancel) {
                if (speechDialog != null) {
                    speechDialog.dismiss();
                }

            }
        }

        @Override
        public void onEndOfSpeech() {
            Log.e(TAG, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean islast) {
            Log.d(TAG, results.getResultString());
            // Stored before printResult runs, since that method reads the field to decide whether
            // to act.
            isLastResult = islast;
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + bytes.length);
            Log.d(TAG, "振幅：" + (volume + 250));
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // A non-zero init code closes the dialog; recording is not retried.
            if (code != 0) {
                if (speechDialog != null) {
                    speechDialog.dismiss();
                }
            }
        }
    };

    /**
     * Merges the new partial result with the earlier ones, then, on the last one, shows the text
     * and searches, or reports an empty result.
     */
    private void printResult(RecognizerResult results) {
        // Text and sn both come from the same result string; if the sn parse fails, sn stays null
        // and the text is still stored under a null key.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Example: pieces with sn 1 and sn 2 join in that order, and if sn 1 arrives again its new
        // text stays in first place.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        String ed = resultBuffer.toString();
        // A trailing full-width full stop is dropped only from text longer than two characters: a
        // four-character result ending in it keeps three, and a two-character one is left whole.
        if (ed.length() > 2) {
            if (ed.endsWith("。")) {
                ed = ed.substring(0, ed.length() - 1);
            }
        }

        // Partial results only update the map; everything below runs once, on the final result.
        if (!isLastResult) {
            return;
        }

        final String finalContent = ed;
        if (!TextUtils.isEmpty(finalContent)) {
            // After a too-short press a non-empty result is ignored and the release's 700 ms task
            // closes the dialog; isSpeack changes only on normal releases, so after an abandoned
            // one it keeps its earlier value, and when that is true the dialog just closes.
            if (isSpeack) {//满足两秒后，立刻松开
                if (isCancel) {
                    if (speechDialog != null) {
                        speechDialog.setSpeechType(SpeechDialog.LISTEN_OVER_CODE);
                        speechDialog.setDiscriminate(finalContent);
                    }

                    // A fresh timer drops the 5000 ms fallback from the release; 1200 ms later the
                    // text is searched if no search has run since, and the dialog closes.
                    resetTimer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (isOne) {
                                onSearch(finalContent);
                            }
                            if (speechDialog != null) {
                                speechDialog.dismiss();
                            }
                        }
                    }, 1200);
                } else {
                    if (speechDialog != null) {
                        speechDialog.dismiss();
                    }
                }
            }
        } else {
            // An empty final result switches the dialog to its listen state and closes it after
            // 700 ms, whatever the release flags were.
            if (speechDialog != null) {
                speechDialog.setSpeechType(SpeechDialog.ON_LISTEN_CODE);
                resetTimer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (speechDialog != null) {
                            speechDialog.dismiss();
                        }
                    }
                }, 700);
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels every pending dismissal and the delayed voice search, so the dialog they would
        // close is closed here.
        if (timer != null) {
            timer.cancel();
        }
        if (speechDialog != null) {
            speechDialog.dismiss();
        }
    }

    /**
     * A cancelled Timer cannot take new tasks, so each place that schedules after a possible
     * cancel calls this first; it also drops every task pending on the old timer.
     */
    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void onDestroy() {
        // Only the recognizer from the latest press is held, and it is cancelled and destroyed
        // here; the speech service set up in initEventAndData is torn down after it.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
        if (SpeechUtility.getUtility() != null) {
            SpeechUtility.getUtility().destroy();
        }

        super.onDestroy();
    }
}
