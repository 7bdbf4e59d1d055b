// Part of the stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves: the row of
// rounded sliders under a banner, the current page's slider wider and brighter.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    int normalWidth;
    int checkedWidth;
    int sliderHeight;
    int gap;
    int normalColor = 0x99FFFFFF;
    int checkedColor = 0xFFFFFFFF;
    private int pageCount;
    private int current;

    IndicatorView(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = gap = Math.round(8 * dp);
    }

    void setPages(int count, int current) {
        pageCount = count;
        this.current = current;
        requestLayout();
        invalidate();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageCount == 0 ? 0 : (pageCount - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(width, sliderHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        float radius = sliderHeight / 2f;
        for (int i = 0; i < pageCount; i++) {
            int w = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            slider.set(left, 0, left + w, sliderHeight);
            canvas.drawRoundRect(slider, radius, radius, paint);
            left += w + gap;
        }
    }
}
