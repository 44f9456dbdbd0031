/*
 * Shows the user's address list loaded from the server and supports adding, editing, deleting and
 * choosing a default address. When opened in selectable mode, tapping a row returns that address's
 * id as the result. Add and edit open AddressEditActivity with request codes 1 and 2; an OK result
 * reloads the whole list, and so does a confirmed delete. Row clicks reach OnAddressClickListener,
 * which dispatches on the clicked view's id.
 */
package com.draverix.mall.user.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.draverix.commonlib.util.PixelUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.Address;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.user.address.edit.AddressEditActivity;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;
import com.draverix.mall.widget.recyclerview.SingleChoiceBindingAdapter;

import java.util.List;

public class AddressManageActivity extends BaseActivity {

    public static final String PARAM_SELECTABLE = "selectable";
    public static final String PARAM_SELECTED_ID = "selected_id";

    @BindView(R.id.list)
    RecyclerView mListView;
    private SingleChoiceBindingAdapter<Address, OnAddressClickListener> mAdapter;
    private boolean selectable;
    /**
     * Stays 0 when no id is passed, so only an address whose id is 0 would be marked.
     */
    private long selectedId;

    @Override
    protected void initEventAndData() {
        // The order matters: selectable must be read before the adapter is configured, and the
        // adapter must exist before the fetch callback uses it.
        initData();
        initViews();
        fetchData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            selectable = intent.getBooleanExtra(PARAM_SELECTABLE, false);
            selectedId = intent.getIntExtra(PARAM_SELECTED_ID, 0);
        }
    }

    private void initViews() {
        int splitColor = getResources().getColor(R.color.splitLight);

        mAdapter = new SingleChoiceBindingAdapter<>(R.layout.item_address, new OnAddressClickListener());
        mAdapter.setSelectable(selectable);
        mListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 10 dp gap, drawn in the light split colour, between rows.
        mListView.addItemDecoration(new DividerGridItemDecoration(AddressManageActivity.this, PixelUtil.dp2px(AddressManageActivity.this, 10), splitColor));
        mListView.setAdapter(mAdapter);
    }

    private void fetchData() {

        // 获取地址列表
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAddressList(), new OnSuccessListener<List<Address>>() {
            @Override
            public void onSucceed(List<Address> listResponse) {
                // Marks the row matching the id passed in so it shows as chosen; every other row
                // keeps its flag as received.
                for (Address address : listResponse) {
                    if (address.getId() == selectedId) {
                        address.setSelected(true);
                    }
                }
                // Replaces the adapter's data with the freshly loaded list.
                mAdapter.setData(listResponse);
            }
        }, true);

    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.add)
    public void onAddInvoice() {
        Intent intent = new Intent(this, AddressEditActivity.class);
        // Tells the editor whether the list is currently empty, meaning this would be the first
        // address.
        intent.putExtra("is_first", mAdapter.isEmpty());
        startActivityForResult(intent, 1);
    }

    private void onEditInvoice(Address address) {
        // Hands the editor a new Address built from the row rather than the row object itself.
        Address addr = new Address(address);
        Intent intent = new Intent(this, AddressEditActivity.class);
        intent.putExtra("address", addr);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only adds (1) and edits (2) that end with RESULT_OK trigger a reload; cancelled edits
        // leave the list as it is.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == RESULT_OK) {
                fetchData();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_manage;
    }

    private void deleteAddress(final Address address) {
        // Nothing is sent until the user confirms; on success the list is reloaded rather than the
        // row being removed locally.
        DialogUtil.confirm(this, getString(R.string.confirm_to_delete_address), new DialogUtil.OnConfirm() {
            @Override
            public void onConfirm() {
                RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().deleteAddress(
                        address.getId()), new OnSuccessListener<String>() {
                    @Override
                    public void onSucceed(String listResponse) {
                        fetchData();
                    }
                }, true);

            }
        });
    }

    private void switchAddress(final Address address) {
        // Sends isDefault(), which the click handler has already set to true. The local flag is
        // cleared until the server confirms, so a failed request can be retried.
        final boolean isDefault = address.isDefault();
        address.setDefault(false);
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().switchAddress(address.getId(), isDefault), new OnSuccessListener<String>() {
            @Override
            public void onSucceed(String listResponse) {
                // Matches by reference, so only the clicked instance ends up flagged and every
                // other loaded address is cleared.
                for (Address other : mAdapter.getMData()) {
                    other.setDefault(other == address);
                }
                mAdapter.notifyDataSetChanged();
                ToastUtils.showShort(getContext(), getString(R.string.set_succeed));
            }
        }, true);

    }

    /**
     * Receives clicks from views inside each address row.
     */
    public class OnAddressClickListener implements BaseBindingAdapter.OnItemClick<Address> {

        @Override
        public void onClick(View v, Address data) {
            switch (v.getId()) {
                case R.id.delete:
                    deleteAddress(data);
                    break;
                case R.id.edit:
                    onEditInvoice(data);
                    break;
                case R.id.set_default:
                    // A row that is already default sends no request.
                    if (data.isDefault()) {
                        return;
                    }
                    data.setDefault(true);
                    switchAddress(data);
                    break;

                case R.id.address_info:
                    // Outside selectable mode, tapping the address body does nothing.
                    if (selectable) {
                        Intent intent = new Intent();
                        intent.putExtra(PARAM_SELECTED_ID, data.getId());
                        // The chosen id goes back under the same key that was used to pass the
                        // selection in.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
