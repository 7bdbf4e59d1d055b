// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

/** A big play button in the middle while the video is paused; a tap on it plays. */
public class ControlGestureView extends BaseControlWidget {
    private final TextView play;

    public ControlGestureView(Context context) {
        super(context);
        play = new TextView(context);
        play.setText("\u25B6");
        play.setTextSize(36);
        play.setTextColor(0xFFFFFFFF);
        play.setVisibility(View.GONE);
        play.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.play();
        });
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        boolean paused = state == PlayerState.STATE_PAUSE || state == PlayerState.STATE_ON_PAUSE;
        play.setVisibility(paused ? View.VISIBLE : View.GONE);
    }
}
