/*
 * Unchecked exception for an invalid message; HeartHandler throws it when a pong's sequence number
 * does not match the current ping's.
 */
package com.belnefen.evm.protocol.client.exception;

/**
 *  
 *   无效消息,抛出运行时异常 
 *   
 *   
 *
 */
public class InvalidMsgException extends RuntimeException {
	private static final long serialVersionUID = 9053294000041033662L;
    
	public InvalidMsgException(String e) {
		super(e);
	}
	public InvalidMsgException(Throwable e) {
		super(e);
	}
	public InvalidMsgException(String m, Throwable e) {
		super(m, e);
	}
}
