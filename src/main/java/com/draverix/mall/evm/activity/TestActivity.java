/*
 * Test screen with two buttons: the first opens EvmCountActivity, and the second opens
 * EvmProjectListActivity, logging in through EvmClient first when the shared Session is not
 * connected. A successful login parses the reply body and stores the resulting EvmUser in the
 * EvmManager singleton before the list screen is started. A failed login shows the error text and
 * stays on this screen.
 */
package com.draverix.mall.evm.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.evm.EvmClient;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.EvmUser;
import com.draverix.mall.util.DialogUtil;

/**
 * 测试界面
 */
public class TestActivity extends BaseEvmActivity {
    @BindView(R.id.test_btn1)
    Button mButton1;

    @BindView(R.id.test_btn2)
    Button mButton2;

    @Override
    protected void initEventAndData() {
        mButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO tracking agent before the screen's own
                // handling.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(TestActivity.this, EvmCountActivity.class);
                startActivity(intent);
            }
        });

        mButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Login is skipped when the session is already connected, going straight to the
                // project list.
                if (!Session.getSession().isConnected()) {
                    // The loading dialog is stopped in both onSuccess and onError, so either
                    // outcome closes it.
                    DialogUtil.startLoading();
                    // Logs in with fixed arguments; the callback receives either the reply message
                    // or an error text.
                    EvmClient.main(TestActivity.this, "10000000000", "示例企业", new EvmClient.callBackInterface() {
                        @Override
                        public void onSuccess(EvmMessage<String> result) {
                            DialogUtil.stopLoading();
                            // The body is expected to be a JSON object with a nested "data"
                            // object; that object is serialized again and mapped field by field
                            // onto EvmUser.
                            JSONObject jsonObject = JSONObject.parseObject(result.getBody());
                            JSONObject data = jsonObject.getJSONObject("data");
                            String data1 = data.toString();
                            EvmUser evmUser = JSONObject.parseObject(data1,EvmUser.class);
                            EvmManager.getInstance().setEvmUser(evmUser);

                            Intent intent = new Intent(TestActivity.this, EvmProjectListActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String errMsg) {
                            DialogUtil.stopLoading();
                            // Shows the error text using the application context and stays on this
                            // screen.
                            ToastUtils.showShort(App.getInstance(), errMsg);
                        }
                    });
                }else {
                    Intent intent = new Intent(TestActivity.this, EvmProjectListActivity.class);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }
}
