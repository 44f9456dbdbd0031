/*
 * Builds the registration request and handles its reply for a session. createRegisterReq makes a
 * RegistReq, fills its header and stores its JSON body. parseRegiterRes parses the reply body into
 * ResData and moves the session to NORMAL only when the result is 0 and the message is "ok". It
 * logs failures without throwing, then hands the reply to the session under its sequence number.
 */
package com.belnefen.evm.protocol.client.auth;

import com.alibaba.fastjson.JSON;
import com.belnefen.evm.protocol.client.exception.AuthException;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.transaction.SessionState;
import com.belnefen.evm.protocol.client.util.ResData;

/**
 * 用于处理注册的请求和返回.
 * 
 */
public class AuthHandler {
    
    /**
     * 封装注册请求信息.
     * 
     * @return EvmiMessage
     */
    public static EvmMessage<String> createRegisterReq(final String deviceID,
            final String stateID, final int authType, final int sessType) {
        final EvmMessage<String> message = new RegistReq(deviceID, stateID,
                authType, sessType);
        message.buildHeader();
        // getBody builds the JSON on its first call and caches it in the request, so this call
        // fixes the body that goes out with the message.
        message.setBody(message.getBody());
        return message;
    }
    
    /**
     * 解析注册的返回信息.
     */
    public static void parseRegiterRes(final EvmMessage<String> message,
            final Session session) {
        final ResData res = JSON.parseObject(message.getBody().toString(),
                ResData.class);
        if (res.getResult() == 0 && res.getMessage().equals("ok")) {
            
            // register success
            try {
                session.setSate(SessionState.NORMAL);
            } catch (Exception e1) {
                if (ServiceHandler.getLogger().isErrorEnabled()) {
                    ServiceHandler.getLogger().error(
                            "register SessionState change error:"
                                    + e1.toString(), e1);
                }
            }

        } else {
            // 注册异常
            if (res.getResult() != 0) {
                // 日志
                if (ServiceHandler.getLogger().isErrorEnabled()) {
                    ServiceHandler.getLogger().error(
                            "register error:" + res.getResult(),
                            new AuthException("register error:"
                                    + res.getMessage()));
                }
            }
        }
        
        // set response message
        session.setResMessage(message.getSeqno(), message);
    }
    
}
