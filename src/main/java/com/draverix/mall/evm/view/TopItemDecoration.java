/*
 * Item decoration that puts the same top offset, in pixels, above every row, including the first.
 */
package com.draverix.mall.evm.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Top margin above every row of a vertical list.
 */
public class TopItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height added above each row.
     */
    private int top;

    public TopItemDecoration(int top) {
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = top;
    }
}
