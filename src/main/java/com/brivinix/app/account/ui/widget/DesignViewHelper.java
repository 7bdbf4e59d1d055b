/*
 * Shifts an AppBarLayout's vertical offset inside a CoordinatorLayout by reflectively calling a
 * non-public method of the Material header behavior, so the bar can be moved without a scroll
 * gesture. Any lookup or invocation failure is printed and swallowed.
 */
package com.brivinix.app.account.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

import logging.Logger;

public class DesignViewHelper {

    /**
     * Moves the app bar to the given offset by calling the hidden
     * setHeaderTopBottomOffset of its behavior through reflection.
     */
    public static void setAppBarLayoutOffset(AppBarLayout layout, int offset) {
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        // A layout whose params are not CoordinatorLayout params has no behavior to drive, so the
        // call silently does nothing.
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) lp;
            try {
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                Logger.l(" current behaveir: " + behavior);
                // The method is resolved on HeaderBehavior, so invoke only succeeds when the
                // attached behavior is an instance of that class; otherwise the exception lands in
                // the catch.
                Class<?> clazz = Class.forName("com.google.android.material.appbar.HeaderBehavior");
                Method method = clazz.getDeclaredMethod("setHeaderTopBottomOffset", CoordinatorLayout.class, View.class, int.class);
                method.setAccessible(true);
                Object result = method.invoke(behavior, layout.getParent(), layout, Integer.valueOf(offset));
                Logger.l(" current behaveir invoke: " + result);
            }catch (Exception e) {
                // Every exception ends here, leaving the app bar at its previous offset.
                e.printStackTrace();
            }
        }
    }
}
