// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.base;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;

/** A playback engine that a VideoPlayer drives; it reports back through its Listener on the main thread. */
public abstract class AbstractMediaPlayer {
    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onBufferingUpdate(int percent);

        /** what: 701 buffering starts, 702 buffering ends, 3 the first frame is shown. */
        void onInfo(int what);

        void onError(int what, String message);

        void onVideoSizeChanged(int width, int height);
    }

    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(Context context, String path) throws IOException;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void reset();

    public abstract void release();

    public abstract void seekTo(long msec);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float left, float right);

    public abstract void setSurface(Surface surface);
}
