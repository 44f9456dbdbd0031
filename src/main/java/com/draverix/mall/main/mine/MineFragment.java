/*
 * Builds the user's page from fragment_mine through data binding and makes itself the click
 * listener of its seventeen entries. Whenever the page resumes, or becomes the visible tab while
 * resumed, a logged-in user's data is fetched: two requests fill the mobile number, invoice title
 * and points total in the binding. onClick maps each entry's id to the screen it opens, through
 * Navigate or a direct Intent. A logged-out user on the visible tab is sent back to the home tab.
 */
package com.draverix.mall.main.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.AboutZkhActivity;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.databinding.FragmentMineBinding;
import com.draverix.mall.entity.SumBean;
import com.draverix.mall.entity.UserinfoBean;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.activity.MineOrderActivity;
import com.draverix.mall.user.address.AddressManageActivity;
import com.draverix.mall.user.invoice.InvoiceManageActivity;
import com.draverix.mall.user.password.modify.ModifyPasswordActivity;
import com.draverix.mall.util.MyPrefs;

/**
 * 我的：用户信息（手机号、当前发票抬头）、积分，以及订单、询价单、清单、积分、历史购买、
 * 发票抬头、修改密码、在线客服、收货地址、关于和设置的入口。MainPagerAdapter 的第 4 页（位置 3）。
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code with which the setting entry starts the settings screen.
     */
    private static final int REQUEST_TO_SETTING = 6;

    /**
     * Set in onCreateView; the response callbacks check it for null before writing to it.
     */
    private FragmentMineBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Every entry here needs a case in onClick, and a view added to the layout gets no taps
        // until it is listed here.
        View[] entries = {mBinding.tvSetting, mBinding.tvMakeIntegral, mBinding.llAllOrders, mBinding.llPendingPayment,
                mBinding.llPendingReceipt, mBinding.llCompleted, mBinding.llAllInquirySheet, mBinding.llQuotedPrice,
                mBinding.llPendingQuotation, mBinding.detailedList, mBinding.myIntegral, mBinding.historyPay,
                mBinding.invoiceManage, mBinding.modifyPassword, mBinding.onlineService, mBinding.addressManage,
                mBinding.aboutZkh};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out with the tab hidden: nothing is fetched and the page keeps showing what it
        // had.
        if (MyPrefs.isLogin()) {
            fetchData();
        } else if (getUserVisibleHint()) {
            // Logged out in the settings while this tab was shown: back to the home tab.
            Navigate.startMainActivity(getActivity(), 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager keeps this page resumed while another tab shows, so the data is refreshed each
        // time the tab is selected (e.g. right after the login the tab asked for).
        if (isVisibleToUser && isResumed() && MyPrefs.isLogin()) {
            fetchData();
        }
    }

    /**
     * Sends two independent requests whose responses can arrive in either order; each callback
     * writes only its own binding variables, so neither waits for the other. A null body leaves
     * the previous values in place.
     */
    private void fetchData() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAssociationEntity(), new OnSuccessListener<UserinfoBean>() {
            @Override
            public void onSucceed(UserinfoBean userinfo) {
                // A fragment whose view was never created has no binding to fill, hence the check.
                if (mBinding != null && userinfo != null) {
                    mBinding.setMobile(userinfo.getMobile());
                    mBinding.setInvoiceTitle(userinfo.getInvoiceTitle());
                }
            }
        });
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getSum(), new OnSuccessListener<SumBean>() {
            @Override
            public void onSucceed(SumBean sum) {
                if (mBinding != null && sum != null) {
                    mBinding.setTotalIntegral(String.valueOf(sum.getTotalIntegral()));
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Hands the click to the GrowingIO SDK before dispatching it.
        VdsAgent.onClick(this, view);
        // The cases cover the same seventeen ids as the entries array; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_setting:
                // Started for a result with REQUEST_TO_SETTING; a logout made there is handled in
                // onResume when this page shows again.
                Navigate.startSettingActivityForResult(getActivity(), REQUEST_TO_SETTING);
                break;
            case R.id.tv_make_integral:
                // 积分随订单而得：去首页选购
                Navigate.startMainActivity(getActivity(), 0);
                break;
            case R.id.ll_all_orders:
                // The four order entries open the same order screen, each with its own
                // MineOrderActivity item constant.
                Navigate.startMineOrderActivity(getActivity(), MineOrderActivity.ITEM_ALL);
                break;
            case R.id.ll_pending_payment:
                Navigate.startMineOrderActivity(getActivity(), MineOrderActivity.ITEM_UNPAY);
                break;
            case R.id.ll_pending_receipt:
                Navigate.startMineOrderActivity(getActivity(), MineOrderActivity.ITEM_WAIT_RECEIVE);
                break;
            case R.id.ll_completed:
                Navigate.startMineOrderActivity(getActivity(), MineOrderActivity.ITEM_FINISHED);
                break;
            case R.id.ll_all_inquiry_sheet:
                Navigate.startInquirySheetActivity(getActivity());
                break;
            case R.id.ll_quoted_price:
                Navigate.startInquirySheetActivity(getActivity(), 1);
                break;
            case R.id.ll_pending_quotation:
                Navigate.startInquirySheetActivity(getActivity(), 2);
                break;
            case R.id.detailed_list:
                Navigate.startDetailedListActivity(getActivity());
                break;
            case R.id.my_integral:
                Navigate.startAccumulatePointActivity(getActivity());
                break;
            case R.id.history_pay:
                Navigate.startHistoryPayActivity(getActivity());
                break;
            case R.id.invoice_manage:
                // Invoice titles, password change, addresses and about open by a direct Intent
                // rather than through Navigate.
                startActivity(new Intent(getActivity(), InvoiceManageActivity.class));
                break;
            case R.id.modify_password:
                startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
                break;
            case R.id.online_service:
                Navigate.startServiceActivity(getActivity(), null);
                break;
            case R.id.address_manage:
                startActivity(new Intent(getActivity(), AddressManageActivity.class));
                break;
            case R.id.about_zkh:
                startActivity(new Intent(getActivity(), AboutZkhActivity.class));
                break;
            default:
                break;
        }
    }
}
