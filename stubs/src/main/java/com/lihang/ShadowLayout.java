// Stand-in for ShadowLayout (com.lihang), which no registry here serves: a FrameLayout that draws a soft shadow
// under a rounded white card and its children on it. The app's layouts set no shadow attributes, so it draws
// with its defaults.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;
    private final float offsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        shadowRadius = 4 * dp;
        cornerRadius = 8 * dp;
        offsetY = 1 * dp;
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(shadowRadius, 0, offsetY, 0x33000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // shadow layers are drawn in software only
        setWillNotDraw(false);
        int pad = (int) Math.ceil(shadowRadius + offsetY);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float inset = shadowRadius;
        card.set(inset, inset - offsetY, getWidth() - inset, getHeight() - inset - offsetY);
        if (card.width() > 0 && card.height() > 0) canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.dispatchDraw(canvas);
    }
}
