// Small replacement of q.rorbin.badgeview.QBadgeView (library not served), written from the
// app's calls: draws a red rounded badge with the number (99+ above 99) over the top-end corner
// of the target view, through the target's overlay, so the target's layout is left as it is.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Draws the number as a red rounded badge over the top-end corner of the bound target, by adding a
 * Drawable to the target's overlay rather than placing a view, so the target's layout stays as it
 * is. A layout listener keeps that drawable's bounds at the target's size. Each number change
 * invalidates the target, and a number of 0 or less draws nothing.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect badgeRect = new Rect();
    private final Rect textBounds = new Rect();
    private View targetView;
    private int badgeNumber;

    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener resizer = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            overlay.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    @Override
    public Badge bindTarget(View target) {
        if (targetView != null) {
            targetView.getOverlay().remove(overlay);
            targetView.removeOnLayoutChangeListener(resizer);
        }
        targetView = target;
        if (target != null) {
            overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(overlay);
            target.addOnLayoutChangeListener(resizer);
            target.invalidate();
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        redraw();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored in this stub, so the badge vanishes at once, unlike the
        // library, which animates the hiding when it is true.
        setBadgeNumber(0);
    }

    /** The text the badge shows, or null while it is hidden. */
    private String getBadgeText() {
        if (badgeNumber <= 0) {
            return null;
        }
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    private void redraw() {
        overlay.invalidateSelf();
        if (targetView != null) {
            targetView.invalidate();
        }
    }

    private void drawBadge(Canvas canvas, Rect container) {
        String text = getBadgeText();
        if (text == null) {
            return;
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int padding = (int) (textPaint.getTextSize() / 3);
        int height = textBounds.height() + 2 * padding;
        int width = Math.max(height, textBounds.width() + 2 * padding);
        int direction = targetView != null ? targetView.getLayoutDirection() : LAYOUT_DIRECTION_LTR;
        Gravity.apply(Gravity.END | Gravity.TOP, width, height, container, 0, 0, badgeRect, direction);
        canvas.drawRoundRect(new RectF(badgeRect), height / 2f, height / 2f, backgroundPaint);
        canvas.drawText(text, badgeRect.exactCenterX() - textBounds.exactCenterX(),
                badgeRect.exactCenterY() - textBounds.exactCenterY(), textPaint);
    }
}
