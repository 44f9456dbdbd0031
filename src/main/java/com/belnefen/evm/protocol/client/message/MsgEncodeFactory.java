/*
 * Turns a message object into the byte frame that MsgDecode reads. It first chooses the body
 * encoding and works out the length field. Then it writes the header and body into a fixed-size
 * heap buffer and copies them into a byte array. It changes msgObj along the way, setting its
 * length and possibly raising its priority from 0 to 1.
 */
package com.belnefen.evm.protocol.client.message;

import com.belnefen.evm.protocol.client.exception.InvalidMsgException;
import com.belnefen.evm.protocol.client.exception.ParseException;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.UnZip;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class MsgEncodeFactory {
	public static byte[] buildObjtoMsg(final String host, EvmMessage<?> msgObj) {
		byte[] result = null;
		if (msgObj == null) {
			throw new InvalidMsgException("Object is null.");
		}
		byte[] body = new byte[1];
		byte[] parm = new byte[1];
		ByteBuf msgBuff = null;
		try {
			if (msgObj.getBody() != null) {
				body = ((String) msgObj.getBody()).getBytes("UTF-8");
				//普通消息体超过5120字节时改为压缩发送
				if (msgObj.getPriority() == 0 && body.length > Config.MIN_GZIP_STREAM) {
					msgObj.setPriority((byte) 1);
				}
			}

			if (msgObj.getPriority() == 126) {// 消息体+分包信息+压缩的二进制流
				parm = UnZip.gzip(msgObj.getBinaryMsg().getStream());
				// The 6 covers the 4-byte body length and the two packet bytes, matching what the
				// decoder subtracts.
				msgObj.setLength(parm.length + body.length + 6 + Config.MSG_VALID_LENGTH);
			} else if (msgObj.getPriority() == 127) { // 消息体+分包信息
				msgObj.setLength(body.length + 6 + Config.MSG_VALID_LENGTH);
			} else if (msgObj.getPriority() == 1) { // 压缩的消息体
				body = UnZip.gzip(body);
				msgObj.setLength(body.length + Config.MSG_VALID_LENGTH);
			} else if (msgObj.getPriority() == 2) { // 消息体+压缩的二进制流
				parm = UnZip.gzip(msgObj.getStream());
				// Only the 4-byte body length field is added, since priority 2 has no packet
				// bytes.
				msgObj.setLength(body.length + parm.length + 4 + Config.MSG_VALID_LENGTH);
			} else {// 普通消息体
				msgObj.setLength(body.length + Config.MSG_VALID_LENGTH);
			}

			// Initial and maximum capacity are equal, so writing past this size throws and ends as
			// ParseException.
			msgBuff = Unpooled.buffer(msgObj.getLength() + 14,
					msgObj.getLength() + 14);
			msgBuff.writeInt(msgObj.getLength());
			msgBuff.writeInt(msgObj.getCrcCode());
			msgBuff.writeInt(msgObj.getSeqno());
			msgBuff.writeByte(msgObj.getType());
			msgBuff.writeByte(msgObj.getPriority());
			if (msgObj.getPriority() == 126) {// 消息体+分包信息+压缩的二进制流
				msgBuff.writeInt(body.length);
				msgBuff.writeBytes(body);

				msgBuff.writeByte(msgObj.getBinaryMsg().getPacketNo());
				msgBuff.writeByte(msgObj.getBinaryMsg().getPacketCount());

				msgBuff.writeBytes(parm);
			} else if (msgObj.getPriority() == 127) { // 消息体+分包信息
				msgBuff.writeInt(body.length);
				msgBuff.writeBytes(body);

				msgBuff.writeByte(msgObj.getBinaryMsg().getPacketNo());
				msgBuff.writeByte(msgObj.getBinaryMsg().getPacketCount());
			} else if (msgObj.getPriority() == 2) { // 消息体+压缩的二进制流
				msgBuff.writeInt(body.length);
				msgBuff.writeBytes(body);
				msgBuff.writeBytes(parm);
			} else {// 普通或压缩的消息体
				// A priority 1 body reaches here already compressed.
				msgBuff.writeBytes(body);
			}

			result = new byte[msgBuff.readableBytes()];
			msgBuff.readBytes(result);
		} catch (Exception e) {
			if (ServiceHandler.getLogger().isErrorEnabled()) {
				ServiceHandler.getLogger().error(e.toString(), e);
			}
			throw new ParseException(e);
		} finally {
			if (msgBuff != null) {
				// Released on success and on failure; result is a separate copy, so it stays valid
				// afterwards.
				msgBuff.release();
			}
		}
		if (ServiceHandler.getLogger().isDebugEnabled()) {
			ServiceHandler.getLogger().debug(host + " send:" + msgObj.toString());
		}
		return result;
	}

}
