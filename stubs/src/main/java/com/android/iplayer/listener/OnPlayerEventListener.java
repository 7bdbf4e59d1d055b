// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.model.PlayerState;

/**
 * The app's hooks into a VideoPlayer: the engine and the render view it should use (null: the built-in
 * MediaPlayer engine and MediaTextureView), the states it goes through and its progress while it plays.
 */
public abstract class OnPlayerEventListener {
    public AbstractMediaPlayer createMediaPlayer() {
        return null;
    }

    public IRenderView createRenderView() {
        return null;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    public void onProgress(long currentDuration, long totalDuration) {
    }
}
