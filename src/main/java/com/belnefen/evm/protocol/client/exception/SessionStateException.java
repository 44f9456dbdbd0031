/*
 * Unchecked exception for an action that does not fit the current session state; it can carry a
 * message, a cause or both.
 */
package com.belnefen.evm.protocol.client.exception;

/**
 * 
 *   动作与当前会话状态不匹配,抛出运行时异常. 例如认证时，状态不是TLINKING,会话状态标记管理类未写入正确的内容.(可先断开连接，再重连)
 *    
 * 
 */
public class SessionStateException extends RuntimeException {
	private static final long serialVersionUID = 2886279524062030339L;
	
	public SessionStateException(String e) {
		super(e);
	}
	public SessionStateException(Throwable e) {
		super(e);
	}
	public SessionStateException(String m, Throwable e) {
		super(m, e);
	}
}
