/*
 * A bottom-anchored dialog with two modes for lists of DetailsListBean.ListBean: a RecyclerView of
 * existing lists, and a form for naming a new one. The constructor inflates the layout, binds
 * views with ButterKnife, gives the adapter the dialog's own click handlers and sizes the window
 * on each pre-draw. Callers then fill the list with setTable_list, pick the mode with
 * setDialogType and register listeners. Row clicks are turned from positions into beans before
 * they reach those listeners, and the button handlers forward to the registered ones when set.
 */
package com.draverix.mall.widget.detailedList;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.detailed_list.adapter.DetailedListAdapter;
import com.draverix.mall.entity.DetailsListBean;

import java.util.ArrayList;
import java.util.List;

public class DetailedListDialog extends Dialog {
    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;

    @BindView(R.id.my_linearLayout)
    LinearLayout my_linearLayout;

    @BindView(R.id.ll_new_detailed)
    LinearLayout ll_new_detailed;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_new_details)
    TextView tv_new_details;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Last value passed to setDialogType.
     */
    private int type;                                   //Dalog类型
    public static final int NEWDETAILS_CODE = 1;        //新建一个清单
    public static final int DETAILSLIST_CODE = 2;       //清单列表

    /**
     * Backing list of rows; row positions from the adapter index into it.
     */
    List<DetailsListBean.ListBean> mList = new ArrayList<>();

    private Context mContext;

    private ItemClickListener mItemClickListener;
    private LookDetailsClickListener mLookDetailsClickListener;
    private NewDetailsClickListener mNewDetailsClickListener;
    private ConfirmClickListener mConfirmClickListener;
    private FinishClickListener mFinishClickListener;
    private DetailedListAdapter detailedListAdapter;
    private String title;

    public DetailedListDialog(@NonNull Context context) {
        // setContentView has to come before ButterKnife.bind, since binding looks views up in the
        // window's decor view and fails for a required view that is not yet present.
        super(context, R.style.MyDialog);
        this.mContext = context;
        setContentView(R.layout.dialog_detaile_list);
        // 绑定初始化ButterKnife
        ButterKnife.bind(this);
        setCancelable(true);           //是否可以按“返回键”消失
        setCanceledOnTouchOutside(true);     //点击屏幕外是否消失
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recyclerView.setLayoutManager(layoutManager);
        detailedListAdapter = new DetailedListAdapter(getContext(), mList);
        my_recyclerView.setAdapter(detailedListAdapter);
        // mLookItemClickListener and mDetailsClickListener are field initializers, which run
        // before this constructor body, so the adapter receives non-null handlers here.
        detailedListAdapter.setOnLookItemClickListener(mLookItemClickListener);
        detailedListAdapter.setOnLookDetailsClickListener(mDetailsClickListener);
        //自适应Dialog高度
        final Window window = getWindow();
        // Without a window, the dialog keeps its default size and gravity.
        if (window != null) {
            //设置属性
            window.setGravity(Gravity.BOTTOM);
            my_linearLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int height = my_linearLayout.getMeasuredHeight();
                    int width = my_linearLayout.getMeasuredWidth();
                    WindowManager m = window.getWindowManager();
                    Display d = m.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    d.getMetrics(outMetrics);
                    int screenHeight = outMetrics.heightPixels;
                    int screenWidth = outMetrics.widthPixels;
                    // The window is as wide as the screen and as tall as the content, capped at
                    // 80% of the screen height. Example: on a 2000-pixel screen maxHeight is 1600,
                    // so content of 1200 gives 1200 and content of 1800 gives 1600.
                    int maxHeight = (int) (screenHeight * 0.8);
                    LogUtil.e("宽、高", height + "/" + width);
                    // A size already set is not set again: setLayout always asks for another
                    // layout pass, whose draw would come back here without end.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes.width == screenWidth && attributes.height == Math.min(height, maxHeight)) {
                        return true;
                    }
                    if (height < maxHeight) {//设置最大height
                        window.setLayout(screenWidth, height);
                    } else {
                        window.setLayout(screenWidth, maxHeight);
                    }
                    // Returning true lets the current draw go ahead.
                    return true;
                }
            });
        }
    }

    /**
     * Turns an adapter position into its bean from mList; the outer listener is optional.
     */
    DetailedListAdapter.LookDetailsClickListener mDetailsClickListener = new DetailedListAdapter.LookDetailsClickListener() {
        @Override
        public void onLookDetailsClick(int position) {
            DetailsListBean.ListBean listBean = mList.get(position);
            if (mLookDetailsClickListener != null) {
                mLookDetailsClickListener.onLookDetailsClick(listBean);
            }
        }
    };

    DetailedListAdapter.LookItemClickListener mLookItemClickListener = new DetailedListAdapter.LookItemClickListener() {
        @Override
        public void onLookItemClick(int position) {
            DetailsListBean.ListBean listBean = mList.get(position);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(listBean);
                // The adapter is redrawn only when an item listener is registered, and only after
                // that listener has returned.
                detailedListAdapter.notifyDataSetChanged();
            }
        }
    };

    //Dialog item 的点击回调
    public void setOnLookDetailsClickListener(LookDetailsClickListener mDetailsClickListener) {
        this.mLookDetailsClickListener = mDetailsClickListener;
    }

    //Dialog item 查看详情点击事件
    public interface LookDetailsClickListener {
        void onLookDetailsClick(DetailsListBean.ListBean bean);
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    //Dialog item 的点击回调
    public interface ItemClickListener {
        void onItemClick(DetailsListBean.ListBean listBean);
    }

    public void setTable_list(List<DetailsListBean.ListBean> table_list) {
        // A null or empty list is ignored and the rows shown before stay. Otherwise mList is
        // refilled in place, so it remains the same object handed to the adapter in the
        // constructor.
        if (table_list != null && table_list.size() > 0) {
            mList.clear();
            mList.addAll(table_list);
            detailedListAdapter.notifyDataSetChanged();
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // A null or empty title is stored but leaves the text on screen unchanged.
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 17) {
                // Titles over 17 characters keep their first 17 plus "...". Example: 20 characters
                // become 17 + "...".
                String substring = title.substring(0, 17);
                tv_title.setText(substring + "...");
            } else {
                tv_title.setText(title);
            }
        }
    }

    //Dialog的类型 NEWDETAILS_CODE1 ：新建一个清单   DETAILSLIST_CODE2  ：清单列表
    public void setDialogType(int type) {
        // Any other value is only stored. The list mode leaves the title as it was, while the
        // new-list mode replaces it.
        this.type = type;
        if (NEWDETAILS_CODE == type) {
            tv_title.setText("新建清单");
            ll_new_detailed.setVisibility(View.VISIBLE);
            my_recyclerView.setVisibility(View.GONE);
            tv_new_details.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
        } else if (DETAILSLIST_CODE == type) {
            ll_new_detailed.setVisibility(View.GONE);
            my_recyclerView.setVisibility(View.VISIBLE);
            tv_new_details.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    //清单名称完成
    @OnClick(R.id.btn_over)
    public void btn_over() {
        // Surrounding whitespace is trimmed first, so "  shoes " is passed on as "shoes", and a
        // name made only of spaces is refused with a toast.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(mContext, "清单名称不能为空!");
            return;
        }
        // The dialog is not dismissed here, whether or not a listener is set.
        if (null != mFinishClickListener) {
            mFinishClickListener.onFinishClickListener(name);
        }
    }

    //清单完成
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if (null != mConfirmClickListener) {
            // The list-mode confirm button only notifies: it passes no selection and does not
            // dismiss the dialog.
            mConfirmClickListener.onConfirmClickListener();
        }
    }

    //清单选择和清单确定事件
    public interface ConfirmClickListener {
        void onConfirmClickListener();
    }

    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    public interface FinishClickListener {
        void onFinishClickListener(String name);
    }

    public void setOnFinishClickListener(FinishClickListener listener) {
        this.mFinishClickListener = listener;
    }

    public void setonNewDetailsClickListener(NewDetailsClickListener listener) {
        this.mNewDetailsClickListener = listener;
    }

    public interface NewDetailsClickListener {
        void onNewDetailsClickListener();
    }

    @OnClick(R.id.tv_new_details)
    public void tv_new_details() {
        // The form is shown before the listener runs, so the listener sees the new-list mode
        // already in place.
        setDialogType(NEWDETAILS_CODE);
        if (mNewDetailsClickListener != null) {
            mNewDetailsClickListener.onNewDetailsClickListener();
        }
    }

    public void setName(String name) {
        // Fills the name field, which btn_over reads and trims when the user confirms.
        et_name.setText(name);
    }
}
