/*
 * Unchecked exception for a message that could not be parsed, encoded or compressed. It wraps a
 * text, a cause, or both.
 */
package com.belnefen.evm.protocol.client.exception;

/**
 *  
 *   消息解析、编码或压缩失败,抛出运行时异常  
 *
 */
public class ParseException extends RuntimeException {
	private static final long serialVersionUID = -2719456730287631470L;

	public ParseException(String e) {
		super(e);
	}
	public ParseException(Throwable e) {
		super(e);
	}
	public ParseException(String m, Throwable e) {
		super(m, e);
	}
}
