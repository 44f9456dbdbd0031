/*
 * Shows the address list fragment and, on request, stacks an edit fragment above it, holding the
 * address being edited for the fragments to read. showEditFragment hides the list and records a
 * back-stack entry. Back, from the toolbar or the system, then returns to the list, and every back
 * press also clears editAddress.
 */
package com.draverix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draverix.base.BaseActivity;
import com.draverix.bean.AddressData;
import com.draverix.fragment.AddressEditFragment;
import com.draverix.fragment.AddressListFragment;
import com.draverix.mall.R;

/**
 * 地址管理
 */
public class AddressManagerActivity extends BaseActivity {

    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;

    private AddressManagerActivity mContext;
    private AddressListFragment addressListFragment;
    private AddressEditFragment addressEditFragment;
    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    private AddressData editAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        mContext = this;
        addressListFragment = AddressListFragment.getInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, addressListFragment).commit();
    }

    /**
     * 跳转到地址编辑界面
     */
    public void showEditFragment() {
        addressEditFragment = AddressEditFragment.getInstance();
        // Hiding the list rather than replacing it keeps the list fragment and its state alive.
        // Popping this entry removes the edit fragment and shows the list again.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, addressEditFragment).addToBackStack(null).hide(addressListFragment).commit();
    }

    @Override
    public void back(View view) {
        onBackPressed();
    }

    public AddressData getEditAddress() {
        return editAddress;
    }

    public void setEditAddress(AddressData editAddress) {
        this.editAddress = editAddress;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after the pop so the next edit starts without a stale address. When the back
        // stack is empty, super finishes the activity first.
        editAddress = null;
    }
}
