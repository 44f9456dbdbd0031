/*
 * Unchecked exception for the connect, socket and reply timeouts listed above; it only wraps a
 * message, a cause or both.
 */
package com.belnefen.evm.protocol.client.exception;

/**
 * 
 *   超时异常  
 *    协议通信过程中会出现三种类型超时.
 *   1)连接超时(socket)
 *   2)套接字超时(socket)
 *   3)消息反馈超时 
 *     
 *   
 *
 */
public class TimeOutException extends RuntimeException {
	private static final long serialVersionUID = -7932887471242920814L;
	
	public TimeOutException(String e) {
		super(e);
	}
	public TimeOutException(Throwable e) {
		super(e);
	}
	public TimeOutException(String m, Throwable e) {
		super(m, e);
	}
}
