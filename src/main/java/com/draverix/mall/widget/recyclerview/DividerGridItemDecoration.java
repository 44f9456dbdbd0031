/*
 * An item decoration that leaves gaps between grid cells and paints them with one Paint.
 * getItemOffsets reserves a divider-width gap right of each cell that ends before the last column
 * and below each cell that is not in the last row. It also adds marginTop above every item and
 * marginBottom below every item. onDraw fills those divider gaps but leaves the margins blank.
 * isLastColumn and isLastRow work out a cell's place from the GridLayoutManager's span lookup; any
 * other layout manager is treated as a single column. Both methods must agree so that each drawn
 * line lands in a reserved gap.
 */
package com.draverix.mall.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draverix.mall.R;

/**
 * Lines between the cells of a grid (a linear list counts as a grid of one column): a line of
 * dividerSize px under every row but the last and right of every cell that does not reach the last
 * column. marginTop and marginBottom add blank space above and below each item.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private int mDividerHeight;
    private int mMarginTop;
    private int mMarginBottom;

    public DividerGridItemDecoration(Context context) {
        // The default is a 1 px line in the lineColor resource.
        this(context, 1, context.getResources().getColor(R.color.lineColor));
    }

    public DividerGridItemDecoration(Context context, int dividerSize, int color) {
        // The margins stay 0 until their setters are called.
        mDividerHeight = dividerSize;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDividerHeight(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    public void setMarginTop(int marginTop) {
        mMarginTop = marginTop;
    }

    public void setMarginBottom(int marginBottom) {
        mMarginBottom = marginBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets at all.
        if (position == RecyclerView.NO_POSITION) return;
        int itemCount = state.getItemCount();
        // For example, with divider 2 and marginBottom 10, a cell that is neither last column nor
        // last row gets right 2 and bottom 12; a last-row cell gets bottom 10.
        outRect.set(0, mMarginTop, isLastColumn(parent, position) ? 0 : mDividerHeight,
                (isLastRow(parent, position, itemCount) ? 0 : mDividerHeight) + mMarginBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A zero or negative size still reserves its offsets but skips painting.
        if (mDividerHeight <= 0) return;
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Views without a position are skipped here too, matching getItemOffsets.
            if (position == RecyclerView.NO_POSITION) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The cell's bounds are widened by its layout margins so lines start outside the
            // margin box.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (!isLastRow(parent, position, itemCount)) {
                // under the cell, also under the vertical line right of it
                int lineRight = isLastColumn(parent, position) ? right : right + mDividerHeight;
                // The line sits directly under the cell; the marginBottom space falls below the
                // line and stays unpainted.
                c.drawRect(left, bottom, lineRight, bottom + mDividerHeight, mPaint);
            }
            if (!isLastColumn(parent, position)) {
                // The vertical line covers only the cell's own height; the corner below it comes
                // from the horizontal line above.
                c.drawRect(right, top, right + mDividerHeight, bottom, mPaint);
            }
        }
    }

    private boolean isLastColumn(RecyclerView parent, int position) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanCount = grid.getSpanCount();
            // A cell is last when its span index plus its span size reaches the span count; for
            // example, with 4 spans, index 2 and size 2 gives 4 ≥ 4, so the cell is last.
            return lookup.getSpanIndex(position, spanCount) + lookup.getSpanSize(position) >= spanCount;
        }
        // Without a GridLayoutManager every item is in the last column, so no vertical lines are
        // drawn.
        return true;
    }

    private boolean isLastRow(RecyclerView parent, int position, int itemCount) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanCount = grid.getSpanCount();
            // A cell is in the last row when its span group equals the last item's; for example,
            // with 7 one-span items in 3 columns, positions 6 and up are in group 2.
            return lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        }
        // In a single column only the final item has no line beneath it.
        return position == itemCount - 1;
    }
}
