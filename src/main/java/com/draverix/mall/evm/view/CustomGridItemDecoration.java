/*
 * Spaces grid items evenly by splitting the horizontal gap across columns and adding the vertical
 * gap above every row but the first.
 */
package com.draverix.mall.evm.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CustomGridItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int columns;

    public CustomGridItemDecoration(int l, int t, int c) {
        left = l;
        top = t;
        columns = c;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        int itemColumn = itemPosition % columns;

        // 按列均分水平间距
        outRect.left = left * itemColumn / columns;
        // Example with left 30 and columns 3: columns 0, 1 and 2 get left 0, 10, 20 and right 20,
        // 10, 0. Each inner gap is then 30, and the outer edges stay flush.
        outRect.right = left - (itemColumn + 1) * left / columns;

        if (itemPosition >= columns) {
            outRect.top = top;
        }


    }
}
