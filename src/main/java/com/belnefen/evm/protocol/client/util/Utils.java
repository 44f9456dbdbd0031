/*
 * Provides small static helpers: 16-character random hex tokens, two MD5 hex renderings, a
 * little-endian three-byte integer codec, and a process-wide session counter that starts at 1.
 */
package com.belnefen.evm.protocol.client.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Utils {

    private static AtomicInteger sessionID = new AtomicInteger(1);

    public static String getRandom() {
        // A UUID without dashes is 32 hex characters, and the first 16 are kept.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    public static String getMD5(String val){
        try{
            MessageDigest md5=MessageDigest.getInstance("MD5");
            md5.update(val.getBytes());
            // The digest is read as a signed BigInteger, so a digest with its top bit set prints
            // with a leading '-' and leading zeros are dropped; the length varies. md5 below
            // always gives 32 characters.
            BigInteger m=new BigInteger(md5.digest());
            return m.toString(16);
        }catch (NoSuchAlgorithmException e){
            return "";
        }
    }

    public static String md5(String s) {
        try {
            // Encodes with UTF-8 explicitly, unlike getMD5, which uses the platform charset.
            return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes("utf-8")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        char[] digit = "0123456789abcdef".toCharArray();
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Writes the high nibble and then the low one. The & 0xf removes sign extension, so
            // byte 0xAB gives "ab".
            builder.append(digit[(bytes[i] >> 4) & 0xf]);
            builder.append(digit[bytes[i] & 0xf]);
        }
        return builder.toString();
    }

    public static byte[] encodeThreeByteInteger(final int val) {
        byte[] ret = new byte[3];
        // Little-endian, with bits above 24 dropped. Example: 0x123456 becomes {0x56, 0x34, 0x12}.
        ret[0] = (byte) (val & 0xFF);
        ret[1] = (byte) (val >>> 8);
        ret[2] = (byte) (val >>> 16);
        return ret;
    }

    public static void encodeThreeByteInteger(final int val, byte[] buf, int offset) {
        buf[offset] = (byte) (val & 0xFF);
        buf[offset + 1] = (byte) (val >>> 8);
        buf[offset + 2] = (byte) (val >>> 16);
    }

    public static int decodeThreeByteInteger(final byte[] buf) {
        return decodeThreeByteInteger(buf, 0);
    }

    public static int decodeThreeByteInteger(final byte[] buf, int offset) {
        // Masks each byte with 0xFF so the result stays between 0 and 16,777,215. {0x56, 0x34,
        // 0x12} gives back 0x123456.
        return ((buf[offset + 0] & 0xFF)) + ((buf[offset + 1] & 0xFF) << 8) + ((buf[offset + 2] & 0xFF) << 16);
    }

    public static int getSessionID(){
        // getAndIncrement is atomic, so concurrent callers get distinct values. After
        // Integer.MAX_VALUE the counter wraps to negative numbers.
        return sessionID.getAndIncrement();
    }

}
