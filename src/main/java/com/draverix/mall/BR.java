/*
 * Integer keys for data-binding variables; BaseBindingActivity passes model to setVariable to
 * attach its view model.
 */
package com.draverix.mall;

public class BR {
    public static final int _all = 0;

    public static final int enableTextWatcher = 1;

    public static final int invoiceTitle = 2;

    public static final int listener = 3;

    public static final int mobile = 4;

    public static final int model = 5;

    public static final int results = 6;

    public static final int selectable = 7;

    public static final int totalIntegral = 8;
}
