/*
 * Lists the saved delivery addresses and lets one be set as default, deleted after a confirmation,
 * edited, or added through the host AddressManagerActivity. onCreateView binds the views, builds
 * the RecyclerView over addressList, wires the adapter callbacks and requests the list.
 * onHiddenChanged requests the list again each time the fragment becomes visible. Replies come
 * through rr_success by tag: 15 replaces the list, 21 moves the default flag and 22 removes a row.
 * positionIndex carries the clicked row from the click to its reply.
 */
package com.draverix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.Dialog.PromptDialog;
import com.tallarel.library.RecyclerView.decoration.DividerItemDecoration;
import com.tallarel.library.RecyclerView.multiAdapter.WrapRecyclerView;
import com.tallarel.library.Utils.PixelUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draverix.activity.AddressManagerActivity;
import com.draverix.adapter.AddressAdapter;
import com.draverix.base.BaseFragment;
import com.draverix.bean.AddressData;
import com.draverix.mall.R;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.net.HttpPost;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_address)
    ImageView ivNoAddress;

    /**
     * Cast in onAttach, so any other host activity type throws ClassCastException.
     */
    private AddressManagerActivity addressManagerActivity;
    /**
     * Given to the adapter; rr_success changes it in place and then notifies the adapter.
     */
    private List<AddressData> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    /**
     * Row index of the latest default or delete request, read when its reply arrives; a second
     * click before that reply overwrites it.
     */
    private int positionIndex;

    public static AddressListFragment getInstance() {
        AddressListFragment fragment = new AddressListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addressManagerActivity = (AddressManagerActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        setAttribute();
        return view;
    }

    private void initView() {
        addressAdapter = new AddressAdapter(addressList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setHasFixedSize(true);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(addressAdapter);
        //设置分割线
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), 1, PixelUtil.dp2px(getActivity(), 10.0f), getActivity().getResources().getColor(com.tallarel.library.R.color.color_f1f1f1)));
    }

    private void setAttribute() {
        llAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressManagerActivity.showEditFragment();
            }
        });
        addressAdapter.setOnDefaultClickListener(new AddressAdapter.OnDefaultClickListener() {
            @Override
            public void defaultClick(int position) {
                positionIndex = position;
                // The clicked record's id goes to the server, and the row index waits in
                // positionIndex for the tag 21 reply.
                setDefaultAddress(addressList.get(position).getId());
            }
        });
        addressAdapter.setOnDeleteClickListener(new AddressAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(final int position) {
                PromptDialog promptDialog = new PromptDialog.Builder(getActivity())
                        .setMessage(getActivity().getString(R.string.tip_delete_address))
                        .setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Set inside the confirm handler, so dismissing the dialog leaves
                                // positionIndex unchanged.
                                positionIndex = position;
                                deleteAddress(addressList.get(position).getId());
                            }
                        }).create();
                promptDialog.show();
            }
        });
        addressAdapter.setOnEditClickListener(new AddressAdapter.OnEditClickListener() {
            @Override
            public void editClick(int position) {
                // Hands the record to the host before showing the edit screen, which reads it
                // through getEditAddress when its view is created.
                addressManagerActivity.setEditAddress(addressList.get(position));
                addressManagerActivity.showEditFragment();
            }
        });
        // First load of the list; the reply arrives with tag 15.
        getAddressList();
    }

    /**
     * Estimates the total height by taking the first visible row's height times listSize, treating
     * every row as the same height. For example, rows 120 px high with 5 items give 600.
     */
    private int getRecyclerHeight(LinearLayoutManager linearLayoutManager, int listSize) {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return itemHeight * listSize;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Loads the list again each time the fragment is shown.
            getAddressList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 15:
                // Tells SmartRefreshLayout there is nothing more to load, since the whole list
                // arrives in one reply.
                refreshLayout.setLoadmoreFinished(true);
                List<AddressData> datas = JSON.parseArray(value, AddressData.class);
                // A null parse result keeps the current rows on screen.
                if (datas != null) {
                    addressList.clear();
                    addressList.addAll(datas);
                    // Shows either the list or the empty-state image, depending on whether any
                    // address came back.
                    if (addressList.size() == 0) {
                        rvList.setVisibility(View.INVISIBLE);
                        ivNoAddress.setVisibility(View.VISIBLE);
                    } else {
                        rvList.setVisibility(View.VISIBLE);
                        ivNoAddress.setVisibility(View.INVISIBLE);
                    }
                    addressAdapter.notifyDataSetChanged();
                }
                break;
            case 21:
                // Mirrors the server change locally without fetching again: only the row at
                // positionIndex becomes default and every other row is cleared. For example,
                // positionIndex 2 in a list of 4 leaves only index 2 true.
                for (AddressData data : addressList) {
                    if (addressList.indexOf(data) == positionIndex) {
                        data.setIsDefault(true);
                    } else {
                        data.setIsDefault(false);
                    }
                }
                addressAdapter.notifyDataSetChanged();
                break;
            case 22:
                // Removes the row at the remembered index locally instead of loading the list
                // again.
                addressAdapter.remove(positionIndex);
                if (addressList.size() == 0) {
                    rvList.setVisibility(View.INVISIBLE);
                    ivNoAddress.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void rr_error(String value, int tag) {
        super.rr_error(value, tag);
        // Only a failed list load switches to the empty state; a failed default or delete call
        // leaves the rows as they are.
        if (tag != 15) {
            return;
        }
        rvList.setVisibility(View.INVISIBLE);
        ivNoAddress.setVisibility(View.VISIBLE);
    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        RequestParams params = HttpParams.getParamCToken();
        HttpGet.request(getActivity(), "https://h5api.mall.example/h5/ReceiveAddress", params, 15, this);
    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress(long id) {
        RequestParams params = HttpParams.getParamCToken();
        // The address id is the last path segment, and the reply comes back with tag 21.
        HttpPost.request(getActivity(), "https://h5api.mall.example/h5/ReceiveAddress/setDefault/" + String.valueOf(id), params, 21, this);
    }

    /**
     * 删除地址
     */
    private void deleteAddress(long id) {
        RequestParams params = HttpParams.getParamCToken();
        // The address id is the last path segment, and the reply comes back with tag 22.
        HttpPost.request(getActivity(), "https://h5api.mall.example/h5/ReceiveAddress/delete/" + String.valueOf(id), params, 22, this);
    }

}
