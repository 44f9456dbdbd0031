/*
 * Event given to connection listeners: its source holds a decoded message or descriptive text, and
 * ex optionally holds the failure.
 */
package com.belnefen.evm.protocol.client.connect;

import java.util.EventObject;

/**
 *     定义连接的事件
 *    
 * 
 */
public class ConnectEvent extends EventObject {

	private static final long serialVersionUID = 3051008316661862556L;

	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private Throwable ex = null;

	public ConnectEvent(Object source) {
		super(source);
	}
	
	public ConnectEvent(Object source ,  Throwable e) {
		super(source);
		this.ex = e;
	}

	/**
     * 获取异常栈
     * @return Throwable
     */
	public Throwable getException()
	{
		return ex;
	}
}
