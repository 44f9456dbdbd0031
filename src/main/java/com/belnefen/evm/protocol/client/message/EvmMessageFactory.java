/*
 * Turns the one-byte message type from a frame header into a new, empty message object of the
 * matching class, so the decoder can then fill in its header fields and body.
 */
package com.belnefen.evm.protocol.client.message;

import com.belnefen.evm.protocol.client.auth.RegistRes;
import com.belnefen.evm.protocol.client.heart.Ping;
import com.belnefen.evm.protocol.client.heart.Pong;
import com.belnefen.evm.protocol.client.service.OperateReq;
import com.belnefen.evm.protocol.client.service.OperateRes;

public final class EvmMessageFactory {
	public static EvmMessage<String> buildMassage(byte type) {
		EvmMessage<String> msgObj = null;
		switch (type) {
		case (byte) 1: {// 注册应答
			msgObj = new RegistRes();
			break;
		}
		case (byte) 2: {// 心跳请求
			msgObj = new Ping();
			break;
		}
		case (byte) 3: {// 心跳应答
			msgObj = new Pong();
			break;
		}
		case (byte) 4: {// 业务请求
			msgObj = new OperateReq();
			break;
		}
		case (byte) 5: {// 业务应答
			msgObj = new OperateRes();
			break;
		}
		// Any type outside 1 to 5, including 0, yields null, so a caller must check the result
		// before using it.
		default: {
			msgObj = null;
			break;
		}

		}
		return msgObj;
	}
}
