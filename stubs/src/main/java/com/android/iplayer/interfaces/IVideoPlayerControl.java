// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.interfaces;

/** What a controller and its widgets may ask of the VideoPlayer they sit on. */
public interface IVideoPlayerControl {
    void play();

    void pause();

    /** Plays when paused, pauses when playing. */
    void togglePlay();

    void seekTo(long msec);

    boolean isPlaying();

    boolean isMute();

    void toggleMute();

    long getDuration();

    long getCurrentPosition();
}
