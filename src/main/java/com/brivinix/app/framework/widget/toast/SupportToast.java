/*
 * Delays and merges toast display on the main thread: show() drops any pending display and posts a
 * new one 300 ms later, so rapid calls show only once. run() then copies the current text into the
 * message view and hands display to ToastHelper, and cancel() drops a pending display before
 * cancelling through the helper.
 */
package com.brivinix.app.framework.widget.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

final class SupportToast extends BaseToast implements Runnable {

    /**
     * 延迟显示时间
     */
    private static final int SHOW_DELAY_MILLIS = 300;

    /**
     * Bound to the main looper, so run() touches views on the UI thread whichever thread calls
     * show().
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ToastHelper mToastHelper;

    public SupportToast(Application app) {
        super(app);
        mToastHelper = new ToastHelper(this, app);
    }


    @Override
    public void show() {
        // 避免重复显示 Toast
        getHandler().removeCallbacks(this);
        getHandler().postDelayed(this, SHOW_DELAY_MILLIS);
    }

    @Override
    public void cancel() {
        // 避免重复显示 Toast
        getHandler().removeCallbacks(this);
        mToastHelper.cancel();
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void run() {
        getMessageView().setText(getText());
        mToastHelper.show();
    }
}
