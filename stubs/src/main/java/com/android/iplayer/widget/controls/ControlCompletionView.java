// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

/** When the video has played to its end: a replay button. */
public class ControlCompletionView extends BaseControlWidget {
    private final TextView replay;

    public ControlCompletionView(Context context) {
        super(context);
        replay = new TextView(context);
        replay.setText("Replay");
        replay.setTextColor(0xFFFFFFFF);
        replay.setBackgroundColor(0x99000000);
        int pad = (int) dp(12);
        replay.setPadding(pad, pad / 2, pad, pad / 2);
        replay.setVisibility(View.GONE);
        replay.setOnClickListener(v -> {
            if (mControlWrapper == null) return;
            mControlWrapper.seekTo(0);
            mControlWrapper.play();
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        replay.setVisibility(state == PlayerState.STATE_COMPLETION ? View.VISIBLE : View.GONE);
    }
}
