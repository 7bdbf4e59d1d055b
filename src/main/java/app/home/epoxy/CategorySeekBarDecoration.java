/*
 * Draws a horizontal scroll indicator over a RecyclerView: a track drawable centred along the
 * bottom edge and a thumb drawable slid along it in step with the horizontal scroll position. Both
 * drawables are loaded once in the constructor and either may be null. When one is null, that part
 * is neither sized nor drawn and its width counts as 0.
 */
package app.home.epoxy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.home.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategorySeekBarDecoration extends RecyclerView.ItemDecoration {

    @Nullable
    public final Drawable trackDrawable;

    @Nullable
    public final Drawable thumbDrawable;

    public CategorySeekBarDecoration(@NotNull Context context) {
        super();

        trackDrawable = ContextCompat.getDrawable(context, R.drawable.bg_local_warehouse_category_seek_bar_track);
        thumbDrawable = ContextCompat.getDrawable(context, R.drawable.bg_local_warehouse_category_seek_bar_thumb);
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the indicator sits on top of the items.
        super.onDrawOver(c, parent, state);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A missing adapter counts as zero items, and an empty list draws nothing.
        int adapterItemCount = adapter != null ? adapter.getItemCount() : 0;
        if (adapterItemCount == 0) {
            return;
        }

        Drawable trackDrawable = this.trackDrawable;
        int trackWidth = trackDrawable != null ? trackDrawable.getIntrinsicWidth() : 0;

        trackDrawable = this.trackDrawable;
        int trackHeight = trackDrawable != null ? trackDrawable.getIntrinsicHeight() : 0;

        int horizontalScrollOffset = parent.computeHorizontalScrollOffset();
        // The range is the largest reachable offset: total content width minus the visible width.
        int horizontalScrollRange = parent.computeHorizontalScrollRange() - parent.computeHorizontalScrollExtent();
        // When the content fits the view the range is 0 or less and the ratio is fixed at 0,
        // avoiding a division by zero; with offset 300, content 1000 and visible width 400 the
        // ratio is 300/600 = 0.5.
        float scrollRatio = horizontalScrollRange > 0
                ? (float) horizontalScrollOffset / horizontalScrollRange
                : 0F;

        Drawable thumbDrawable = this.thumbDrawable;
        // With a 200 px track, a 50 px thumb and ratio 0.5 the thumb shifts 0.5 * 150 = 75 px; at
        // ratio 1 its right edge meets the track's right edge.
        int thumbWidth = thumbDrawable != null ? thumbDrawable.getIntrinsicWidth() : 0;

        // The thumb moves along the track in proportion to the horizontal scroll progress.
        float thumbOffsetX = scrollRatio * (trackWidth - thumbWidth);

        trackDrawable = this.trackDrawable;
        if (trackDrawable != null) {
            // Centred horizontally and flush with the bottom; a 1080 px wide parent and a 200 px
            // track give left 440 and right 640.
            int l = (parent.getWidth() - trackWidth) / 2;
            int t = parent.getHeight() - trackHeight;
            int r = l + trackWidth;
            int b = t + trackHeight;
            trackDrawable.setBounds(l, t, r, b);
        }

        trackDrawable = this.trackDrawable;
        if (trackDrawable != null) {
            // The track is drawn before the thumb so the thumb paints over it.
            trackDrawable.draw(c);
        }

        thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            // The thumb takes the track's height, not its own intrinsic height, and its offset is
            // truncated to whole pixels.
            int l = (parent.getWidth() - trackWidth) / 2 + (int) thumbOffsetX;
            int t = parent.getHeight() - trackHeight;
            int r = l + thumbWidth;
            int b = t + trackHeight;
            thumbDrawable.setBounds(l, t, r, b);
        }

        thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            thumbDrawable.draw(c);
        }
    }
}
