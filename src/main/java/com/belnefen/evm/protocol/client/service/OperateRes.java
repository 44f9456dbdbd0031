/*
 * Reply message: buildHeader sets the CRC constant, priority 0 and type 5 but no sequence id, so
 * callers copy it from the request.
 */
package com.belnefen.evm.protocol.client.service;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.util.Config;

/**
 * 通用回复
 * 
 */
public class OperateRes extends EvmMessage<String> {

	public OperateRes() {
		super();
	}

	@Override
	public void buildHeader() {		
		super.setCrcCode(Config.MSG_CRCCODE);
		super.setPriority((byte) 0b00000000);		
		super.setType((byte) 0b00000101);
	}
}
