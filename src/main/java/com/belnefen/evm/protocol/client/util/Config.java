/*
 * Loads settings once, when the class is first used, from the classpath resource configC.props
 * into one static Properties table, and offers typed getters over it along with fixed protocol
 * constants. If the resource is absent the table stays empty, so the String getters return null
 * and the int getters fall back to their defaults. A load failure is logged through
 * ServiceHandler's logger and is not rethrown. The int getters parse the stored text on every
 * call, so a non-numeric value throws NumberFormatException in the caller, not at load time.
 */
package com.belnefen.evm.protocol.client.util;

import com.belnefen.evm.protocol.client.service.ServiceHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 
 *         读取配置文件
 * 
 */
public final class Config {
    public static final int MSG_CRCCODE = 556204289;
    public static final int MSG_VALID_LENGTH = 14;

    public static final int VENDOR_AUTH = 1;//厂商认证
    public static final int OPERATOR_AUTH_SMS = 3;//发送短信到手机
    public static final int OPERATOR_AUTH_TOKEN = 4;//移动用户认证
    public static final int DEPOT_AUTH = 5;//仓库认证
    public static final int LOCAL_AUTH = 6;//本地认证
    public static final int ZKHAPP_AUTH = 7;//zkhapp认证
    public static final int OPERATOR_GET_SMS = 2;//接收短信验证码

    public static final int MAX_BYTES = 100*1024;

    /**
     * 5*1024*1024 is 5,242,880 bytes. MIN_GZIP_STREAM below is 5,120 bytes, and MAX_BYTES above is
     * 102,400 bytes.
     */
    public static final int MAX_BUFF_LENGTH = 5*1024*1024;//5M
    public static final int MIN_GZIP_STREAM = 5*1024;//5kB

    public static final int LENGTH_FIELDEND_OFFSET = 4;

    public static final int TIMEOUT_INTERVAL = 10;//读超时
    public static final int TIMEOUT_MAX = 5;//次读超时

    public static final int TRY_TIMES=3;//重试次数

    private static final String DEVICE_ID = "DeviceID";
    private static final String AUTH_CODE = "AuthCode";
    private static final String SERVER_IP = "ServerIP";
    private static final String SERVER_PORT = "ServerPort";

    private static final String SILENT_INTERVAL="SilentInterval";
    private static final String HEART_INTERVAL="HeartInterval";
    private static final String TIME_CONSUME="TimeConsume";
    private static final String QUEUE_CAPACITY="QueueCapacity";

    private static final String READ_TIMEOUT="ReadTimeOut";

    /**
     * Shared by every getter and filled only by the static block below, so it holds only what that
     * single load read.
     */
    private static Properties prop = new Properties();

    static {
        // Declared outside the try so the finally block can close it whether the load succeeded or
        // failed.
        InputStream in = null;
        try {
            in = Config.class.getResourceAsStream("/configC.props");
            // getResourceAsStream returns null when the resource is missing; skipping the load
            // then leaves every getter on its default.
            if (in != null) {
                prop.load(in);
            }

        } catch (IOException e) {
            if(ServiceHandler.getLogger().isErrorEnabled()){
                ServiceHandler.getLogger().error(e.toString(),e);
            }

        }finally {
            if(in != null){
                try {
                    in.close();
                }catch (IOException e){
                }
            }
        }
    }


    /**
     * 获取设备ID
     *
     * @return String
     */
    public static String getDeviceID() {
        return prop.getProperty(DEVICE_ID);
    }

    /**
     * 获取认证码
     *
     * @return String
     */
    public static String getAuthCode() {
        return prop.getProperty(AUTH_CODE);
    }

    /**
     * 获取协议服务器IP
     *
     * @return String
     */
    public static String getEvmServerIP() {
        return prop.getProperty(SERVER_IP);
    }

    /**
     * 获取协议服务器端口
     *
     * @return int
     */
    public static int getEvmServerPort() {
        // Falls back to "8080" only when the key is missing. A present but non-numeric value
        // throws instead.
        return Integer.parseInt(prop.getProperty(SERVER_PORT,"8080"));
    }

    /**
     * 获取设备ID
     *
     * @return String
     */
    public static String getDeviceID1() {
        // The second set of keys, ending in "1", is read by literal key names rather than the
        // constants above.
        return prop.getProperty("DeviceID1");
    }

    /**
     * 获取认证码
     *
     * @return String
     */
    public static String getAuthCode1() {
        return prop.getProperty("AuthCode1");
    }

    /**
     * 获取协议服务器IP
     *
     * @return String
     */
    public static String getEvmServerIP1() {
        return prop.getProperty("ServerIP1");
    }

    /**
     * 获取协议服务器端口
     *
     * @return int
     */
    public static int getEvmServerPort1() {
        return Integer.parseInt(prop.getProperty("ServerPort1","8080"));
    }


    /**
     * 获取静默间隔
     *
     * @return int
     */
    public static int getSilentInterval() {
        return Integer.parseInt(prop.getProperty(SILENT_INTERVAL,"60"));
    }


    public static int getHeartInterval() {
        return Integer.parseInt(prop.getProperty(HEART_INTERVAL,"120"));
    }

    public static int getTimeConsume() {
        return Integer.parseInt(prop.getProperty(TIME_CONSUME,"50"));
    }

    public static int getQueueCapacity() {
        return Integer.parseInt(prop.getProperty(QUEUE_CAPACITY,"20"));
    }

    public static int getReadTimeOut() {
        // The default is TIMEOUT_MAX turned into text, so a missing ReadTimeOut key gives 5.
        return Integer.parseInt(prop.getProperty(READ_TIMEOUT,String.valueOf(TIMEOUT_MAX)));
    }

    /**
     * Raw access for keys without a dedicated getter; returns null when the key is missing.
     */
    public static String getProperty(String key) {
        return prop.getProperty(key);
    }

    public static String getProperty(String key,String defValue) {
        return prop.getProperty(key,defValue);
    }
}
