/*
 * Request message whose buildHeader stamps the CRC constant, priority 0, type 4 and a fresh
 * sequence id. Call it before changing priority, because it resets that field.
 */
package com.belnefen.evm.protocol.client.service;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.Utils;

/**
 * 操作请求消息
 * 
 */
public class OperateReq extends EvmMessage<String> {

	public OperateReq() {
		super();
	}

	@Override
	public void buildHeader() {
		super.setCrcCode(Config.MSG_CRCCODE);
		super.setPriority((byte) 0b00000000);		
		super.setSeqno(Utils.getSessionID());
		super.setType((byte) 0b00000100);
	}
	
}
