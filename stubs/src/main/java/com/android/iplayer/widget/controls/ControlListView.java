// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

/** For players in a list: a thin progress line at the bottom while the video plays and the controls are hidden. */
public class ControlListView extends BaseControlWidget {
    private final ProgressBar line;
    private boolean controlsShown = true;
    private boolean playing;

    public ControlListView(Context context) {
        super(context);
        line = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        line.setVisibility(View.GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, (int) dp(2), Gravity.BOTTOM));
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        playing = state == PlayerState.STATE_PLAY || state == PlayerState.STATE_ON_PLAY || state == PlayerState.STATE_BUFFER;
        update();
    }

    @Override
    public void onProgress(long currentDuration, long totalDuration) {
        line.setMax((int) totalDuration);
        line.setProgress((int) currentDuration);
    }

    @Override
    public void onVisibility(boolean show) {
        controlsShown = show;
        update();
    }

    private void update() {
        line.setVisibility(playing && !controlsShown ? View.VISIBLE : View.GONE);
    }
}
