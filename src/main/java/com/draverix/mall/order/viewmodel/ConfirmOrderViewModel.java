/*
 * Holds an order-confirmation screen's state in observable fields for data binding and builds the
 * OrderParam to submit. putGoods loads the cart items and totals their quantities. fetchData then
 * starts separate requests for the address, the invoice, the payment-days flag and the
 * integral-deduction quote. Each request writes only its own fields, in whatever order the replies
 * arrive. getOrderParam reads those fields back, syncing the invoice id in MyPrefs on both fetch
 * and submit.
 */
package com.draverix.mall.order.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.draverix.mall.base.ObservableViewModel;
import com.draverix.mall.entity.Address;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.CheckPaymentDaysBean;
import com.draverix.mall.entity.IntegralDeductedBean;
import com.draverix.mall.entity.IntegralDeductedRequestBean;
import com.draverix.mall.entity.IntegralProductInfoBean;
import com.draverix.mall.entity.Invoice;
import com.draverix.mall.entity.InvoiceDetail;
import com.draverix.mall.entity.OrderParam;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.util.MyPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConfirmOrderViewModel extends ObservableViewModel {

    public static final int THUMB_MAX = 3;
    /**
     * 0 means nothing has been chosen yet, and then fetchAddressData falls back to the default
     * address. setAddress overwrites it with the id of the address actually shown.
     */
    private int mSelectedAddressId;  // 多地址选择第x个

    public ObservableBoolean hasAddress = new ObservableBoolean(false);
    public ObservableField<Address> address = new ObservableField<>();
    public ObservableList<CartItem> goodsList = new ObservableArrayList<>();
    public ObservableInt totalQuantity = new ObservableInt();
    public ObservableField<String> totalQuantityInfo = new ObservableField<>();
    public ObservableInt deliveryTimeType = new ObservableInt(2);
    /**
     * Replaced with 4 or 2 once the payment-days check replies.
     */
    public ObservableInt paymentType = new ObservableInt(0);  //初始化时候，只是初始化当前留下来的支付方式，而不是根据后台数据，因此，我们这里设置为0
    public ObservableField<InvoiceDetail> invoice = new ObservableField<>();
    public ObservableField<String> invoiceInfo = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    /**
     * The amount sent by getOrderParam. setPriceSum writes it, and the deduction quote overwrites
     * it with the quoted total fee.
     */
    public ObservableDouble price = new ObservableDouble();
    public ObservableDouble freight = new ObservableDouble(0);
    public ObservableInt integral = new ObservableInt(0);
    public ObservableBoolean isPromotion = new ObservableBoolean(false); //是否促销
    /**
     * Copied from the fetched invoice detail. It stays 0 until that reply arrives, and
     * getOrderParam sends whatever it holds.
     */
    private int invoiceType;//发票类型

    public boolean keepShoppingCart;  //保存购物车选项

    public void setKeepShoppingCart(boolean keepShoppingCart) {
        this.keepShoppingCart = keepShoppingCart;
    }

    //积分抵扣相关参数
    public ObservableBoolean isDeduction = new ObservableBoolean(false); //是否积分抵扣
    public ObservableBoolean isPaymentDays = new ObservableBoolean(false); //是否月结账期用户

    public ObservableDouble maxDeductedAmount = new ObservableDouble(0);  //默认最大抵扣金额
    public ObservableDouble maxDeductedRatio = new ObservableDouble(0); //最大抵扣金额比例
    public ObservableInt minDeductedIntegral = new ObservableInt(0); //抵扣最小积分倍数
    public ObservableInt maxDeductedIntegral = new ObservableInt(0); //默认最大抵扣积分
    public ObservableInt maxIntegral = new ObservableInt(0); //默认最大抵扣积分
    public ObservableInt userIntegralTotal = new ObservableInt(0); //用户总积分
    public ObservableField<String> deductionHint = new ObservableField<>(); //积分抵扣提示信息


    public int getMSelectedAddressId() {
        return mSelectedAddressId;
    }

    public void setMSelectedAddressId(int mSelectedAddressId) {
        this.mSelectedAddressId = mSelectedAddressId;
    }

    /**
     * Writes maxDeductedIntegral, the integral count sent when isDeduction is set, not the
     * integral field. maxIntegral keeps the quoted ceiling.
     */
    public void setIntegral(int integral) {
        this.maxDeductedIntegral.set(integral);
    }

    public void setPriceSum(double priceSum) {
        this.price.set(priceSum);
    }

    /**
     * Sent by getOrderParam only while isDeduction is true.
     */
    public void setMaxDeductedAmount(double maxDeductedAmount) {
        this.maxDeductedAmount.set(maxDeductedAmount);
    }

    //优惠金额
    public ObservableDouble discountPrice = new ObservableDouble(0);
    //订单原价
    public ObservableDouble orginFee = new ObservableDouble(0);
    //订单总价
    public ObservableDouble totalFee = new ObservableDouble(0);
    //积分抵扣比率
    public ObservableDouble integralRatio = new ObservableDouble(0);


    /**
     * Caps the thumbnails at THUMB_MAX: 5 goods show 3, and 2 goods show 2.
     */
    public int getThumbSizeToShow() {
        return Math.min(THUMB_MAX, goodsList.size());
    }

    /**
     * 开始赋值
     */
    public void putGoods(ArrayList<CartItem> idList) {
        // Replaces rather than appends, so calling it again does not double the total. computed
        // has to follow because totalQuantity is not derived automatically.
        goodsList.clear();
        goodsList.addAll(idList);
        computed();
    }

    /**
     * 统计增加的数据内容
     */
    private void computed() {
        // Sums the item quantities: items of 2 and 3 give 5, which is also formatted into the
        // count label using Locale.CHINA.
        int total = 0;
        for (CartItem g : goodsList) {
            total += g.getNumber();
        }
        totalQuantity.set(total);

        totalQuantityInfo.set(String.format(Locale.CHINA, "共%d件", total));
    }

    /**
     * 获取数据
     */
    public void fetchData() {
        fetchAddressData();  //获取收货地址
        fetchInvoiceData();  //获取发票信息
        getIntegralDeductedBean();  //获取账期信息

        // Each good goes into the quote request with its inquiry number, SKU and quantity, so
        // putGoods must run before fetchData or the request lists no goods.
        List<IntegralProductInfoBean> integralProductInfoBeanList = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            IntegralProductInfoBean integralProductInfoBean = new IntegralProductInfoBean();
            CartItem cartItem = goodsList.get(i);
            integralProductInfoBean.setInquiryNo(cartItem.getInquiryNumber());
            integralProductInfoBean.setProductSku(cartItem.getProductSku());
            integralProductInfoBean.setNumber(cartItem.getNumber());
            integralProductInfoBeanList.add(integralProductInfoBean);
        }

        IntegralDeductedRequestBean integralDeductedRequestBean = new IntegralDeductedRequestBean();
        integralDeductedRequestBean.setPromotion(false);
        integralDeductedRequestBean.setIntegralProductInfo(integralProductInfoBeanList);

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getIntegralDeductedBean(integralDeductedRequestBean), new OnSuccessListener<IntegralDeductedBean>() {
            @Override
            public void onSucceed(IntegralDeductedBean integralDeductedBean) {
                // A null quote leaves every deduction and fee field at its previous value.
                if (integralDeductedBean != null) {
                    double maxDeductedAmountResult = integralDeductedBean.getMaxDeductedAmount();
                    maxDeductedAmount.set(maxDeductedAmountResult);
                    integral.set(integralDeductedBean.getIntegration());
                    maxDeductedIntegral.set(integralDeductedBean.getMaxDeductedIntegral());
                    // maxIntegral keeps a copy of the ceiling, because maxDeductedIntegral can
                    // later be changed through setIntegral.
                    maxIntegral.set(integralDeductedBean.getMaxDeductedIntegral());
                    maxDeductedRatio.set(integralDeductedBean.getMaxDeductedRatio());
                    minDeductedIntegral.set(integralDeductedBean.getMinDeductedIntegral());
                    userIntegralTotal.set(integralDeductedBean.getUserIntegralTotal());
                    deductionHint.set("（输入的积分需为" + integralDeductedBean.getMinDeductedIntegral() + "的正整数倍）");

                    freight.set(integralDeductedBean.getFreight());
                    discountPrice.set(integralDeductedBean.getDiscountPrice());
                    orginFee.set(integralDeductedBean.getOrginFee());
                    totalFee.set(integralDeductedBean.getTotalFee());
                    // price follows the quoted total, so that total is what getOrderParam submits
                    // unless setPriceSum runs afterwards.
                    price.set(integralDeductedBean.getTotalFee());
                    integralRatio.set(integralDeductedBean.getIntegralRatio());
                }
            }
        });
    }


    /**
     * This no-argument overload returns the payment-days check. Payment-days users default to
     * payment type 4 and everyone else to 2, replacing the initial 0. A null reply leaves both
     * fields untouched.
     */
    private void getIntegralDeductedBean() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getIntegralDeductedBean(), new OnSuccessListener<CheckPaymentDaysBean>() {
            @Override
            public void onSucceed(CheckPaymentDaysBean checkPaymentDaysBean) {
                if (checkPaymentDaysBean != null) {
                    boolean isPayDays = checkPaymentDaysBean.isPaymentDays();
                    isPaymentDays.set(isPayDays);

                    if (isPayDays) {
                        /**
                         * 如果是月结用户则设置默认支付方式是月结支付
                         */
                        paymentType.set(4);
                    } else {
                        paymentType.set(2);
                    }
                }
            }
        });
    }


    /**
     * Picks the address to show. It takes the first whose id matches mSelectedAddressId; failing
     * that, while no id is selected, the first marked default; failing that, the first in the
     * list. For example, with id 0 and [A id 7, B id 9 default], B is chosen; with id 42 absent, A
     * is chosen. A null or empty list clears the address.
     */
    public void fetchAddressData() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAddressList(), new OnSuccessListener<List<Address>>() {
            @Override
            public void onSucceed(List<Address> addressList) {
                if (addressList != null && !addressList.isEmpty()) {
                    for (Address address : addressList) {
                        if (mSelectedAddressId == address.getId()) {
                            setAddress(address);
                            return;
                        } else if (mSelectedAddressId == 0 && address.isDefault()) {
                            setAddress(address);
                            return;
                        }
                    }

                    setAddress(addressList.get(0));
                } else {
                    setAddress(null);
                }
            }
        });

    }

    /**
     * Keeps hasAddress and the remembered id in step with the shown address. A null address clears
     * hasAddress but leaves the old id in place.
     */
    private void setAddress(Address address) {
        this.address.set(address);
        hasAddress.set(address != null);
        if (address != null) {
            this.mSelectedAddressId = address.getId();
        }
    }

    /**
     * Copies the current invoice id into the stored invoice id when it is positive, using the int
     * reader if the long read throws. The detail request, which takes no id itself, is sent only
     * when the stored id is non-zero.
     */
    public void fetchInvoiceData() {
        try {
            long currentInvoiceId = MyPrefs.getCurrentInvoiceId();

            if (currentInvoiceId > 0) {
                MyPrefs.putInvoiceId((int) currentInvoiceId);
            }
        } catch (Exception e) {
            if (MyPrefs.getIntCurrentInvoiceId() > 0) {
                MyPrefs.putInvoiceId(MyPrefs.getIntCurrentInvoiceId());
            }
        }

        if (MyPrefs.getInvoiceId() != 0) {
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getInvoiceDetail(), new OnSuccessListener<InvoiceDetail>() {
                @Override
                public void onSucceed(InvoiceDetail data) {
                    invoice.set(data);
                    // invoiceType is cached for getOrderParam. The label shows the general-invoice
                    // text only for Invoice.TYPE_GENERAL and the VAT text for any other type.
                    invoiceType = data.getInvoiceType();//获取发票类型

                    invoiceInfo.set(String.format("%s-%s",
                            (data.getInvoiceType() == Invoice.TYPE_GENERAL) ?
                                    "普通发票" : "增值税发票",
                            data.getInvoiceTitle()));
                }
            });
        }
    }

    /**
     * 获取必要参数
     */
    public OrderParam getOrderParam() {

        // Repeats the invoice-id sync from fetchInvoiceData, so the id sent reflects MyPrefs at
        // submit time.
        try {
            long currentInvoiceId = MyPrefs.getCurrentInvoiceId();

            if (currentInvoiceId > 0) {
                MyPrefs.putInvoiceId((int) currentInvoiceId);
            }
        } catch (Exception e) {
            if (MyPrefs.getIntCurrentInvoiceId() > 0) {
                MyPrefs.putInvoiceId(MyPrefs.getIntCurrentInvoiceId());
            }
        }

        OrderParam orderParam = new OrderParam();
        orderParam.setInvoiceId(MyPrefs.getInvoiceId());
        orderParam.setInvoiceType(invoiceType);
        orderParam.setAmount(price.get());
        orderParam.setTotalNum(totalQuantity.get());
        // Requires an address: address.get() is null while hasAddress is false, and this line then
        // throws NullPointerException.
        orderParam.setAddressId(address.get().getId());
        orderParam.setDeliveryTimeType(deliveryTimeType.get());
        orderParam.setPaymentType(paymentType.get());
        orderParam.setRemarks(remark.get());
        orderParam.setKeepShoppingCart(keepShoppingCart);

        //根据积分抵扣状态设置抵扣金额和积分数
        if (this.isDeduction.get()) {
            // When isDeduction is off, both deduction values stay unset on the param.
            orderParam.setIntegralDeductedMoney(maxDeductedAmount.get());
            orderParam.setDeductedIntegralNum(maxDeductedIntegral.get());
        }

        List<OrderParam.Goods> goodsList_ = new ArrayList<>();
        for (CartItem g : goodsList) {
            goodsList_.add(new OrderParam.Goods(g.getProductSku(), g.getNumber(), g.getInquiryNumber()));
        }
        orderParam.setGoodsList(goodsList_);
        return orderParam;
    }
}
