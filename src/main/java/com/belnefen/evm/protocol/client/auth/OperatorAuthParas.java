/*
 * Carries an operator's authentication fields (session type, auth type, username, password) as a
 * bean with bare getters and setters. Nothing is checked or derived, and ints left unset stay 0.
 */
package com.belnefen.evm.protocol.client.auth;

/**
 * 操作员认证时的验证信息.
 * 
 */
public class OperatorAuthParas {
    
    /** session类型.*/
    private int sessType;
    
    /** 认证类型.*/
    private int type;
    
    /** 用户名.*/
    private String username;
    
    /** 密码.*/
    private String password;
    
    public int getSessType() {
        return sessType;
    }
    
    public void setSessType(int sessType) {
        this.sessType = sessType;
    }
    
    public int getType() {
        return type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public String getUsername() {
        return username;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    /**
     * The password is stored and returned exactly as given; nothing here hashes or masks it.
     */
    public String getPassword() {
        return password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
}
