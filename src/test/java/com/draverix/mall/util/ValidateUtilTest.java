/*
 * Pins each ValidateUtil rule with inputs that pass and fail at its edges.
 */
package com.draverix.mall.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidateUtilTest {

    @Test
    public void passwordIsEightToTwentyLettersAndDigits() {
        assertTrue(ValidateUtil.isValidPassword("abc12345"));
        // 7 characters are too short; digits only or letters only fail, so both kinds are needed;
        // an underscore fails; 21 characters are too long.
        assertFalse(ValidateUtil.isValidPassword("abc1234"));
        assertFalse(ValidateUtil.isValidPassword("12345678"));
        assertFalse(ValidateUtil.isValidPassword("abcdefgh"));
        assertFalse(ValidateUtil.isValidPassword("abc_12345"));
        assertFalse(ValidateUtil.isValidPassword("abc123456789012345678"));
    }

    @Test
    public void invoiceFields() {
        assertTrue(ValidateUtil.isValidInvoiceTitle("示例商贸有限公司"));
        assertFalse(ValidateUtil.isValidInvoiceTitle("示例 商贸"));
        // VAT numbers of 18 and 15 characters pass, while 13 characters fail.
        assertTrue(ValidateUtil.isValidVatNumber("91110000MA01234567"));
        assertTrue(ValidateUtil.isValidVatNumber("110101123456789"));
        assertFalse(ValidateUtil.isValidVatNumber("9111000012345"));
        assertTrue(ValidateUtil.isValidLandlinePhone("010-12345678"));
        assertTrue(ValidateUtil.isValidLandlinePhone("07551234567"));
        // Landline numbers pass with or without a dash after the area code; a mobile number fails.
        assertFalse(ValidateUtil.isValidLandlinePhone("13812345678"));
        assertTrue(ValidateUtil.isValidVatBankAccount("6222020200112233445"));
        // A continuous string of digits passes as a bank account; a space makes it fail.
        assertFalse(ValidateUtil.isValidVatBankAccount("6222 0202"));
    }
}
