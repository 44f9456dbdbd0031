/*
 * Static helpers that build heartbeat messages and check them against a Session. createPing builds
 * an outgoing ping with a new sequence number. parsePing answers an incoming ping by sending a
 * pong that carries the same sequence number. parsePong records the reply on the session and then
 * throws when its number differs from the session's heart sequence number.
 */
package com.belnefen.evm.protocol.client.heart;

import com.belnefen.evm.protocol.client.exception.InvalidMsgException;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.transaction.Session;

/**
 * 
 *   心跳消息逻辑处理 
 *   
 * 
 */
public class HeartHandler {

	/**
	 * The pong reuses the request's seqno so the peer can match the reply to its ping.
	 */
	private static EvmMessage<String> createPong(EvmMessage<String> reqMessage){
		EvmMessage<String> resMessage = new Pong();
		resMessage.buildHeader();
		resMessage.setSeqno(reqMessage.getSeqno());
		// getBody returns a fixed text, so this stores that constant as the body.
		resMessage.setBody(resMessage.getBody());
		return resMessage;
	}
	
	/**
	 * 解析pong 消息，确认ping消息的正确接收.是否属于合法pong
	 * @param message
	 * @param session
	 */
	public static void parsePong(EvmMessage<String> message , Session session) {
		//标记收到服务器的消息
		session.setResMessage(message.getSeqno()	,message);
		// The reply is recorded before this check, so even a mismatched pong is marked as
		// received; for example, ping 41 and pong 40 are logged and then throw
		// InvalidMsgException.
		if (session.getHeartSeqNo() != message.getSeqno())
		{
			StringBuilder remark= new StringBuilder();
			remark.append(" Pong seqno invlid, ");
			remark.append(" Ping seqno is:");
			remark.append(session.getHeartSeqNo());
			remark.append(" Pong seqno is:");
			remark.append(message.getSeqno());
			if (ServiceHandler.getLogger().isErrorEnabled()) {
				ServiceHandler.getLogger().error(remark.toString());
			}
			throw new InvalidMsgException(remark.toString());
		}
	}
	
	/**
	 * 构造ping消息
	 * @return
	 */
	public static EvmMessage<String> createPing() {
		// buildHeader gives each new ping a fresh seqno from Utils.getSessionID.
		EvmMessage<String> reqMessage = new Ping();
		reqMessage.buildHeader();
		reqMessage.setBody( reqMessage.getBody() );
		return reqMessage;
	}
	
	/**
	 * 解析客户端 ping 消息，确认ping消息的正确接收.
	 * @param message
	 * @param session
	 */
	public static void parsePing(EvmMessage<String> message, Session session) {
		//Ping消息逻辑上.收到表示连接正常
		session.send(HeartHandler.createPong(message));
	}
}
