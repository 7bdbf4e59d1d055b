package com.brivinix.app.framework.widget.toast;

import android.app.Application;

/** Shows and cancels a BaseToast through the platform toast. */
final class ToastHelper {

    private final BaseToast mToast;

    ToastHelper(BaseToast toast, Application app) {
        mToast = toast;
    }

    void show() {
        mToast.showNow();
    }

    void cancel() {
        mToast.cancelNow();
    }
}
