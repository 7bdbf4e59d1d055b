package com.brivinix.app.framework.widget.toast;

/**
 * Values ToastSub reads when building the toast view: corner radius and paddings are in dp, text
 * size is in px, and max lines applies only when above zero.
 */
public interface IToastStyle {

    /**
     * Toast 在屏幕中的重心
     */
    int getGravity();

    /**
     * 在 X 轴的偏移量
     */
    int getXOffset();

    /**
     * 在 Y 轴的偏移量
     */
    int getYOffset();

    /**
     * Z 轴阴影
     */
    int getZ();

    /**
     * 圆角半径
     */
    int getCornerRadius();

    /**
     * 左内边距
     */
    int getPaddingLeft();

    /**
     * 上内边距
     */
    int getPaddingTop();

    /**
     * 右内边距
     */
    int getPaddingRight();

    /**
     * 底内边距
     */
    int getPaddingBottom();

    /**
     * 背景色
     */
    int getBackgroundColor();

    /**
     * 文本颜色
     */
    int getTextColor();

    /**
     * 文本大小
     */
    float getTextSize();

    /**
     * 文本最大行数
     */
    int getMaxLines();
}
