package com.belnefen.evm.protocol.client.service;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.transaction.SessionState;

/**
 * 操作请求和回复接口类
 * 
 */
public interface OperateReqListener {
	
	/**
	 * 客户端接收请求消息后处理
	 * @param message 
	 */	
	void parseOperateReq(Session session,EvmMessage<?> message);
	
	/**
	 * 客户端接收回复消息后处理
	 * @param message 
	 */	
	void parseOperateRes(Session session,EvmMessage<?> message);
	
	/**
	 * Session状态改变处理
	 */
	void sessionStateChange(Session session,SessionState oldState, SessionState newState);	
}
