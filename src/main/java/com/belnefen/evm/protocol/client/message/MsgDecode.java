/*
 * Gathers received bytes in one Netty buffer, cuts off one length-prefixed frame at a time and
 * turns it into a typed message object. buildMsgtoObj appends new bytes and first skips what is
 * left of an oversized frame. parseNextMsg then slices out one complete frame, and parseMsgObj
 * reads its header and decodes the rest by priority. The three discard fields keep their state
 * between calls, so an instance serves a single byte stream and must receive its bytes in arrival
 * order.
 */
package com.belnefen.evm.protocol.client.message;

import com.belnefen.evm.protocol.client.exception.InvalidMsgException;
import com.belnefen.evm.protocol.client.exception.ParseException;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.UnZip;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.util.internal.StringUtil;

public class MsgDecode {
	
	/**
	 * True while the tail of an oversized frame is still arriving and must be skipped before any
	 * new frame is parsed.
	 */
	private boolean discardingTooLongFrame = false;
	/**
	 * Declared size of the oversized frame, kept for the error text and cleared when discarding
	 * ends.
	 */
	private long tooLongFrameLength = 0;
	/**
	 * Bytes of the oversized frame not yet received; once this reaches zero, discard mode ends.
	 */
	private long bytesToDiscard = 0;
	private String remoteAddress = "";

	public String getRemoteAddress() {
		return remoteAddress;
	}
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	
	/**
	 * The slice shares memory with the accumulating buffer, so the frame must be parsed before
	 * that buffer is compacted or written over.
	 */
	private ByteBuf extractFrame(ByteBuf buffer, int index, int length) {
		return buffer.slice(index, length);
	}

	/**
	 * Used for priorities 126, 127 and 2. It rejects a negative length, or one larger than what
	 * remains, before later reads could overrun the frame.
	 */
	private int readBodyLength(ByteBuf msgBuff) {
		int bodylength = msgBuff.readInt();
		if (bodylength < 0 || bodylength > msgBuff.readableBytes()) {
			throw new InvalidMsgException("Message bodylength invlid:" + bodylength);
		}
		return bodylength;
	}
	
	private void fail(long frameLength) {
		if (frameLength > 0) {
			throw new InvalidMsgException("Adjusted frame length exceeds 5242880: " + frameLength + " - discarded");
		} else {
			throw new InvalidMsgException("Adjusted frame length exceeds 5242880 - discarding");
		}
	}

	/**
	 * When nothing remains to skip, it resets the discard state. Only the first detection throws;
	 * later calls that merely skip more bytes return quietly.
	 */
	private void failIfNecessary(boolean firstDetectionOfTooLongFrame) {
		if (bytesToDiscard == 0) {
			// Reset to the initial state and tell the handlers that
			// the frame was too large.
			long tooLongFrameLength = this.tooLongFrameLength;
			this.tooLongFrameLength = 0;
			discardingTooLongFrame = false;
			if (firstDetectionOfTooLongFrame) {
				fail(tooLongFrameLength);
			}
		} else {
			// Keep discarding and notify handlers if necessary.
			if (firstDetectionOfTooLongFrame) {
				fail(tooLongFrameLength);
			}
		}
	}

	/**
	 * Example: frameLength 6,000,000 with 1,000,000 readable gives discard 5,000,000, so the
	 * buffer is emptied and 5,000,000 bytes are skipped from later input. If the whole frame is
	 * already buffered, it is skipped at once. Either way the method ends by throwing.
	 */
	private void exceededFrameLength(ByteBuf in, long frameLength) {
		long discard = frameLength - in.readableBytes();
		tooLongFrameLength = frameLength;

		if (discard < 0) {
			// buffer contains more bytes then the frameLength so we can discard all now
			in.skipBytes((int) frameLength);
		} else {
			// Enter the discard mode and discard everything received so far.
			discardingTooLongFrame = true;
			bytesToDiscard = discard;
			in.skipBytes(in.readableBytes());
		}
		failIfNecessary(true);
	}

	/**
	 * Skips as much of the pending frame as is buffered. Example: 5,000,000 pending with 2,000,000
	 * readable skips 2,000,000 and leaves 3,000,000. At zero, discard mode ends without an
	 * exception.
	 */
	private void discardingTooLongFrame(ByteBuf in) {
		long bytesToDiscard = this.bytesToDiscard;
		int localBytesToDiscard = (int) Math.min(bytesToDiscard, in.readableBytes());
		in.skipBytes(localBytesToDiscard);
		bytesToDiscard -= localBytesToDiscard;
		this.bytesToDiscard = bytesToDiscard;
 
		failIfNecessary(false);
	}
	
	/**
	 * Dumps every readable byte of buff; length only sizes the StringBuilder and appears in the
	 * log text.
	 */
	private void logPrettyHexDump(String name, ByteBuf buff, int length) {
		// 按每行16字节估算十六进制输出所需的容量
		int rowCount = length / 16;
		rowCount = length % 15 == 0 ? rowCount : rowCount + 1;
		StringBuilder buf = new StringBuilder((rowCount + 4) * 80 + 15);
		ByteBufUtil.appendPrettyHexDump(buf, buff);
		if (ServiceHandler.getLogger().isDebugEnabled()) {
			ServiceHandler.getLogger().debug(name + " length=[" + length + "] buff=" + StringUtil.NEWLINE + buf.toString());
		}
	}

	//消息头共14字节：0-4位长度，4-8位CRC校验码，8-12位seqno，12位消息类型，13位优先级（决定消息体的格式）
	public EvmMessage<?> parseMsgObj(ByteBuf msgBuff) {
		// Reads the header fields in wire order, builds the object for the type, then decodes the
		// rest by priority. Any failure, including a null object from the factory, is logged and
		// rethrown as ParseException.
		EvmMessage<String> msgObj = null;
		try {
			int length = msgBuff.readInt();
			// Body sizes below are length minus Config.MSG_VALID_LENGTH, so a smaller length would
			// give a negative size.
			if (length < Config.MSG_VALID_LENGTH) {
				throw new InvalidMsgException("Message length invlid:" + length);
			}

			int crcCode = msgBuff.readInt();
			// The value is compared with a fixed constant, not computed from the data.
			if (crcCode != Config.MSG_CRCCODE){
				throw new InvalidMsgException("Message crcCode invlid:" + crcCode);
			}

			int seqno = msgBuff.readInt();

			byte type = msgBuff.readByte();
			if (type > 5 || type < 0) {
				throw new InvalidMsgException("Message type invlid:" + type);
			}

			byte priority = msgBuff.readByte();

			msgObj = EvmMessageFactory.buildMassage(type);
			msgObj.setCrcCode(crcCode);
			msgObj.setLength(length);
			msgObj.setSeqno(seqno);
			msgObj.setType(type);
			msgObj.setPriority(priority);
			// After the header come a 4-byte body length, the UTF-8 body, the packet number and
			// packet count bytes, then a gzip stream filling the rest. The 6 covers the length int
			// plus the two packet bytes. Example: length 120 with body 40 leaves 74 minus
			// MSG_VALID_LENGTH bytes of stream.
			if (priority == 126) {// 消息体+分包信息+压缩的二进制流
				int bodylength = readBodyLength(msgBuff);
				byte[] body = new byte[bodylength];
				msgBuff.readBytes(body);
				msgObj.setBody(new String(body, "UTF-8"));

				BinaryMessage binaryMsg = new BinaryMessage();
				binaryMsg.setPacketNo(msgBuff.readByte());
				binaryMsg.setPacketCount(msgBuff.readByte());
				byte[] stream = new byte[length - bodylength - 6
						- Config.MSG_VALID_LENGTH];// 剩余部分为压缩的二进制流
				msgBuff.readBytes(stream);
				binaryMsg.setStream(UnZip.ungzip(stream));
				msgObj.setBinaryMsg(binaryMsg);
			} else if (priority == 127) { // 消息体+分包信息
				int bodylength = readBodyLength(msgBuff);
				byte[] body = new byte[bodylength];
				msgBuff.readBytes(body);
				msgObj.setBody(new String(body, "UTF-8"));

				BinaryMessage binaryMsg = new BinaryMessage();
				binaryMsg.setPacketNo(msgBuff.readByte());
				binaryMsg.setPacketCount(msgBuff.readByte());
				msgObj.setBinaryMsg(binaryMsg);
			} else if (msgObj.getPriority() == 1) { // 压缩的消息体
				byte[] body = new byte[length - Config.MSG_VALID_LENGTH];
				msgBuff.readBytes(body);

				byte[] wbody = UnZip.ungzip(body);
				msgObj.setBody(new String(wbody, "UTF-8"));

			} else if (msgObj.getPriority() == 2) { // 消息体+压缩的二进制流
				// Only the 4-byte length field is subtracted for the stream size, since this
				// layout has no packet bytes.
				int bodylength = readBodyLength(msgBuff);
				byte[] body = new byte[bodylength];
				msgBuff.readBytes(body);
				msgObj.setBody(new String(body, "UTF-8"));

				byte[] parm = new byte[length - bodylength
						- Config.MSG_VALID_LENGTH - 4];// 剩余部分为压缩的二进制流
				msgBuff.readBytes(parm);
				msgObj.setStream(UnZip.ungzip(parm));
			} else {// 普通消息体
				byte[] body = new byte[length - Config.MSG_VALID_LENGTH];
				msgBuff.readBytes(body);
				msgObj.setBody(new String(body, "UTF-8"));
			}
		} catch (Exception e) {
			if (ServiceHandler.getLogger().isErrorEnabled()) {
				ServiceHandler.getLogger().error(e.toString(), e);
			}
			throw new ParseException(e);
		}
		if (ServiceHandler.getLogger().isDebugEnabled()) {
			ServiceHandler.getLogger().debug(getRemoteAddress() + " recieve:" + msgObj.toString());
		}

		return msgObj;
	}

	// 从缓冲区中切出下一个完整的消息包，数据不足时返回null
	public ByteBuf parseNextMsg(ByteBuf msgBuff, boolean debugmsg) {
		if (msgBuff.readableBytes() < Config.LENGTH_FIELDEND_OFFSET) {
			return null;
		}

		int readerIndex = msgBuff.readerIndex();
		// getInt peeks without moving readerIndex, so a partial frame stays in place until more
		// bytes arrive.
		int DataSize = msgBuff.getInt(readerIndex);
		if (DataSize < 0) {
			// The length field is skipped before throwing, so the next call does not fail again on
			// the same bytes.
			msgBuff.skipBytes(Config.LENGTH_FIELDEND_OFFSET);
			throw new InvalidMsgException("Message length is negative.");
		}

		if (DataSize < Config.LENGTH_FIELDEND_OFFSET) {
			msgBuff.skipBytes(Config.LENGTH_FIELDEND_OFFSET);
			throw new InvalidMsgException("Message length " + DataSize + " is less 4.");
		}

		// Oversized frames go through the discard logic, which reports them by throwing.
		if (DataSize > Config.MAX_BUFF_LENGTH) {
			if (ServiceHandler.getLogger().isErrorEnabled()) {
				ServiceHandler.getLogger().error(" ridx=" + msgBuff.readerIndex() + " frameLength=" + DataSize + " widx=" + msgBuff.writerIndex());
			}
			exceededFrameLength(msgBuff, DataSize);
			return null;
		}

		if (msgBuff.readableBytes() < DataSize) {
			return null;
		}

		// Dumps the whole readable buffer, not just this frame.
		if (DataSize < 5119 && debugmsg) {
			logPrettyHexDump(getRemoteAddress() + " recieveData", msgBuff, msgBuff.readableBytes());
		}

		int usedBytes = msgBuff.readerIndex();
		// The slice starts at the length field, so parseMsgObj reads the header from offset 0.
		// Advancing by DataSize consumes exactly one frame and leaves any later bytes for the next
		// call.
		ByteBuf result = extractFrame(msgBuff, readerIndex, DataSize);
		msgBuff.readerIndex(usedBytes + DataSize);
		return result;
	}

	/**
	 * Returns at most one message per call. Further complete frames already buffered wait until a
	 * later call; null means no frame is complete yet.
	 */
	public EvmMessage<?> buildMsgtoObj(ByteBuf buff, byte[] msg, int msgSize) {
		if (msg == null) {
			throw new InvalidMsgException("Message is null.");
		}

		ByteBuf msgBuff = buff;
		
		//写入后会超过5M时，先丢弃已读的字节
		if (msgBuff.writerIndex() + msgSize > Config.MAX_BUFF_LENGTH) {
			// Moves the unread bytes to the start, which frees room but shifts any slice taken
			// earlier.
			msgBuff = msgBuff.discardReadBytes();
		}
		msgBuff.writeBytes(msg, 0, msgSize);
		if (discardingTooLongFrame) {
			// Skips the pending tail first, so it is not read as a new length field.
			discardingTooLongFrame(msgBuff);
		}

		ByteBuf buf = parseNextMsg(msgBuff, true);
		if (buf != null) {
			EvmMessage<?> msgObj = parseMsgObj(buf);
			return msgObj;
		}

		return null;
	}

}
