/*
 * Static entry point that owns one shared toast built from an IToastStyle. init() must run before
 * any show or setView call. It picks ToastBlackStyle if initStyle() has not supplied a style,
 * creates a SupportToast for the application, and gives it a TextView styled from sDefaultStyle.
 * The show overloads skip empty input, set gravity and a short duration, then set the text and
 * show. setView swaps the toast's content view, cancelling it first.
 */
package com.brivinix.app.framework.widget.toast;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brivinix.app.framework.R;
import com.brivinix.app.framework.widget.toast.style.ToastBlackStyle;

import androidx.annotation.StringRes;

public final class ToastSub {

    private static IToastStyle sDefaultStyle;

    /**
     * The single toast used by every call; it is null until init() runs, and checkToastState()
     * reports that case as an IllegalStateException.
     */
    private static Toast mCusToast;

    private static void checkToastState() {
        if (mCusToast == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
    }

    /**
     * 创建 TextView
     */
    private static TextView createTextView(Context context) {
        // The style's corner radius and paddings are taken as dp and converted here, while the
        // text size below is applied as raw pixels and Z is passed without conversion.
        GradientDrawable background = new GradientDrawable();
        background.setColor(sDefaultStyle.getBackgroundColor());
        background.setCornerRadius(dp2px(context, sDefaultStyle.getCornerRadius()));

        TextView textView = new TextView(context);
        textView.setId(R.id.tv_content);
        textView.setTextColor(sDefaultStyle.getTextColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sDefaultStyle.getTextSize());
        textView.setPadding(dp2px(context, sDefaultStyle.getPaddingLeft()),
                dp2px(context, sDefaultStyle.getPaddingTop()),
                dp2px(context, sDefaultStyle.getPaddingRight()),
                dp2px(context, sDefaultStyle.getPaddingBottom()));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(background);
        textView.setZ(sDefaultStyle.getZ());

        // A max-lines value of zero or less leaves the TextView's own line limit unchanged.
        if (sDefaultStyle.getMaxLines() > 0) {
            textView.setMaxLines(sDefaultStyle.getMaxLines());
        }
        return textView;
    }

    /**
     * dp 转 px
     */
    private static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: at density 1.5, 3 dp gives 4.5
        // + 0.5 = 5.0, cast to 5 rather than 4.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * 初始化 ToastSub
     */
    public static void init(final Application app) {

        // A style set by initStyle() before init() is kept; one set after init() does not reach
        // the view and gravity already built here.
        if (sDefaultStyle == null) {
            sDefaultStyle = new ToastBlackStyle();
        }

        // Calling init() again replaces the shared toast with a new one.
        mCusToast = new SupportToast(app);
        mCusToast.setView(createTextView(app.getApplicationContext()));
        mCusToast.setGravity(sDefaultStyle.getGravity(), sDefaultStyle.getXOffset(), sDefaultStyle.getYOffset());
    }

    public static void show(CharSequence text) {
        // Null and an empty String are ignored and nothing is shown.
        if (text == null || text.equals("")) {
            return;
        }

        // Each show replaces the gravity and offsets set from the style in init() with horizontal
        // centre and zero offsets.
        mCusToast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
        mCusToast.setDuration(Toast.LENGTH_SHORT);
        mCusToast.setText(text);
        mCusToast.show();
    }

    /**
     * 显示 Toast
     */
    public static void show(@StringRes int id) {
        // Zero is treated as no resource and skipped; other ids go to setText(int).
        if (id == 0) {
            return;
        }

        mCusToast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
        mCusToast.setDuration(Toast.LENGTH_SHORT);
        mCusToast.setText(id);
        mCusToast.show();
    }


    /**
     * 设置 Toast 显示样式
     */
    public static void initStyle(IToastStyle style) {
        sDefaultStyle = style;
    }

    /**
     * 设置自定义 View
     */
    public static void setView(Context context, int id) {
        if (context == null) {
            return;
        }

        // Inflates with the application context, so the new view holds that context rather than
        // the one passed in.
        if (context != context.getApplicationContext()) {
            context = context.getApplicationContext();
        }

        setView(View.inflate(context, id, null));
    }

    /**
     * 设置自定义 View
     */
    public static void setView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("Views cannot be empty");
        }
        checkToastState();
        if (mCusToast != null) {
            // Drops any pending or showing toast before the view is replaced.
            if (mCusToast instanceof SupportToast) {
                mCusToast.cancel();
            }
            mCusToast.setView(view);
        }
    }
}
