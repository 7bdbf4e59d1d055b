/*
 * RecyclerView item decoration that gives every item the same fixed left, top, right and bottom
 * offsets, which RecyclerView reads as pixels.
 */
package app.common.sku;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int left, top, right, bottom;

    public SpacingDecoration() {
        this(0, 0, 0, 0);
    }

    public SpacingDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // 默认参数构造：mask 中置位的参数取 0
    public SpacingDecoration(int left, int top, int right, int bottom, int mask, DefaultConstructorMarker marker) {
        // Each mask bit zeroes one side: 1 left, 2 top, 4 right, 8 bottom. For example, (8, 8, 8,
        // 8) with mask 5 gives (0, 8, 0, 8).
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The first and last items get the same offsets as the rest. Two neighbors therefore end
        // up right plus left apart across, or bottom plus top apart down.
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
