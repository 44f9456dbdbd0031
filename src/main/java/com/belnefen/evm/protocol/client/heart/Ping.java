/*
 * Heartbeat request with type 2, priority 0 and a fixed body; buildHeader also gives it a new
 * sequence number from Utils.getSessionID.
 */
package com.belnefen.evm.protocol.client.heart;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.Utils;

/**
 * 
 *   Ping 数据消息  
 * 
 * 
 */
public class Ping extends EvmMessage<String>{
	
	public void buildHeader() {
		setCrcCode(Config.MSG_CRCCODE);
		setPriority((byte)0);
		setSeqno(Utils.getSessionID());
		setType((byte)2);
	}
	
	public Ping()
	{
		// Set here so the object already has its type before buildHeader runs.
		this.type = 2;//消息类型必须设置
	}

	public String getBody() {
		return "{\"PING\"}";
	}

}
