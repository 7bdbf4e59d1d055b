// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

/**
 * The bottom bar: play/pause, the time, a seek bar and the sound switch; while the controls are hidden a thin
 * progress line can stay at the bottom.
 */
public class ControlFunctionBarView extends BaseControlWidget {
    private final LinearLayout bar;
    private final TextView playPause;
    private final TextView current;
    private final TextView total;
    private final SeekBar seek;
    private final TextView sound;
    private final ProgressBar line;
    private boolean showBottomProgress;
    private boolean dragging;

    public ControlFunctionBarView(Context context) {
        super(context);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        int pad = (int) dp(8);
        bar.setPadding(pad, pad, pad, pad);
        // This stub shows text labels here and in the sound switch, where the library's bar shows
        // icons.
        playPause = label(context, "Play");
        playPause.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        current = label(context, time(0));
        total = label(context, time(0));
        seek = new SeekBar(context);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) current.setText(time(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                if (mControlWrapper != null) mControlWrapper.seekTo(bar.getProgress());
            }
        });
        sound = label(context, "Sound");
        sound.setVisibility(View.GONE);
        sound.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.toggleMute();
        });
        bar.addView(playPause);
        bar.addView(current);
        bar.addView(seek, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(total);
        bar.addView(sound);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        line = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        line.setVisibility(View.GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, (int) dp(2), Gravity.BOTTOM));
    }

    private TextView label(Context context, String text) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(0xFFFFFFFF);
        v.setPadding((int) dp(6), 0, (int) dp(6), 0);
        return v;
    }

    /** Shows the sound switch, and mutes the player or not. */
    public void showSoundMute(boolean show, boolean mute) {
        sound.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mControlWrapper != null && mControlWrapper.isMute() != mute) mControlWrapper.toggleMute();
        onMute(mute);
    }

    /** Keeps a thin progress line at the bottom while the controls are hidden. */
    public void showBottomProgress(boolean show) {
        showBottomProgress = show;
        line.setVisibility(show && bar.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        boolean playing = state == PlayerState.STATE_PLAY || state == PlayerState.STATE_ON_PLAY
                || state == PlayerState.STATE_START || state == PlayerState.STATE_BUFFER;
        playPause.setText(playing ? "Pause" : "Play");
        if (state == PlayerState.STATE_RESET) onProgress(0, 0);
    }

    @Override
    public void onProgress(long currentDuration, long totalDuration) {
        if (dragging) return;
        seek.setMax((int) totalDuration);
        seek.setProgress((int) currentDuration);
        line.setMax((int) totalDuration);
        line.setProgress((int) currentDuration);
        current.setText(time(currentDuration));
        total.setText(time(totalDuration));
    }

    @Override
    public void onBuffer(int percent) {
        seek.setSecondaryProgress(seek.getMax() * percent / 100);
    }

    @Override
    public void onMute(boolean mute) {
        sound.setText(mute ? "Muted" : "Sound");
    }

    @Override
    public void onVisibility(boolean show) {
        bar.setVisibility(show ? View.VISIBLE : View.GONE);
        line.setVisibility(showBottomProgress && !show ? View.VISIBLE : View.GONE);
    }
}
