/*
 * Unchecked exception for failed authentication, built from a message, a cause or both, so callers
 * need not declare it.
 */
package com.belnefen.evm.protocol.client.exception;

/**
 *  
 *   认证失败,抛出运行时异常  
 *   
 *   
 *
 */
public class AuthException extends RuntimeException {
	private static final long serialVersionUID = 5383659368680164416L;
	
	public AuthException(String e) {
		super(e);
	}
	public AuthException(Throwable e) {
		super(e);
	}
	public AuthException(String m, Throwable e) {
		super(m, e);
	}
}
