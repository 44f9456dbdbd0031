/*
 * Response counterpart of RegistReq with the same CRC code and priority but type 1. Its
 * buildHeader sets no sequence number.
 */
package com.belnefen.evm.protocol.client.auth;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.util.Config;

/**
 * RegistRes.
 * 
 */
public class RegistRes extends EvmMessage<String> {
    
    /**
     * 构造函数.
     */
    public RegistRes() {
        super();
        this.type = 1;
    }
    
    /**
	 * .
	 * 
	 * @see com.belnefen.evm.protocol.client.message.EvmMessage#buildHeader()
	 */
    @Override
    public void buildHeader() {
        setCrcCode(Config.MSG_CRCCODE);
        setPriority((byte) 0);
        setType((byte) 1);
    }
    
}
