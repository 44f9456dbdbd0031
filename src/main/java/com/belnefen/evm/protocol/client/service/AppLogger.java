/*
 * Logging contract for the client: info, error and debug levels, each with a plain and a throwable
 * variant plus an enabled check.
 */
package com.belnefen.evm.protocol.client.service;

/**
 * 自动售货机服务客户端日志接口类
 *
 */
public interface AppLogger {
	void info(String msg);
	void info(String msg, Throwable t);
	boolean isInfoEnabled();
	void error(String msg);
	void error(String msg, Throwable t);
	boolean isErrorEnabled();
	void debug(String msg);
	void debug(String msg, Throwable t);
	boolean isDebugEnabled();
}
