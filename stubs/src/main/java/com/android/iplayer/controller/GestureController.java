// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.controller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.iplayer.base.BaseController;

/**
 * A controller that answers taps: a single tap shows or hides the controls, a double tap plays or pauses
 * (when enabled). While locked, taps only show the controls.
 */
public abstract class GestureController extends BaseController {
    private final GestureDetector detector;
    private boolean doubleTapTogglePlay = true;
    private boolean locked;

    public GestureController(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                GestureController.this.onDoubleTap();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    protected void onSingleTap() {
        if (isControlsShowing() && !locked) {
            stopDelayedRunnable();
            setControlsShowing(false);
        } else {
            setControlsShowing(true);
            if (isPlaying()) startDelayedRunnable();
        }
    }

    protected void onDoubleTap() {
        if (doubleTapTogglePlay && !locked && mVideoPlayerControl != null) mVideoPlayerControl.togglePlay();
    }

    public void setDoubleTapTogglePlayEnabled(boolean enabled) {
        doubleTapTogglePlay = enabled;
    }

    public void setLocker(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
