// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.base;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.model.PlayerState;

/**
 * One part of a VideoController's face (tool bar, function bar, loading, ...). It hears the player's state and
 * progress and may drive the player through the control it is attached to; the target names it for lookups.
 */
public abstract class BaseControlWidget extends FrameLayout {
    protected IVideoPlayerControl mControlWrapper;
    private String target;

    public BaseControlWidget(Context context) {
        super(context);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public void attachControlWrapper(IVideoPlayerControl control) {
        mControlWrapper = control;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    public void onProgress(long currentDuration, long totalDuration) {
    }

    public void onBuffer(int percent) {
    }

    public void onMute(boolean mute) {
    }

    /** The controls are shown (true) or hidden (false) together. */
    public void onVisibility(boolean show) {
    }

    public void setTitle(String title) {
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected static String time(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
