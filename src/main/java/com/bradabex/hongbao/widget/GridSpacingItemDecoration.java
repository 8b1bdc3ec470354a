/*
 * Spreads a fixed horizontal spacing across the columns of a grid so that every gap between
 * neighbouring columns equals spacing, and adds a fixed bottom gap under each item. The column is
 * taken as position modulo spanCount, which assumes every item fills exactly one span.
 */
package com.bradabex.hongbao.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int bottomSpacing;
    private int spacing;
    private boolean reverse = false;

    public GridSpacingItemDecoration(int bottomSpacing, int spacing, int spanCount) {
        this.bottomSpacing = bottomSpacing;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Example with spacing 30 and spanCount 3, not reversed: column 0 gets left 0 and right
        // 20, column 1 gets 10 and 10, column 2 gets 20 and 0. Each inner gap is therefore 30
        // wide, with no space at the outer edges.
        int column = position % spanCount;
        if (reverse) {
            // Reversed, the same numbers give column 0 left 30 and right 10, column 1 left 20 and
            // right 20, and column 2 left 10 and right 30. Every gap, including both outer edges,
            // is then 30 wide.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        outRect.bottom = bottomSpacing;
    }
}
