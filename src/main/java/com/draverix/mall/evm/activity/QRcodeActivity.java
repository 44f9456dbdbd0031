/*
 * Parses the order passed in the orderinfo extra, shows its vending code and the number of detail
 * lines, and renders a QR code from a JSON payload built by getCode. The payload lists each
 * detail's product code and quantity along with the order fields, plus a verify value that is the
 * md5 of those same fields joined with mEnd. QrAsync builds the bitmap at the qrcode_size
 * dimension and hands it to onResult.
 */
package com.draverix.mall.evm.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.belnefen.evm.protocol.client.util.Utils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.evm.entity.OrderDetail;
import com.draverix.mall.evm.entity.OrderInfo;
import com.draverix.mall.evm.util.QrAsync;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QRcodeActivity extends BaseEvmActivity {
    @BindView(R.id.evm_top_layout)
    RelativeLayout mTopLayout;
    TextView mTitle;

    @BindView(R.id.qrcode_image)
    ImageView mImageView;
    @BindView(R.id.warehouse_text)
    TextView mWarehouseText;
    @BindView(R.id.count_text)
    TextView mCountText;

    private LinearLayout mBack;
    private String mCode;
    private int mCount;
    private QrAsync mAsync;
    /**
     * Used both in the payload and in the md5 input, so the two time strings always match; it
     * formats in the device's default time zone.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private OrderInfo mOrderInfo;
    public static String mEnd = "shop.example";

    @Override
    protected void initEventAndData() {
        // Requires the orderinfo extra; the JSON written by the list screen is parsed back into an
        // OrderInfo before any field is read.
        mOrderInfo = JSONObject.parseObject(getIntent().getStringExtra("orderinfo"), OrderInfo.class);
        mCode = mOrderInfo.getVendingCode();
        // Counts detail lines, not units: two lines with quantities 2 and 3 show as 2 pieces.
        mCount = mOrderInfo.getDetailList().size();
        initUI();
    }

    private void initUI() {
        mTitle = (TextView) mTopLayout.findViewById(R.id.top_center_text);
        mTitle.setText("我的领取");
        mBack = (LinearLayout) mTopLayout.findViewById(R.id.back_left);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        mWarehouseText.setText(mCode + "号小仓库");
        mCountText.setText("物料" + mCount + "件");
        mAsync = new QrAsync(this, getCode(), (int) getResources().getDimension(R.dimen.qrcode_size), new QrAsync.CallBackInterface() {
            @Override
            public void onResult(Bitmap bitmap) {
                // A null bitmap means generation failed, so only a toast is shown and the image
                // stays empty.
                if (bitmap == null) {
                    ToastUtils.showShort(App.getInstance(), "生成二维码失败");
                } else
                    mImageView.setImageBitmap(bitmap);
            }
        });
        mAsync.execute();
    }

    private String getCode() {
        List<Map<String, String>> detail = new ArrayList<>();
        for (OrderDetail orderDetail : mOrderInfo.getDetailList()) {
            // LinkedHashMap keeps skuCode before qty, so the detail JSON has a fixed key order;
            // the md5 input and the payload both embed it.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("skuCode", orderDetail.getProductCode());
            map.put("qty", orderDetail.getQuantity() + "");
            detail.add(map);
        }
        Gson gson = new Gson();
        // Plain text for the md5 check: order fields, detail list and the trailing salt
        String json = mOrderInfo.getVendingCode() + mOrderInfo.getEmpId() + mDateFormat.format(new Date(mOrderInfo.getExpireTime())) + mOrderInfo.getId()
                + JSON.toJSONString(detail) + mEnd;
        // Adding the keys in a fixed order gives the returned JSON a stable field layout; verify
        // is computed from the json string above, not from this map.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("vdCode", mOrderInfo.getVendingCode());
        map.put("empId", mOrderInfo.getEmpId());
        map.put("untilTime", mDateFormat.format(new Date(mOrderInfo.getExpireTime())));
        map.put("orderId", mOrderInfo.getId());
        map.put("detail", detail);
        // Any change to the fields, their concatenation order, the date pattern or mEnd yields a
        // different verify value.
        map.put("verify", com.belnefen.evm.protocol.client.util.Utils.md5(json));
        Log.i("skvmkl111",gson.toJson(map));
        return JSONObject.toJSONString(map);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrcode;
    }
}
