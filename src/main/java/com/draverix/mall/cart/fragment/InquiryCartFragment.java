/*
 * Shows the inquiry basket as a vertical list of cart items backed by ShopInquiryViewModel and
 * turns the selected items into an inquiry request. onCreateView binds the layout and the view
 * model, registers this fragment as the view model's navigator, sets up the list and loads the
 * basket. onResume loads the basket again. Row clicks go through OnCartItemClickListener to the
 * view model, and onListChanged redraws the rows. Settlement requires a login; after a successful
 * request the host opens the inquiry result screen and closes.
 */
package com.draverix.mall.cart.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.draverix.commonlib.util.PixelUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseFragment;
import com.draverix.mall.cart.ShoppingCartActivity;
import com.draverix.mall.cart.ShoppingCartNavigator;
import com.draverix.mall.cart.interfaces.ShopCartInterface;
import com.draverix.mall.cart.viewModel.ShopInquiryViewModel;
import com.draverix.mall.databinding.FragmentInquiryCartBinding;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.InquiryRequestBean;
import com.draverix.mall.entity.InquiryResult;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.order.activity.InquiryResultActivity;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InquiryCartFragment extends BaseFragment implements ShoppingCartNavigator {

    @BindView(R.id.list)
    RecyclerView mListView;
    /**
     * Adapter for item_inquiry_cart rows; its click handler is an OnCartItemClickListener, so row
     * events call back into this fragment.
     */
    private BaseBindingAdapter<CartItem, OnCartItemClickListener> mAdapter;
    private ShopInquiryViewModel mViewModel;
    /**
     * Host activity, cast in onAttach; onInquiryCart forwards counts to it.
     */
    private ShopCartInterface shopCartInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentInquiryCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_cart, container, false);
        View view = binding.getRoot();
        // Binding has to happen before initViews, which reads mListView.
        ButterKnife.bind(this, view);
        // Scoped to this fragment, so the same view model is returned while the fragment lives,
        // including across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ShopInquiryViewModel.class);
        // Gives the view model this fragment as its ShoppingCartNavigator, whose methods
        // onListChanged and onInquiryCart are implemented below.
        mViewModel.setMShoppingCartNavigator(this);
        binding.setModel(mViewModel);
        // Lets LiveData expressions in the layout be observed with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        mViewModel.ShoppingCartData(this);
        // initViews must run after mViewModel is set, because it hands mViewModel.cartItems to the
        // adapter.
        initViews();
        fetchData();
        // 注册MyOnTouchListener
        ((ShoppingCartActivity)getActivity()).registerMyOnTouchListener(onTouchListener);
        return view;
    }

    /**
     * Hides the soft keyboard when a press lands outside the focused EditText, then clears focus
     * inside the list.
     */
    ShoppingCartActivity.MyOnTouchListener onTouchListener = new ShoppingCartActivity.MyOnTouchListener(){
        @Override
        public boolean onTouch(MotionEvent ev) {
            // Acts only on the first touch of a gesture, and skips when detached, because
            // getActivity() is then null.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && getActivity() != null) {
                View currentFocus = getActivity().getCurrentFocus();
                if (isShouldHideInput(currentFocus, ev)) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        mListView.clearFocus();
                    }
                }
            }
            // Returns false on every path, reporting the touch as not handled.
            return false;
        }
    };

    /**
     * Compares the event's x and y with the view's bounds in window coordinates; a null or
     * non-EditText view gives false. Example: an EditText at (100, 200), 300 wide and 80 high,
     * spans x 100..400 and y 200..280. A touch at (250, 240) is inside and gives false; one at
     * (50, 240) gives true. The comparisons are strict, so a touch exactly on an edge counts as
     * outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Asks the view model to load the inquiry basket; it is called from onCreateView, onResume and
     * after a successful login.
     */
    private void fetchData() {
        mViewModel.fetchInquiryBasketData();
    }

    private void initViews() {
        FragmentActivity activity = getActivity();
        // Without a host there is no context for the layout manager or the divider, so the list is
        // left unset.
        if (activity == null) return;
        mAdapter = new BaseBindingAdapter<>(R.layout.item_inquiry_cart, new OnCartItemClickListener());
        mListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mListView.setAdapter(mAdapter);
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(activity);
        // PixelUtil converts the 10dp margins to pixels for the device's density.
        decoration.setMarginTop(PixelUtil.dp2px(activity, 10f));
        decoration.setMarginBottom(PixelUtil.dp2px(activity, 10f));
        decoration.setDividerHeight(0);
        mListView.addItemDecoration(decoration);
        // The adapter shows the view model's cartItems; onListChanged redraws the rows after that
        // data changes.
        mAdapter.setData(mViewModel.cartItems);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ShopCartInterface throws ClassCastException here.
        shopCartInterface = (ShopCartInterface) getActivity();
    }

    @OnClick(R.id.go_shopping)
    public void goShopping() {
        Activity activity = getActivity();
        if (activity != null) {
            // Reports result code 100 to whoever started the host activity, then closes it.
            activity.setResult(100);
            activity.finish();
        }
    }

    @OnCheckedChanged(R.id.select_all)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        mViewModel.changeCheck(isChecked);
    }

    @OnClick(R.id.settlement)
    public void onSettlement() {
        // With nothing selected, a hint is shown and nothing is sent.
        if (mViewModel.getSelectedGoods().isEmpty()) {
            ToastUtils.showShort(getActivity(), getString(R.string.please_select_goods));
            return;
        }

        if (MyPrefs.isLogin()) {
            // Each selected item becomes one InquiryRequestBean carrying its quantity and SKU.
            List<InquiryRequestBean> list = new ArrayList<>();
            for (CartItem item : mViewModel.getSelectedGoods()) {
                // A single item with quantity 0 aborts the whole submission, even when earlier
                // items are already in the list, so no request is sent.
                if (item.getNumber() == 0) {
                    ToastUtils.showShort(getActivity(), "请输入商品数量");
                    return;
                }
                InquiryRequestBean bean = new InquiryRequestBean();
                bean.setNumber(item.getNumber());
                bean.setProductSku(item.getProductSku());
                list.add(bean);
            }

            // On success the host is replaced by InquiryResultActivity, which receives the new
            // inquiry number in the inquiry_number extra.
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().generateInquiry(list), new OnSuccessListener<InquiryResult>() {
                @Override
                public void onSucceed(InquiryResult result) {
                    Activity activity = getActivity();
                    // The response can arrive after the fragment has left its activity; in that
                    // case nothing is opened.
                    if (activity == null) {
                        return;
                    }
                    Intent intent = new Intent(activity, InquiryResultActivity.class);
                    intent.putExtra("inquiry_number", result.getInquiryNo());
                    activity.startActivity(intent);
                    activity.finish();

                }
            });

        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Request code 4 marks the login round trip that onActivityResult handles.
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from login (request code 4) reloads the basket.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                fetchData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onListChanged() {
        // Redraws every row from the adapter's data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShopCart(int i) {

    }

    @Override
    public void onInquiryCart(int i) {
        shopCartInterface.onInquiryCart(i);
    }

    /**
     * Gives callers outside this fragment the view model's current selection.
     */
    public ArrayList<CartItem> selectedGoods() {
        return mViewModel.getSelectedGoods();
    }

    /**
     * Dispatches row clicks by the id of the clicked view; any id other than the three cases below
     * is ignored.
     */
    public class OnCartItemClickListener implements BaseBindingAdapter.OnItemClick<CartItem> {
        @Override
        public void onClick(View v, final CartItem cartItem) {
            switch (v.getId()) {
                case R.id.is_select:
                    // Toggles the row by passing the opposite of its current selection state.
                    mViewModel.changeItemCheck(cartItem, !cartItem.isSelected());
                    break;
                case R.id.image:
                    Navigate.startGoodsDetailsActivity(getActivity(), cartItem.getProductSku());
                    break;
                case R.id.delete:
                    // The item is deleted only after the user confirms the dialog; cartItem is
                    // final so the dialog callback can use it.
                    DialogUtil.confirm(getActivity(), getString(R.string.delete_selected_product), new DialogUtil.OnConfirm() {
                        @Override
                        public void onConfirm() {
                            mViewModel.deleteCartItem(cartItem);
                        }
                    });
                    break;
            }
        }



        /**
         * Forwards every quantity change unchecked, so a quantity of 0 also reaches the view
         * model; onSettlement rejects such items later.
         */
        public void onValueChange(CartItem cartItem) {
            mViewModel.onItemNumberChange(cartItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the basket each time the fragment returns to the foreground.
        fetchData();
    }
}
