/*
 * Lifecycle states of a Session, held in its state field and changed through setSate.
 */
package com.belnefen.evm.protocol.client.transaction;

/**
 * 会话状态
 */
public enum SessionState
{
    INITIAL,
    DISCONNECTED,
    CONNECTED,
    REGESTER,
    NORMAL,
    CLOSED;
}
