/*
 * Carries the packet number, packet count and byte stream that travel with a message of priority
 * 126 or 127; the decoder fills it from a frame and the encoder writes it back out.
 */
package com.belnefen.evm.protocol.client.message;

public class BinaryMessage {

	private byte packetCount; //分包个数
	private byte packetNo; //分包序号
	private byte[] stream; //二进制数据流
	
	public byte getPacketCount() {
		return packetCount;
	}
	public void setPacketCount(byte packetCount) {
		this.packetCount = packetCount;
	}
	public byte getPacketNo() {
		return packetNo;
	}
	public void setPacketNo(byte packetNo) {
		this.packetNo = packetNo;
	}
	public byte[] getStream() {
		return stream;
	}
	public void setStream(byte[] stream) {
		this.stream = stream;
	}
	
	
}
