/*
 * Base of every protocol message: the header fields plus a body whose form depends on priority.
 * That body is a typed T, a raw byte stream, or split-packet data held in a BinaryMessage. The
 * getters and setters do no checking, so length, CRC, type and body agree only as far as callers
 * and buildHeader set them. type is protected so subclasses can assign it directly.
 */
package com.belnefen.evm.protocol.client.message;

/**
 * 协议消息：14字节消息头（长度、CRC校验码、seqno、消息类型、优先级）和消息体.
 * 子类在buildHeader中设置CRC校验码、类型、优先级（请求还设置新的seqno）.
 */
public abstract class EvmMessage<T> {

    /** 消息总长度，含长度字段本身.*/
    private int length;

    /** CRC校验码，固定为556204289.*/
    private int crcCode;

    /** 请求序号，应答带回请求的seqno.*/
    private int seqno;

    /** 消息类型 0..5.*/
    protected byte type;

    /** 优先级，决定消息体的格式.*/
    private byte priority;

    /** 消息体.*/
    private T body;

    /** 二进制数据流（优先级2）.*/
    private byte[] stream;

    /** 分包信息（优先级126/127）.*/
    private BinaryMessage binaryMsg;

    /**
     * 设置消息头.
     */
    public abstract void buildHeader();

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getCrcCode() {
        return crcCode;
    }

    public void setCrcCode(int crcCode) {
        this.crcCode = crcCode;
    }

    public int getSeqno() {
        return seqno;
    }

    public void setSeqno(int seqno) {
        this.seqno = seqno;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public byte[] getStream() {
        return stream;
    }

    public void setStream(byte[] stream) {
        this.stream = stream;
    }

    public BinaryMessage getBinaryMsg() {
        return binaryMsg;
    }

    public void setBinaryMsg(BinaryMessage binaryMsg) {
        this.binaryMsg = binaryMsg;
    }

    /**
     * Prints the header and body but never stream or binaryMsg. A stream or split-packet message
     * with no body set therefore shows body=null.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "[length=" + length + ", crcCode=" + crcCode
                + ", seqno=" + seqno + ", type=" + type + ", priority=" + priority
                + ", body=" + getBody() + "]";
    }
}
