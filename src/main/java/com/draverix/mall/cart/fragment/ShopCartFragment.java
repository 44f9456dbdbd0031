/*
 * Shows the shopping cart as a vertical list of cart items backed by ShopCartViewModel and passes
 * the selected items on to order confirmation. onCreateView binds the layout and view model and
 * sets up the list; initViews also starts the first load and hands this fragment to
 * ShoppingCartData. onResume and a successful login reload the cart. Row clicks go through
 * OnCartItemClickListener to the view model, and onListChanged redraws the rows. Settlement
 * requires a login and passes the selected CartItem objects on without sending a request here.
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
import com.draverix.mall.cart.viewModel.ShopCartViewModel;
import com.draverix.mall.databinding.FragmentShopCartBinding;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.user.login.LoginActivity;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.widget.recyclerview.BaseBindingAdapter;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;

import java.util.ArrayList;

public class ShopCartFragment extends BaseFragment implements ShoppingCartNavigator {

    @BindView(R.id.list)
    RecyclerView mListView;
    /**
     * Adapter for item_shop_cart rows, with click handling in OnCartItemClickListener.
     */
    private BaseBindingAdapter<CartItem, OnCartItemClickListener> mAdapter;
    private ShopCartViewModel mViewModel;
    /**
     * Host activity, cast in onAttach; onShopCart forwards counts to it.
     */
    private ShopCartInterface shopCartInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShopCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_cart, container, false);
        View view = binding.getRoot();
        // Binding has to happen before initViews, which reads mListView.
        ButterKnife.bind(this, view);
        mViewModel = ViewModelProviders.of(this).get(ShopCartViewModel.class);
        // Gives the view model this fragment as its ShoppingCartNavigator.
        mViewModel.setMShoppingCartNavigator(this);
        binding.setModel(mViewModel);
        binding.setLifecycleOwner(this);

        // Needs mViewModel to be set already, because it reads cartItems and calls into the view
        // model.
        initViews();
        fetchData();
        // 注册MyOnTouchListener
        ((ShoppingCartActivity)getActivity()).registerMyOnTouchListener(onTouchListener);
        return view;
    }

    /**
     * Focused view found on the last ACTION_DOWN, held in a field rather than a local.
     */
    private View currentFocus;
    ShoppingCartActivity.MyOnTouchListener onTouchListener = new ShoppingCartActivity.MyOnTouchListener(){
        @Override
        public boolean onTouch(MotionEvent ev) {
            // Acts only on the first touch of a gesture, and only while attached.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && getActivity() != null) {
                currentFocus = getActivity().getCurrentFocus();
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
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window bounds; a touch on an edge counts as outside.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ShopCartInterface throws ClassCastException here.
        shopCartInterface = (ShopCartInterface) getActivity();
    }

    private void initViews() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        mAdapter = new BaseBindingAdapter<>(R.layout.item_shop_cart, new OnCartItemClickListener());
        mListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mListView.setAdapter(mAdapter);
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(activity);
        decoration.setMarginTop(PixelUtil.dp2px(activity, 10f));
        decoration.setMarginBottom(PixelUtil.dp2px(activity, 10f));
        decoration.setDividerHeight(0);
        mListView.addItemDecoration(decoration);
        // The adapter shows the view model's cartItems; onListChanged redraws the rows after
        // changes.
        mAdapter.setData(mViewModel.cartItems);
        // Starts a load of the cart; fetchData, onResume and a successful login start later loads.
        mViewModel.fetchShoppingCartData();
        mViewModel.ShoppingCartData(this);
    }

    @Override
    public void onListChanged() {
        // Redraws every row from the adapter's data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShopCart(int i) {
        // Forwards the count to the host's ShopCartInterface.
        shopCartInterface.onShopCart(i);
    }

    @Override
    public void onInquiryCart(int i) {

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
        // With nothing selected, a hint is shown and nothing happens.
        if (mViewModel.getSelectedGoods().isEmpty()) {
            ToastUtils.showShort(getActivity(), getString(R.string.please_select_goods));
            return;
        }

        if (MyPrefs.isLogin()) {
            // The selected CartItem objects go to order confirmation, tagged from_shop_cart, once
            // the quantity check below passes.
            ArrayList<CartItem> cartItems = mViewModel.getSelectedGoods();
            for (CartItem item : mViewModel.getSelectedGoods()) {
                // A single item with quantity 0 stops the whole checkout with a hint.
                if (item.getNumber() == 0) {
                    ToastUtils.showShort(getActivity(), "请输入商品数量");
                    return;
                }
            }
            Navigate.startConfirmOrderActivity(getActivity(), cartItems, "from_shop_cart");

        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Request code 4 marks the login round trip that onActivityResult handles.
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4) {
            // Only a successful return from login reloads the cart.
            if (resultCode == Activity.RESULT_OK) {
                fetchData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void fetchData() {
        // Reloads the cart from the view model.
        mViewModel.fetchShoppingCartData();
    }

    public ArrayList<CartItem> selectedGoods() {
        return mViewModel.getSelectedGoods();
    }

    /**
     * Dispatches row clicks by the id of the clicked view; any other id is ignored.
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
                    // The item is deleted only after the user confirms; cartItem is final so the
                    // dialog callback can use it.
                    DialogUtil.confirm(getActivity(), getString(R.string.delete_selected_product), new DialogUtil.OnConfirm() {
                        @Override
                        public void onConfirm() {
                            mViewModel.deleteCartItem(cartItem);
                        }
                    });
                    break;
            }
        }



        public void onValueChange(CartItem cartItem) {
            // Only positive quantities are forwarded: a count changed to 3 reaches the view model,
            // while one changed to 0 leaves it untouched.
            if (cartItem.getNumber() > 0) {
                mViewModel.onItemNumberChange(cartItem);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart each time the fragment returns to the foreground.
        fetchData();
    }
}
