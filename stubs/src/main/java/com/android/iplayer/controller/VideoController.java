// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.model.PlayerState;

import java.util.ArrayList;
import java.util.List;

/**
 * The default controller: a stack of widgets (tool bar, function bar, loading, ...) that it keeps told of the
 * player's state and progress; the controls hide a while after playing starts and show again on pause.
 */
public class VideoController extends GestureController {
    private final List<BaseControlWidget> widgets = new ArrayList<>();

    public VideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /** Adds widgets on top of the ones there. */
    public void addControllerWidget(BaseControlWidget... added) {
        for (BaseControlWidget w : added) {
            if (w == null) continue;
            widgets.add(w);
            addView(w, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            w.attachControlWrapper(mVideoPlayerControl);
            w.onVisibility(isControlsShowing());
        }
    }

    /** The widget whose target is tag, or null. */
    public View findControlWidgetByTag(String tag) {
        for (BaseControlWidget w : widgets) if (tag != null && tag.equals(w.getTarget())) return w;
        return null;
    }

    @Override
    public void attach(IVideoPlayerControl control) {
        super.attach(control);
        for (BaseControlWidget w : widgets) w.attachControlWrapper(control);
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        super.onPlayerState(state, message);
        if (state == PlayerState.STATE_PLAY || state == PlayerState.STATE_ON_PLAY) startDelayedRunnable();
        else if (state == PlayerState.STATE_PAUSE || state == PlayerState.STATE_COMPLETION) {
            stopDelayedRunnable();
            setControlsShowing(true);
        }
        for (BaseControlWidget w : widgets) w.onPlayerState(state, message);
    }

    @Override
    public void onProgress(long currentDuration, long totalDuration) {
        for (BaseControlWidget w : widgets) w.onProgress(currentDuration, totalDuration);
    }

    @Override
    public void onBuffer(int percent) {
        for (BaseControlWidget w : widgets) w.onBuffer(percent);
    }

    @Override
    public void onMute(boolean mute) {
        for (BaseControlWidget w : widgets) w.onMute(mute);
    }

    @Override
    public void setTitle(String title) {
        for (BaseControlWidget w : widgets) w.setTitle(title);
    }

    @Override
    protected void onControlsShowing(boolean show) {
        for (BaseControlWidget w : widgets) w.onVisibility(show);
    }
}
