/*
 * Gives every RecyclerView item the same space in pixels on all four sides, so neighbouring items
 * end up twice that apart. For example, 8 gives 16 between items and 8 at the outer edges.
 */
package com.ralrirex.app_advertise.Intertial.constant;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
        outRect.bottom = space;
    }
}
