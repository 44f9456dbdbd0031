/*
 * Builds the account screen: a grid of menu entries, shortcut rows into filtered order and inquiry
 * lists, a log-out button, and the user's phone number and invoice title fetched from the server.
 * onCreateView binds the views and then runs initData, initView, setAttribute and setUserInfo in
 * that order. The order matters because the adapter wraps the list that initData fills, and the
 * grid click listener is attached to the adapter that initView creates. The profile request goes
 * out with tag 7, and its reply comes back through rr_success, which fills the two text views.
 * Each grid tap or shortcut row starts another activity, shows the update dialog, clears the cache
 * or logs out.
 */
package com.draverix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.RecyclerView.layoutmanager.ScrollGridLayoutManager;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.Utils.CacheDataManager;
import com.draverix.activity.AddressManagerActivity;
import com.draverix.activity.COInvoicesActivity;
import com.draverix.activity.InquirySheetActivity;
import com.draverix.activity.ModifyPasswordActivity;
import com.draverix.activity.OrderSheetActivity;
import com.draverix.adapter.ContentMenuAdapter;
import com.draverix.base.BaseFragment;
import com.draverix.bean.ContentMenuItem;
import com.draverix.bean.UseInfoBean;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.utils.SPUtils;
import com.draverix.utils.ToastUtils;
import com.draverix.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Network replies arrive through rr_success, overridden from BaseFragment, and are told apart by
 * the int tag each request was sent with.
 */
public class MeFragment extends BaseFragment {
    public static final String TAG = MeFragment.class.getSimpleName();
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    Unbinder unbinder;
    @BindView(R.id.ll_all_orders)
    LinearLayout llAllOrders;
    @BindView(R.id.ll_pending_payment)
    LinearLayout llPendingPayment;
    @BindView(R.id.ll_pending_receipt)
    LinearLayout llPendingReceipt;
    @BindView(R.id.ll_completed)
    LinearLayout llCompleted;
    @BindView(R.id.ll_all_inquiry_sheet)
    LinearLayout llAllInquirySheet;
    @BindView(R.id.ll_quoted_price)
    LinearLayout llQuotedPrice;
    @BindView(R.id.ll_pending_quotation)
    LinearLayout llPendingQuotation;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Menu entries shown by the grid; the adapter reads this same list, so initData clears it
     * before refilling to keep a recreated view from doubling the entries.
     */
    private List<ContentMenuItem> menuItems = new ArrayList<>();
    private ContentMenuAdapter menuAdapter;
    /**
     * Icons matched by index to R.array.array_menu: string i gets imgRes[i], so that array may
     * hold at most seven entries before initData indexes past the end.
     */
    private int[] imgRes = new int[]{R.mipmap.my_jifenshangcheng2x, R.mipmap.my_fapiaoguanli2x, R.mipmap.my_shouhuodizhi2x,
            R.mipmap.my_xiugaimima2x, R.mipmap.my_guanyuwomen2x, R.mipmap.my_jiancegengxin2x, R.mipmap.my_qingchuhuancun2x};

    /**
     * Built once in initView and shown from grid position 5; touching outside does not close it,
     * only its cancel button does.
     */
    private BaseDialog updateDialog;

    public static MeFragment getInstance() {
        MeFragment fragment = new MeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against
        // the container.
        View view = View.inflate(getActivity(), R.layout.fragment_me, null);
        unbinder = ButterKnife.bind(this, view);

        initData();
        initView();
        setAttribute();
        setUserInfo();
        return view;
    }

    private void initData() {
        String[] menu_array = getActivity().getResources().getStringArray(R.array.array_menu);
        menuItems.clear();

        for (int i = 0; i < menu_array.length; i++) {
            ContentMenuItem item = new ContentMenuItem(imgRes[i], menu_array[i]);
            menuItems.add(item);
        }
    }

    private void initView() {
        menuAdapter = new ContentMenuAdapter(menuItems);
        // Lays the menu out four entries per row.
        rvContent.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 4));
        rvContent.setHasFixedSize(true);
        rvContent.setAdapter(menuAdapter);
        rvContent.setFocusable(false);

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_update, null);
        updateDialog = new BaseDialog(getActivity(), dialogView, 233.0F, 273.0F);
        updateDialog.setCanceledOnTouchOutside(false);

        dialogView.findViewById(R.id.tv_cancel_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_now_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setAttribute() {
        menuAdapter.setOnItemClickListener(new MultiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Positions follow the order of array_menu: 1 opens invoices, 2 addresses, 3
                // password change, 5 shows the update dialog and 6 clears the cache; any other
                // position is ignored.
                switch (position) {
                    case 1:
                        startActivity(new Intent(getActivity(), COInvoicesActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
                        break;
                    case 5:

                        updateDialog.show();
                        break;
                    case 6:
                        // Clears the app cache through CacheDataManager and confirms with a toast;
                        // nothing on this screen is reloaded.
                        CacheDataManager.clearAllCache(getActivity());
                        ToastUtils.showToast(getActivity().getString(R.string.clear_success));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_all_orders, R.id.ll_pending_payment, R.id.ll_pending_receipt, R.id.ll_completed, R.id.ll_all_inquiry_sheet,
            R.id.ll_quoted_price, R.id.tv_log_out, R.id.ll_pending_quotation})
    public void onClick(View view) {
        // Both intents are built up front and only the one matching the tapped view is started;
        // the extra tells the list screen which status to show, with -1, 0, 8 and 3 for orders and
        // 0, 2 and 1 for inquiry sheets.
        Intent orderIntent = new Intent(getActivity(), OrderSheetActivity.class);
        Intent inquiryIntent = new Intent(getActivity(), InquirySheetActivity.class);
        switch (view.getId()) {
            case R.id.ll_all_orders:
                //全部
                orderIntent.putExtra("order_sheet_key", -1);
                startActivity(orderIntent);
                break;
            case R.id.ll_pending_payment:
                //待付款
                orderIntent.putExtra("order_sheet_key", 0);
                startActivity(orderIntent);
                break;
            case R.id.ll_pending_receipt:
                //待收货
                orderIntent.putExtra("order_sheet_key", 8);
                startActivity(orderIntent);
                break;
            case R.id.ll_completed:
                //已完成
                orderIntent.putExtra("order_sheet_key", 3);
                startActivity(orderIntent);
                break;
            case R.id.ll_all_inquiry_sheet:
                //所有询价单
                inquiryIntent.putExtra("inquiry_sheet_key", 0);
                startActivity(inquiryIntent);
                break;
            case R.id.ll_quoted_price:
                //已报价询价单
                inquiryIntent.putExtra("inquiry_sheet_key", 2);
                startActivity(inquiryIntent);
                break;
            case R.id.ll_pending_quotation:
                //待报价询价单
                inquiryIntent.putExtra("inquiry_sheet_key", 1);
                startActivity(inquiryIntent);
                break;

            case R.id.tv_log_out:
                // Clears the stored success flag, hands result code 1 to the host activity's
                // caller, and finishes the host activity rather than just this fragment.
                SPUtils.setSuccess(false);
                getActivity().setResult(1);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void rr_success(String value, int tag) {
        // Base handling runs first; only tag 7, the profile reply requested by setUserInfo, is
        // read here.
        super.rr_success(value, tag);
        switch (tag) {
            case 7:
                // The reply is parsed as a UseInfoBean; the phone row shows its mobile number and
                // the address row shows its invoice title.
                UseInfoBean useInfoBean = JSON.parseObject(value, UseInfoBean.class);
                tvPhoneNumber.setText(useInfoBean.getMobile());
                tvCompanyAddress.setText(useInfoBean.getInvoiceTitle());
                break;
        }
    }

    /**
     * Sends the token parameters from HttpParams.getParamCToken with tag 7 and returns at once;
     * the text fields are filled later in rr_success.
     */
    public void setUserInfo() {
        String url = "https://api.mall.example/h5/userinfo";
        HttpGet.request(getActivity(), url, HttpParams.getParamCToken(), 7, this);
    }
    
}
