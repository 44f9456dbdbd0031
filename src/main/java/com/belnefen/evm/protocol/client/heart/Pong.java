/*
 * Heartbeat reply with type 3, priority 0 and a fixed body; buildHeader sets no sequence number,
 * so callers copy it from the ping.
 */
package com.belnefen.evm.protocol.client.heart;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.util.Config;

/**
 * 
 *   Pong 数据消息 
 * 
 * 
 */
public class Pong extends EvmMessage<String>{
	
	public void buildHeader() {
		setCrcCode(Config.MSG_CRCCODE);
		setPriority((byte)0);
		setType((byte)3);
	}
	
	public Pong()
	{
		this.type = 3;//消息类型必须设置
	}

	public String getBody() {
		return "{\"PONG\"}";
	}

}
