package com.belnefen.evm.protocol.client.service;

import com.belnefen.evm.protocol.client.message.EvmMessage;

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
		super.setCrcCode(556204289);
		super.setPriority((byte) 0b00000000);		
		super.setType((byte) 0b00000101);
	}
}
