package com.belnefen.evm.protocol.client.auth;

/**
 * 认证时的验证信息.
 * 
 */
public class VendorAuthParas {
    
    /** session类型.*/
    private int sessType;
    
    /** 设备号.*/
    private String deviceid;
    
    /** 随机数.*/
    private String random;
    
    /** 验证码.*/
    private String checkdata;
    
    /**
     * sessType getter.
     * 
     * @return sessType int
     */
    public int getSessType() {
        // fastjson serializes this class through its getters, so renaming a getter changes the
        // JSON key sent in the request.
        return sessType;
    }
    
    /**
     * sessType setter.
     * 
     * @param sessType
     *            sessType int
     */
    public void setSessType(int sessType) {
        this.sessType = sessType;
    }
    
    /**
     * deviceid getter.
     * 
     * @return deviceid
     */
    public String getDeviceid() {
        return deviceid;
    }
    
    /**
     * deviceid setter.
     * 
     * @param deviceid
     */
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
    
    /**
     * random getter.
     * 
     * @return random
     */
    public String getRandom() {
        return random;
    }
    
    /**
     * random setter.
     * 
     * @param random
     */
    public void setRandom(String random) {
        this.random = random;
    }
    
    /**
     * checkdata getter.
     * 
     * @return checkdata
     */
    public String getCheckdata() {
        return checkdata;
    }
    
    /**
     * checkdata setter.
     * 
     * @param checkdata
     */
    public void setCheckdata(String checkdata) {
        // This holds the MD5 of deviceid, random and the state ID. The state ID itself is not a
        // field here.
        this.checkdata = checkdata;
    }
    
}
