/*
 * Declares a media player contract covering source setup, preparation, transport control, seeking,
 * speed and volume, video output and one listener for events. It also defines shared state, seek
 * mode, info and error codes. Methods declared to throw IllegalStateException may reject calls
 * made while the player is in the wrong state.
 */
package player;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import qp.PlayerListener;

public interface Player {

    int STATE_0 = 0;
    int STATE_1 = 1;
    int SEEK_MODE_0 = 0;
    int SEEK_MODE_1 = 1;
    int SEEK_MODE_2 = 2;
    int SEEK_FLAG_0 = 0;
    int SEEK_FLAG_1 = 1;
    int SEEK_FLAG_3 = 3;

    /**
     * The info codes 701, 702 and 703 equal the values of the same-named constants in Android's
     * MediaPlayer.
     */
    int MEDIA_INFO_BUFFERING_START = 701;

    int MEDIA_INFO_BUFFERING_END = 702;

    int MEDIA_INFO_NETWORK_BANDWIDTH = 703;

    int MEDIA_INFO_10001 = 10001;

    /**
     * These four error codes likewise equal Android MediaPlayer's MEDIA_ERROR values of the same
     * names.
     */
    int MEDIA_ERROR_IO = -1004;

    int MEDIA_ERROR_MALFORMED = -1007;

    int MEDIA_ERROR_UNSUPPORTED = -1010;

    int MEDIA_ERROR_TIMED_OUT = -110;

    /**
     * Each ERROR_ constant holds the negative of the number in its name, so ERROR_10016 is -10016;
     * the run skips 10014 and 10015.
     */
    int ERROR_10000 = -10000;
    int ERROR_10001 = -10001;
    int ERROR_10002 = -10002;
    int ERROR_10003 = -10003;
    int ERROR_10004 = -10004;
    int ERROR_10005 = -10005;
    int ERROR_10006 = -10006;
    int ERROR_10007 = -10007;
    int ERROR_10008 = -10008;
    int ERROR_10009 = -10009;

    int ERROR_10010 = -10010;
    int ERROR_10011 = -10011;
    int ERROR_10012 = -10012;
    int ERROR_10013 = -10013;
    int ERROR_10016 = -10016;
    int ERROR_10017 = -10017;
    int ERROR_10018 = -10018;
    int ERROR_10019 = -10019;

    /**
     * Unlike seekTo, this seek takes an extra boolean alongside the millisecond position.
     */
    void seekWithMode(long msec, boolean flag) throws IllegalStateException;

    void prepareAsync() throws IOException, IllegalStateException;

    /**
     * Sets the left and right channels separately, while setVolume takes one value.
     */
    void setStereoVolume(float leftVolume, float rightVolume);


    void setPlayerListener(PlayerListener playerListener);

    void seekTo(long msec) throws IllegalStateException;

    void setSpeed(float speed);

    int getBuffer();

    void start() ;

    void stop() ;

    void prepare() throws IllegalStateException;

    void setPlaybackRange(long startMs, long endMs);

    void pause() ;

    long getCurrentPosition();

    boolean isPlaying();

    long getDuration();

    void release();

    void reset();

    void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(String path, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    /**
     * Of the three setDataSource forms, only this one does not declare SecurityException.
     */
    void setDataSource(AssetFileDescriptor afd)
            throws IOException, IllegalArgumentException, IllegalStateException;

    void setLooping(boolean looping);

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder sh);

    void setVolume(float volume);

}
