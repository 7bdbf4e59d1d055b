// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.media.core;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.android.iplayer.base.AbstractMediaPlayer;

import java.io.IOException;

/** The built-in engine: Android's MediaPlayer. */
public class MediaPlayer extends AbstractMediaPlayer {
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();

    public MediaPlayer() {
        player.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) listener.onBufferingUpdate(percent);
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) listener.onInfo(what);
            return true;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError(what, "media error " + what + "/" + extra);
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (listener != null) listener.onVideoSizeChanged(w, h);
        });
    }

    @Override
    public void setDataSource(Context context, String path) throws IOException {
        if (path.startsWith("/")) player.setDataSource(path);
        else player.setDataSource(context, Uri.parse(path));
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }
}
