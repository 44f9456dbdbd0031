/*
 * Registration request message whose body is a JSON call built from the device ID, the state ID
 * and the session type. getBody picks the builder by authType. The vendor, depot and ZKHAPP_AUTH
 * types send an MD5 check value over deviceID, a fresh random and stateID, while any other type
 * sends deviceID and stateID as username and password. The built string is cached in data, so
 * later getBody calls return the same text unless a builder produced an empty string.
 */
package com.belnefen.evm.protocol.client.auth;

import com.alibaba.fastjson.JSON;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.ReqData;
import com.belnefen.evm.protocol.client.util.Utils;

/**
 * registReq.
 * 
 */
public class RegistReq extends EvmMessage<String> {
    
    /** 发送的数据.*/
    private String data = "";
    
    /** 设备名.*/
    private String deviceID = "";
    
    /** 设备密码.*/
    private String stateID = "";
    
    /** 认证类型.*/
    private int authType;
    
    /** session类型.*/
    private int sessType;
    
    /**
     * 构造函数.
     */
    public RegistReq(final String deviceID, final String stateID,
            final int type, final int sessType) {
        super();
        // The request uses type 0 and RegistRes uses 1, both in this field and in the header byte.
        this.type = 0;
        this.deviceID = deviceID;
        this.stateID = stateID;
        authType = type;
        this.sessType = sessType;
    }
    
    /**
	 * .
	 * 
	 * @see com.belnefen.evm.protocol.client.message.EvmMessage#buildHeader()
	 */
    @Override
    public void buildHeader() {
        setCrcCode(Config.MSG_CRCCODE);
        setPriority((byte) 0);
        // Each header build draws a new sequence number from Utils.getSessionID.
        setSeqno(Utils.getSessionID());
        setType((byte) 0);
    }
    
    /**
	 * 获取操作员请求参数.
	 * 
	 * @return String
	 */
    private String getOperatorReqparas(final int type) {
        
        final OperatorAuthParas opeTmp = new OperatorAuthParas();
        opeTmp.setUsername(deviceID);
        opeTmp.setPassword(stateID);
        opeTmp.setSessType(sessType);
        // type is the authType passed in from getBody. OPERATOR_GET_SMS selects the getSMS method
        // and any other value selects authOperator.
        opeTmp.setType(type);
        final ReqData<OperatorAuthParas> reqTmp = new ReqData<OperatorAuthParas>();
        reqTmp.setObject("AuthHandler");
        if (type == Config.OPERATOR_GET_SMS) {
            reqTmp.setMethod("getSMS");
        } else {
            reqTmp.setMethod("authOperator");
        }
        reqTmp.setParas(opeTmp);
        // The result is stored as well as returned, so getBody's cache holds it.
        data = JSON.toJSONString(reqTmp);
        return data;
    }
    
    /**
     * 获取供应商请求参数.
     * 
     * @return String
     */
    private String getVendorReqparas() {
        
        final String random = Utils.getRandom();
        
        // The check input is deviceID, then the random, then stateID, with no separator. For
        // example "D1", "42" and "S" hash the string "D142S".
        String checkTmp = deviceID + random + stateID;
        
        checkTmp = Utils.getMD5(checkTmp);
        
        // An empty hash leaves data empty, so the next getBody call tries again with a new random.
        if ("".equals(checkTmp)) {
            data = "";
        }
        
        else {
            final VendorAuthParas vendorTmp = new VendorAuthParas();
            vendorTmp.setCheckdata(checkTmp);
            vendorTmp.setDeviceid(deviceID);
            vendorTmp.setSessType(sessType);
            vendorTmp.setRandom(random);
            final ReqData<VendorAuthParas> reqTmp = new ReqData<VendorAuthParas>();
            reqTmp.setObject("AuthHandler");
            reqTmp.setMethod("authVendor");
            reqTmp.setParas(vendorTmp);
            data = JSON.toJSONString(reqTmp);
        }
        return data;
    }
    
    /**
     * 获取仓库请求参数.
     * 
     * @return String
     */
    private String getDepotReqparas() {
        
        final String random = Utils.getRandom();
        
        // Same check value and parameters as the vendor path; only the method name authDepot
        // differs.
        String checkTmp = deviceID + random + stateID;
        
        checkTmp = Utils.getMD5(checkTmp);
        
        if ("".equals(checkTmp)) {
            data = "";
        }
        
        else {
            final VendorAuthParas vendorTmp = new VendorAuthParas();
            vendorTmp.setCheckdata(checkTmp);
            vendorTmp.setDeviceid(deviceID);
            vendorTmp.setSessType(sessType);
            vendorTmp.setRandom(random);
            final ReqData<VendorAuthParas> reqTmp = new ReqData<VendorAuthParas>();
            reqTmp.setObject("AuthHandler");
            reqTmp.setMethod("authDepot");
            reqTmp.setParas(vendorTmp);
            data = JSON.toJSONString(reqTmp);
        }
        return data;
    }
    
    /**
	 * .
	 * 
	 * @see com.belnefen.evm.protocol.client.message.EvmMessage#getBody()
	 */
    @Override
    public String getBody() {
        // A non-empty data returns at once, so the random and the check value are computed once
        // per request.
        if (!"".equals(data)) {
            return data;
        }
        
        // The Config constants are tested in this order, and an authType matching none of them is
        // handled as an operator type.
        if (authType == Config.VENDOR_AUTH) {
            data = this.getVendorReqparas();
        }
        
        else if (authType == Config.DEPOT_AUTH) {
            data = this.getDepotReqparas();
        }
        
        else if (authType == Config.ZKHAPP_AUTH) {
            data = this.getEmpReqparas();
        }
        
        else {
            data = this.getOperatorReqparas(authType);
        }
        
        return data;
    }
    
    /**
     * 员工操作平台的操作参数.
     * 
     * @return String
     */
    private String getEmpReqparas() {
        final String random = Utils.getRandom();
        String checkTmp = deviceID + random + stateID;
        // This path hashes with Utils.md5 rather than Utils.getMD5.
        checkTmp = Utils.md5(checkTmp);
        
        if ("".equals(checkTmp)) {
            data = "";
        }
        
        else {
            final EmpAuthParas empTmp = new EmpAuthParas();
            empTmp.setCheckdata(checkTmp);
            // deviceID is sent as phone and stateID as custName here, and both are also part of
            // the hashed string.
            empTmp.setPhone(deviceID);
            empTmp.setCustName(stateID);
            empTmp.setSessType(sessType);
            empTmp.setRandom(random);
            final ReqData<EmpAuthParas> reqTmp = new ReqData<EmpAuthParas>();
            reqTmp.setObject("AuthHandler");
            reqTmp.setMethod("authZkhApp");
            reqTmp.setParas(empTmp);
            data = JSON.toJSONString(reqTmp);
        }
        return data;
    }
    
}
