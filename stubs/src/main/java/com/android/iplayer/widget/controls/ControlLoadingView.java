// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

/** A spinner while the video loads or buffers. */
public class ControlLoadingView extends BaseControlWidget {
    private final ProgressBar spinner;

    public ControlLoadingView(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        boolean loading = state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_BUFFER;
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
