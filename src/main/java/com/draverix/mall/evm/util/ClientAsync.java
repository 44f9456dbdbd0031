/*
 * Sends one OperateReq through the shared Session on a background thread and hands the returned
 * EvmMessage to a callback on the main thread. Both normal completion and cancellation end in the
 * same onResult, so each executed task calls back once.
 */
package com.draverix.mall.evm.util;

import android.content.Context;
import android.os.AsyncTask;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.service.OperateReq;
import com.belnefen.evm.protocol.client.transaction.Session;

/**
 * 发送evm命令异步请求
 */
public class ClientAsync extends AsyncTask<Void, Integer, EvmMessage<String>> {

    private Context mContext;
    private callBackInterface mInterface;
    private OperateReq mOperateReq;

    public ClientAsync(Context context, OperateReq operateReq, callBackInterface InterfaceResult) {
        mContext = context;
        mInterface = InterfaceResult;
        mOperateReq = operateReq;
    }

    @Override
    protected EvmMessage<String> doInBackground(Void... voids) {
        // The cast assumes that Session replies to this request with a String-typed message.
        return (EvmMessage<String>) Session.getSession().send(mOperateReq);
    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(EvmMessage<String> evmMessage) {
        super.onPostExecute(evmMessage);
        mInterface.onResult(evmMessage);
    }

    @Override
    protected void onCancelled(EvmMessage<String> evmMessage) {
        super.onCancelled(evmMessage);
        mInterface.onResult(evmMessage);
    }

    public interface callBackInterface {
        void onResult(EvmMessage<String> evmMessage);
    }

}
