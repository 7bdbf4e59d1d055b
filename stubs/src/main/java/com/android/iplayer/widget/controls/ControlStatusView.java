// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;

/** When playing fails: the reason and a tap to try again. */
public class ControlStatusView extends BaseControlWidget {
    private final TextView status;

    public ControlStatusView(Context context) {
        super(context);
        status = new TextView(context);
        status.setTextColor(0xFFFFFFFF);
        status.setBackgroundColor(0x99000000);
        status.setGravity(Gravity.CENTER);
        int pad = (int) dp(12);
        status.setPadding(pad, pad / 2, pad, pad / 2);
        status.setVisibility(View.GONE);
        status.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.play();
        });
        addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        if (state == PlayerState.STATE_ERROR) {
            status.setText("Playback failed" + (message == null || message.isEmpty() ? "" : ": " + message) + "\nTap to retry");
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
