// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.model.PlayerState;

/**
 * The face of a VideoPlayer: it inflates getLayoutId() (0: none), hears the player's state, progress, buffer
 * and mute changes, and shows its controls, hiding them again a while after startDelayedRunnable().
 */
public abstract class BaseController extends FrameLayout {
    /** A Handler on a given looper, for controllers that time their own messages. */
    public static class ExHandler extends Handler {
        public ExHandler(Looper looper) {
            super(looper);
        }
    }

    protected static final long HIDE_DELAY_MS = 5000;

    protected IVideoPlayerControl mVideoPlayerControl;
    /** True once the video has played to its end (until it plays again). */
    protected boolean isCompletion;
    private boolean listPlayerMode;
    private boolean controlsShowing = true;
    private final Runnable hideControls = () -> setControlsShowing(false);
    private boolean viewsReady;

    public BaseController(Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    /** Finds the views of the inflated layout. */
    protected void initViews() {
    }

    /** Puts the controller on a player; the first time, inflates the layout and finds its views. */
    public void attach(IVideoPlayerControl control) {
        mVideoPlayerControl = control;
        if (!viewsReady) {
            viewsReady = true;
            int layout = getLayoutId();
            if (layout != 0) LayoutInflater.from(getContext()).inflate(layout, this, true);
            initViews();
        }
    }

    /** The controller was put on a player. */
    public void onCreate() {
    }

    /** The player is destroyed or drops this controller. */
    public void onDestroy() {
        stopDelayedRunnable();
    }

    public void onPlayerState(PlayerState state, String message) {
        isCompletion = state == PlayerState.STATE_COMPLETION;
    }

    public void onProgress(long currentDuration, long totalDuration) {
    }

    public void onBuffer(int percent) {
    }

    public void onMute(boolean mute) {
    }

    /** The player went back to no source. */
    public void onReset() {
        isCompletion = false;
    }

    public void setTitle(String title) {
    }

    public void setListPlayerMode(boolean listPlayerMode) {
        this.listPlayerMode = listPlayerMode;
    }

    public boolean isListPlayerMode() {
        return listPlayerMode;
    }

    public boolean isPlaying() {
        return mVideoPlayerControl != null && mVideoPlayerControl.isPlaying();
    }

    public long getDuration() {
        return mVideoPlayerControl == null ? 0 : mVideoPlayerControl.getDuration();
    }

    public long getCurrentPosition() {
        return mVideoPlayerControl == null ? 0 : mVideoPlayerControl.getCurrentPosition();
    }

    /** Hides the controls after a while. */
    protected void startDelayedRunnable() {
        removeCallbacks(hideControls);
        postDelayed(hideControls, HIDE_DELAY_MS);
    }

    protected void stopDelayedRunnable() {
        removeCallbacks(hideControls);
    }

    protected void reStartDelayedRunnable() {
        stopDelayedRunnable();
        startDelayedRunnable();
    }

    public boolean isControlsShowing() {
        return controlsShowing;
    }

    /** Shows or hides the controls. */
    public void setControlsShowing(boolean show) {
        controlsShowing = show;
        onControlsShowing(show);
    }

    protected void onControlsShowing(boolean show) {
    }
}
