/*
 * Static hub between the session layer and the application. It holds the logger and the request
 * listener, routes inbound requests to the listener and stores replies on the session by sequence
 * number. getLogger returns a no-op logger until setLogger is called. A request whose body is
 * exactly SessionClosed is intercepted: unless the session is in REGESTER state, it triggers
 * disconnect and then reConnect instead of reaching the listener.
 */
package com.belnefen.evm.protocol.client.service;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.transaction.SessionState;

public class ServiceHandler {
	
	private static OperateReqListener listener;
	
	private static AppLogger logger;
	
	private static final AppLogger logDefault = new AppLoggerDefault();
	
	public static AppLogger getLogger() {
		if(logger==null) {
			return logDefault;
		}else {
			return logger;
		}		
	}
	
	public static void setLogger(AppLogger log) {
		logger=log;
	}
	
	public static OperateReqListener getListener() {
		return listener;
	}
	
	public static synchronized void setOperateReqListener(OperateReqListener ol) {
		listener=ol;
	}
	
	public static void parseOperateReq(EvmMessage<?> message,Session session) {
		// Checked first, so even a SessionClosed message throws when no listener is set.
		if (listener == null) {
			throw new IllegalArgumentException("OperateReqListener listener is null.");
		}
		// The cast throws ClassCastException if a non-null body is not a String.
		if (message.getBody() != null && "SessionClosed".equals((String)message.getBody())) {
			//Session已关闭时，先调用session.disconnect清除当前连接状态，再调用reConnect进行重连
			if (SessionState.REGESTER != session.getState()) {
				session.disconnect();
				session.reConnect();
			}
		} else {
			listener.parseOperateReq(session,message);
		}	
	}
	
	public static void parseOperateRes(EvmMessage<?> message,Session session) {
		// Replies never reach the listener's parseOperateRes here; they are handed to the session
		// keyed by their sequence number.
		session.setResMessage(message.getSeqno(), message);	
	}
	
	/**
	 * Every log method does nothing and every enabled check returns false, so logging stays off
	 * until setLogger supplies a real logger.
	 */
	private static class AppLoggerDefault implements AppLogger{
		
		public AppLoggerDefault() {		
		}

		@Override
		public void info(String msg) {
			
		}

		@Override
		public void info(String msg, Throwable t) {
			
		}

		@Override
		public boolean isInfoEnabled() {			
			return false;
		}

		@Override
		public void error(String msg) {
			
		}

		@Override
		public void error(String msg, Throwable t) {
						
		}

		@Override
		public boolean isErrorEnabled() {
			return false;
		}

		@Override
		public void debug(String msg) {
		}

		@Override
		public void debug(String msg, Throwable t) {
			
		}

		@Override
		public boolean isDebugEnabled() {
			return false;
		}
	}
}
