package com.draverix.commonlib.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern TELEPHONE = Pattern.compile("1[3-9]\\d{9}");

    private static final Pattern EMAIL = Pattern.compile(
            "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?");

    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isTelephone(String str) {
        return str != null && TELEPHONE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * Puts a comma between every three digits of the integer part: "3205600.0" gives
     * "3,205,600.0". A number in exponent form ("2.0E7", as a concatenated double prints) is first
     * written out in full.
     */
    public static String addComma(String number) {
        if (isEmpty(number)) {
            return number;
        }
        if (number.indexOf('E') >= 0 || number.indexOf('e') >= 0) {
            number = new BigDecimal(number).toPlainString();
        }
        int start = number.startsWith("-") || number.startsWith("+") ? 1 : 0;
        int dot = number.indexOf('.');
        int end = dot >= 0 ? dot : number.length();
        StringBuilder sb = new StringBuilder(number.substring(0, start));
        for (int i = start; i < end; i++) {
            if (i > start && (end - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(number.charAt(i));
        }
        sb.append(number.substring(end));
        return sb.toString();
    }

    /**
     * Shows a mobile number in groups 3-4-4 while it is typed: "13812345678" gives "138-1234-5678",
     * "13812" gives "138-12". Null gives "".
     */
    public static String formatTelephone(String phone) {
        if (phone == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append('-');
            }
            sb.append(phone.charAt(i));
        }
        return sb.toString();
    }
}
