/*
 * Callbacks for connection events; Connect calls the closed, read and error methods, but never
 * connectionTimeout.
 */
package com.belnefen.evm.protocol.client.connect;

import java.util.EventListener;

/**
 *     定义连接的事件监听器
 *    
 * 
 */
public interface ConnectEventListener extends EventListener {
	public void connectionClosed(ConnectEvent ev);
	public void connectionReaded(ConnectEvent ev);
	public void connectionTimeout(ConnectEvent ev);
	public void connectionErrorOccurred(ConnectEvent ev);
}
