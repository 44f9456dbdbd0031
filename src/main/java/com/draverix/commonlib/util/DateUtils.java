package com.draverix.commonlib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private DateUtils() {
    }

    /**
     * Parses value with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss". A null value cannot be
     * parsed either and throws ParseException like a malformed one.
     */
    public static Date parseFormattedDatetime(String value, String pattern) throws ParseException {
        if (value == null) {
            throw new ParseException("null datetime", 0);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
    }
}
