/*
 * Observes a stream of BaseResponse values and turns each one into a single listener call.
 * stateCode 0 sends the data to onSucceed, any other code is mapped to a readable message and sent
 * to onFailed, and a stream error sends the exception message to onFailed. When built with
 * showLoading true, a loading dialog is opened on subscribe and closed on complete or on error.
 * The code-to-message table is static and shared by every instance and by callers of getErrorMsg.
 */
package com.draverix.mall.network;

import android.text.TextUtils;
import android.util.SparseArray;

import com.draverix.commonlib.util.LogUtil;
import com.draverix.mall.util.ConfigUtil;
import com.draverix.mall.util.DialogUtil;

import io.reactivex.disposables.Disposable;

/**
 * BaseResponse Observer
 */
public class BaseResponseObserver<T> extends SimpleObserver<BaseResponse<T>> {
    // 服务器未知错误
    private final static String ERROR_MSG_DEFAULT = "服务器返回错误";

    // 存储服务器返回的错误信息
    private static SparseArray<String> sErrorMsgDict = new SparseArray<>();

    static {
        // Keys are appended in ascending order, which SparseArray.append handles as a cheap add at
        // the end. An out-of-order key would still be stored, just through the slower insert path.
        sErrorMsgDict.append(-1, "未知错误");

        sErrorMsgDict.append(1, "参数错误");
        sErrorMsgDict.append(2, "客户端未认证");
        sErrorMsgDict.append(3, "客户端认证失败");

        sErrorMsgDict.append(1001, "用户名或密码错误");
        sErrorMsgDict.append(1002, "用户未认证");
        sErrorMsgDict.append(1003, "旧密码不正确");
        sErrorMsgDict.append(1004, "该用户不存在");

        sErrorMsgDict.append(1101, "发票抬头不存在");
        sErrorMsgDict.append(1102, "公司类型不能为空");
        sErrorMsgDict.append(1103, "发票抬头已存在");
        sErrorMsgDict.append(1104, "发票抬头获取错误");
        sErrorMsgDict.append(1105, "地址最多只能添加20条");

        sErrorMsgDict.append(1201, "该手机号码已注册");
        sErrorMsgDict.append(1202, "该手机号码未注册");
        sErrorMsgDict.append(1203, "该手机号码未注册");
        sErrorMsgDict.append(1204, "短信验证码已发送");
        sErrorMsgDict.append(1205, "短信验证码不正确");
        sErrorMsgDict.append(1206, "验证码失效，请重新获取");

        sErrorMsgDict.append(1301, "该询价单不存在");
        sErrorMsgDict.append(1302, "该产品不存在");

        sErrorMsgDict.append(1401, "该email已存在");
        sErrorMsgDict.append(1402, "该email不存在");

        sErrorMsgDict.append(1501, "该订单已提交，请不要重复提交");
        sErrorMsgDict.append(1502, "部分产品报价错误");
        sErrorMsgDict.append(1503, "部分产品丢失");
        sErrorMsgDict.append(1504, "部分产品未报价");
        sErrorMsgDict.append(1505, "部分产品报价无效");
        sErrorMsgDict.append(1506, "产品数量不得低于询价时提交的数量");
        sErrorMsgDict.append(1507, "该订单不存在");
        sErrorMsgDict.append(1508, "取消订单错误");
        sErrorMsgDict.append(1509, "订单未发货");
        sErrorMsgDict.append(1510, "订单金额或商品数量计算错误");
        sErrorMsgDict.append(1511, "由于您的账户权限无法下单，请去官网提交审批进行下单");
        sErrorMsgDict.append(1512, "当前用户不支持账期支付");
        sErrorMsgDict.append(1513, "发票信息省市区不能为空");

        sErrorMsgDict.append(1601, "购买数量不能小于最小起订量");
        sErrorMsgDict.append(1602, "商品库存为0");
        sErrorMsgDict.append(1603, "商品为售完即止，不能加入购物车");
        sErrorMsgDict.append(1604, "您有询价的商品，请去您的询价单中购买");

        sErrorMsgDict.append(1701, "清单中sku类不能大于100个");
        sErrorMsgDict.append(1702, "该清单已在该用户名下");
        sErrorMsgDict.append(1703, "清单名称已存在");
        sErrorMsgDict.append(1704, "清单名称长度超过50");
        sErrorMsgDict.append(1705, "已添加部分清单成功");
    }

    // 响应监听
    private OnResponseListener<T> mListener;
    // 是否显示加载框
    private boolean mShowLoading;

    public BaseResponseObserver(OnResponseListener<T> listener) {
        // The one-argument form shows no loading dialog.
        this(listener, false);
    }

    public BaseResponseObserver(OnResponseListener<T> listener, boolean showLoading) {
        mListener = listener;
        mShowLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);

        if (mShowLoading) {
            DialogUtil.startLoading(false);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();

        if (mShowLoading) {
            DialogUtil.stopLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<T> tResponse) {
        // A null response produces no listener call at all, so neither onSucceed nor onFailed runs
        // for it.
        if (tResponse != null) {
            if (tResponse.getStateCode() == 0) {
                // 成功
                mListener.onSucceed(tResponse.getData());
            } else {
                // 失败
                String message = getErrorMsg(tResponse.getStateCode());
                // 如果是未知错误 在测试环境下,附加服务器返回的错误信息
                String serverMessage = tResponse.getMessage();
                // The server text is appended after a space only in the test configuration and
                // only for code -1. For example, code -1 with server message "timeout" becomes the
                // -1 table entry followed by " timeout". Code 1001 always gets only its table
                // entry, whatever the server says.
                if (ConfigUtil.isTest() && tResponse.getStateCode() == -1 &&
                        !TextUtils.isEmpty(serverMessage)) {
                    message = String.format("%s %s", message, serverMessage);
                }
                mListener.onFailed(message);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.network(e);

        // The listener gets the raw Throwable message instead of a table entry. This is null when
        // the exception carries no message.
        mListener.onFailed(e.getMessage());

        // The dialog is closed here as well because an errored stream does not call onComplete.
        if (mShowLoading) {
            DialogUtil.stopLoading();
        }
    }

    public static String getErrorMsg(int stateCode) {
        // Codes missing from the table, for example 9999, fall back to ERROR_MSG_DEFAULT instead
        // of null.
        return sErrorMsgDict.get(stateCode, ERROR_MSG_DEFAULT);
    }
}
