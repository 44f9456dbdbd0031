/*
 * Builds styled price and agreement strings as SpannableStrings. The price helpers prefix ¥ to the
 * amount formatted with two decimals. They then layer size and color spans, plus strikethrough for
 * the struck-out price, over fixed ranges. setAgreement colors three fixed character ranges and
 * makes each one clickable through TxtClickableSpan, and every span reports taps to one shared
 * listener.
 */
package com.tallarel.library.Utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import java.util.Locale;

public class TxtUtils {

    //设置红色带REmb符号文字
    public static SpannableString setRedMoney(double money) {
        // Locale.US guarantees a '.' decimal separator, which the indexOf calls below rely on. For
        // 12.5 the text is ¥12.50: ¥ at [0,1) gets 12 sp, 12 at [1,3) gets 14 sp, and .50 at [3,6)
        // gets 12 sp.
        String yMoney = "¥" + String.format(Locale.US, "%.2f", money).toString();
        SpannableString ss = new SpannableString(yMoney);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#e50012"));
        AbsoluteSizeSpan ySize = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan moneySize = new AbsoluteSizeSpan(14, true);
        AbsoluteSizeSpan decimalSize = new AbsoluteSizeSpan(12, true);

        ss.setSpan(ySize, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(moneySize, 1, yMoney.indexOf("."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(decimalSize, yMoney.indexOf("."), yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color covers the whole string, so only the size differs between the symbol, the integer
        // part and the decimals.
        ss.setSpan(colorSpan, 0, yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //设置红色带REmb符号文字
    public static SpannableString setRedYMoney(float money) {
        String yMoney = "¥" + String.format(Locale.US, "%.2f", money).toString();
        SpannableString ss = new SpannableString(yMoney);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#e50012"));
        // Unlike setRedMoney, the ¥ sign here matches the 14 sp integer part; the float is
        // formatted the same way.
        AbsoluteSizeSpan ySize = new AbsoluteSizeSpan(14, true);
        AbsoluteSizeSpan moneySize = new AbsoluteSizeSpan(14, true);
        AbsoluteSizeSpan decimalSize = new AbsoluteSizeSpan(12, true);

        ss.setSpan(ySize, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(moneySize, 1, yMoney.indexOf("."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(decimalSize, yMoney.indexOf("."), yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 0, yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    //设置灰色带删除线的REmb符号文字
    public static SpannableString setOriginalMoney(double money) {
        String yMoney = "¥" + String.format(Locale.US, "%.2f", money).toString();
        SpannableString ss = new SpannableString(yMoney);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        AbsoluteSizeSpan moneySize = new AbsoluteSizeSpan(12, true);

        // All three spans cover the full text, giving a uniform 12 sp gray struck-through price.
        ss.setSpan(new StrikethroughSpan(), 0, yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(moneySize, 0, yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 0, yMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //设置协议文本
    public static SpannableString setAgreement(String agreeMent, OnTxtClickableSpanListener onTxtClickableSpanListener) {
        SpannableString spannable = new SpannableString(agreeMent);
        ForegroundColorSpan oneSpan = new ForegroundColorSpan(Color.parseColor("#C53F46"));
        ForegroundColorSpan twoSpan = new ForegroundColorSpan(Color.parseColor("#C53F46"));
        ForegroundColorSpan threeSpan = new ForegroundColorSpan(Color.parseColor("#C53F46"));
        // Offsets are fixed, so agreeMent must be at least 24 characters long or setSpan throws.
        // The ranges [9,13), [14,18) and [19,24) leave the single characters at 13 and 18
        // unstyled.
        spannable.setSpan(oneSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(twoSpan, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(threeSpan, 19, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each range gets its own span instance because setting the same object again would only
        // move it. All three report to the same listener, so the callback cannot tell which range
        // was tapped.
        spannable.setSpan(new TxtClickableSpan(onTxtClickableSpanListener), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TxtClickableSpan(onTxtClickableSpanListener), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TxtClickableSpan(onTxtClickableSpanListener), 19, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;

    }

    static class TxtClickableSpan extends ClickableSpan {

        OnTxtClickableSpanListener onTxtClickableSpanListener;

        public TxtClickableSpan(OnTxtClickableSpanListener onTxtClickableSpanListener) {
            this.onTxtClickableSpanListener = onTxtClickableSpanListener;
        }

        // Remove underline

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super also skips the default link color, leaving the ForegroundColorSpan
            // on the same range to color the text.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Taps arrive only when the TextView showing the text uses a movement method such as
            // LinkMovementMethod; a null listener makes the tap do nothing.
            if (onTxtClickableSpanListener != null)
                onTxtClickableSpanListener.txtClick();
        }

    }

    public interface OnTxtClickableSpanListener {
        void txtClick();
    }
}
