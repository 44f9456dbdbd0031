package com.draverix.mall.util;

import java.util.regex.Pattern;

/**
 * Format checks of the account and invoice forms. Null is never valid.
 */
public class ValidateUtil {

    /**
     * 8 to 20 characters, letters and digits only, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}");

    /**
     * Taxpayer identification number: 15, 17, 18 or 20 letters and digits (18 for the unified
     * social credit code).
     */
    private static final Pattern VAT_NUMBER = Pattern.compile("[A-Za-z\\d]{15}|[A-Za-z\\d]{17,18}|[A-Za-z\\d]{20}");

    /**
     * Landline with area code: 0 and 2 or 3 digits, an optional "-", then 7 or 8 digits, e.g.
     * 010-12345678 or 07551234567.
     */
    private static final Pattern LANDLINE_PHONE = Pattern.compile("0\\d{2,3}-?\\d{7,8}");

    /**
     * Bank account: 8 to 30 digits.
     */
    private static final Pattern VAT_BANK_ACCOUNT = Pattern.compile("\\d{8,30}");

    private ValidateUtil() {
    }

    /**
     * Not empty and without spaces, as at registration.
     */
    public static boolean isValidInvoiceTitle(String title) {
        return title != null && !title.isEmpty() && !title.contains(" ");
    }

    public static boolean isValidVatNumber(String number) {
        return number != null && VAT_NUMBER.matcher(number).matches();
    }

    public static boolean isValidLandlinePhone(String phone) {
        return phone != null && LANDLINE_PHONE.matcher(phone).matches();
    }

    public static boolean isValidVatBankAccount(String account) {
        return account != null && VAT_BANK_ACCOUNT.matcher(account).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
