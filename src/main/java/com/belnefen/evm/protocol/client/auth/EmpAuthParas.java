/*
 * Holds the fields sent when an employee-type session authenticates: session type, phone, company
 * name, random value and check data. It is a plain bean with no validation, and a field that is
 * never set stays 0 or null.
 */
package com.belnefen.evm.protocol.client.auth;

/**
 * 员工（zkhapp）认证时的验证信息.
 * 
 */
public class EmpAuthParas {
    
    /** session类型.*/
    private int sessType;
    
    /** 手机号.*/
    private String phone;
    
    /** 企业名称.*/
    private String custName;
    
    /** 随机数.*/
    private String random;
    
    /** 验证码：md5(phone + random + custName).*/
    private String checkdata;
    
    public int getSessType() {
        // fastjson serializes this class through its getters; the server reads these key names.
        return sessType;
    }
    
    public void setSessType(int sessType) {
        this.sessType = sessType;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public String getCustName() {
        return custName;
    }
    
    public void setCustName(String custName) {
        this.custName = custName;
    }
    
    public String getRandom() {
        return random;
    }
    
    public void setRandom(String random) {
        this.random = random;
    }
    
    /**
     * Nothing here computes or checks this value. A caller that changes phone, random or custName
     * after setting it must set checkdata again.
     */
    public String getCheckdata() {
        return checkdata;
    }
    
    public void setCheckdata(String checkdata) {
        this.checkdata = checkdata;
    }
    
}
