// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), which no registry here serves:
// a vertical wheel that lists values, scrolls and flings by touch, settles on one row and reports the picked one.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** Told when the wheel settles on a row. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<Object> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private int textColor = 0xFF333333;
    private int otherTextColor = 0xFF999999;
    private float textSize;
    private int itemSpace;
    /** Scroll offset in pixels: row i is centred when offset == i * itemSpace. */
    private float offset;
    private int currentPosition;
    private float lastY;
    private VelocityTracker velocity;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes the text size and colour (android:textSize, android:textColor) from a style. */
    public void setStyle(int styleRes) {
        // attrs sorted by id, as obtainStyledAttributes needs
        TypedArray a = getContext().obtainStyledAttributes(styleRes,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // This stub reads only android:textSize and android:textColor from the style and makes the
        // colour of unselected rows from the selected colour, whereas the library's WheelView
        // styles use its own wheel attributes (such as wheel_itemTextSize and
        // wheel_itemTextColorSelected), which this stub ignores.
        try {
            if (a.hasValue(0)) setTextSize(a.getDimension(0, textSize));
            if (a.hasValue(1)) {
                textColor = a.getColor(1, textColor);
                otherTextColor = (textColor & 0x00FFFFFF) | 0x66000000;
            }
        } finally {
            a.recycle();
        }
        requestLayout();
        invalidate();
    }

    /** Lists the values and selects the one at defaultPosition. */
    public void setData(List<?> data, int defaultPosition) {
        items.clear();
        if (data != null) items.addAll(data);
        scroller.forceFinished(true);
        currentPosition = clamp(defaultPosition);
        offset = currentPosition * (float) itemSpace;
        invalidate();
    }

    /** Same as setData. */
    public void setItems(List<?> data, int defaultPosition) {
        setData(data, defaultPosition);
    }

    /** The height of one row in pixels. */
    public int getItemSpace() {
        return itemSpace;
    }

    /** The index of the row the wheel rests on. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(currentPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void setTextSize(float size) {
        textSize = size;
        paint.setTextSize(size);
        itemSpace = (int) Math.ceil(size * 2.4f);
        offset = currentPosition * (float) itemSpace;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(items.size() - 1, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : items) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int w = resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + itemSpace, widthMeasureSpec);
        int h = resolveSize(itemSpace * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty() || itemSpace == 0) return;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int first = (int) Math.floor(offset / itemSpace) - VISIBLE_ROWS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ROWS + 2; i++) {
            if (i < 0 || i >= items.size()) continue;
            float y = centerY + i * itemSpace - offset;
            float distance = Math.abs(y - centerY) / itemSpace;
            paint.setColor(distance < 0.5f ? textColor : otherTextColor);
            paint.setTextSize(distance < 0.5f ? textSize * 1.1f : textSize);
            canvas.drawText(String.valueOf(items.get(i)), x, y + baseline, paint);
        }
        paint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min((items.size() - 1) * (float) itemSpace, offset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                int vy = (int) velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                scroller.fling(0, (int) offset, 0, -vy, 0, 0, 0, (items.size() - 1) * itemSpace);
                int end = scroller.getFinalY();
                int target = clamp(Math.round(end / (float) itemSpace));
                scroller.setFinalY(target * itemSpace);
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL || Math.abs(vy) < 50) {
                    scroller.forceFinished(true);
                    scroller.startScroll(0, (int) offset, 0, clamp(Math.round(offset / itemSpace)) * itemSpace - (int) offset);
                }
                postInvalidateOnAnimation();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (!scroller.isFinished()) return;
        } else if (itemSpace == 0 || offset == currentPosition * (float) itemSpace) {
            return;
        }
        int settled = clamp(Math.round(offset / itemSpace));
        offset = settled * (float) itemSpace;
        if (settled != currentPosition) {
            currentPosition = settled;
            if (listener != null) listener.onItemSelected(this, settled);
        }
        invalidate();
    }
}
