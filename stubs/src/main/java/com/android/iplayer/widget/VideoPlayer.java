// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.MediaPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.view.MediaTextureView;

/**
 * A video view: it plays setDataSource's video through an engine (the listener's, else Android's MediaPlayer)
 * into a render view, with a controller on top, and reports each PlayerState to the controller and listener.
 * onPause/onResume follow the screen; onReset drops the video, onDestroy the player.
 */
public class VideoPlayer extends FrameLayout implements IVideoPlayerControl, AbstractMediaPlayer.Listener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (engine == null || !prepared) return;
            if (controller != null) controller.onProgress(engine.getCurrentPosition(), engine.getDuration());
            if (listener != null) listener.onProgress(engine.getCurrentPosition(), engine.getDuration());
            handler.postDelayed(this, progressInterval);
        }
    };
    private OnPlayerEventListener listener;
    private BaseController controller;
    private AbstractMediaPlayer engine;
    private IRenderView renderView;
    private String dataSource;
    private PlayerState state = PlayerState.STATE_RESET;
    private boolean prepared;
    private boolean loop;
    private boolean mute;
    private boolean landscapeWindowTranslucent;
    private boolean interceptAudioFocus = true;
    private boolean pausedByScreen;
    private int zoomMode;
    private long progressInterval = 1000;
    private int buffer;
    private int videoWidth;
    private int videoHeight;
    private Context parentContext;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }

    // ---- settings -----------------------------------------------------------------------------------

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (engine != null) engine.setLooping(loop);
    }

    /** How often (ms) the controller and listener hear the progress. */
    public void setProgressCallBackSpaceTime(int ms) {
        progressInterval = Math.max(16, ms);
    }

    /** 0 fits the video in the view, 1 fills the view with it. */
    public void setZoomModel(int mode) {
        zoomMode = mode;
        if (renderView != null) renderView.setZoomMode(mode);
    }

    public void setLandscapeWindowTranslucent(boolean translucent) {
        // This stub only stores the flag and nothing here reads it. In the library, it changes how
        // the window looks while the player is in landscape full screen.
        landscapeWindowTranslucent = translucent;
    }

    /** Whether playing takes the audio focus from other apps. */
    public void setInterceptTAudioFocus(boolean intercept) {
        interceptAudioFocus = intercept;
    }

    public void setSoundMute(boolean mute) {
        this.mute = mute;
        applyVolume();
        if (controller != null) controller.onMute(mute);
    }

    /** The screen that holds the player now (null when it lets go of it). */
    public void setParentContext(Context context) {
        // This stub only stores the context and nothing here reads it. In the library, it is used
        // to put the player back on its own screen after full-screen or window mode.
        parentContext = context;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    /** Puts a default VideoController on the player and returns it, to add widgets to. */
    public VideoController initController() {
        VideoController c = new VideoController(getContext());
        setController(c);
        return c;
    }

    public void setController(BaseController controller) {
        if (this.controller != null) {
            this.controller.onDestroy();
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller == null) return;
        if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller.attach(this);
        controller.onCreate();
        controller.onMute(mute);
        controller.onPlayerState(state, "");
    }

    public BaseController getController() {
        return controller;
    }

    // ---- playing ------------------------------------------------------------------------------------

    /** Loads the data source and plays it when ready. */
    public void prepareAsync() {
        releaseEngine();
        if (dataSource == null || dataSource.isEmpty()) {
            setState(PlayerState.STATE_ERROR, "no video to play");
            return;
        }
        AbstractMediaPlayer created = listener == null ? null : listener.createMediaPlayer();
        engine = created != null ? created : MediaPlayerFactory.getInstance().createPlayer(getContext());
        engine.setListener(this);
        engine.setLooping(loop);
        applyVolume();
        IRenderView created2 = listener == null ? null : listener.createRenderView();
        renderView = created2 != null ? created2 : new MediaTextureView(getContext());
        renderView.setZoomMode(zoomMode);
        addView(renderView.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        renderView.attachMediaPlayer(engine);
        setState(PlayerState.STATE_PREPARE, "");
        try {
            engine.setDataSource(getContext(), dataSource);
            engine.prepareAsync();
        } catch (Exception e) {
            onError(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void play() {
        if (engine == null || !prepared) {
            prepareAsync();
            return;
        }
        startEngine();
        setState(PlayerState.STATE_PLAY, "");
    }

    @Override
    public void pause() {
        if (engine == null || !prepared || !engine.isPlaying()) return;
        engine.pause();
        setState(PlayerState.STATE_PAUSE, "");
    }

    @Override
    public void togglePlay() {
        if (isPlaying()) pause();
        else play();
    }

    @Override
    public void seekTo(long msec) {
        if (engine != null && prepared) engine.seekTo(msec);
    }

    /** The screen went away: pauses, to play on in onResume. */
    public void onPause() {
        if (engine == null || !prepared || !engine.isPlaying()) return;
        engine.pause();
        pausedByScreen = true;
        setState(PlayerState.STATE_ON_PAUSE, "");
    }

    /** The screen came back: plays on if onPause paused it. */
    public void onResume() {
        if (!pausedByScreen || engine == null || !prepared) return;
        pausedByScreen = false;
        startEngine();
        setState(PlayerState.STATE_ON_PLAY, "");
    }

    /** Stops and drops the video (the player can take another). */
    public void onReset() {
        releaseEngine();
        if (controller != null) controller.onReset();
        setState(PlayerState.STATE_RESET, "");
    }

    /** Ends the player: the video, the controller and the listener go. */
    public void onDestroy() {
        releaseEngine();
        setState(PlayerState.STATE_DESTROY, "");
        setController(null);
        listener = null;
    }

    /** True when a back press may close the screen (this player has no full-screen or window mode to leave). */
    public boolean isBackPressed() {
        // This stub always returns true. In the library, a player in full-screen or window mode
        // leaves that mode first and returns false, so the screen is not closed.
        return true;
    }

    @Override
    public boolean isPlaying() {
        return engine != null && prepared && engine.isPlaying();
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void toggleMute() {
        setSoundMute(!mute);
    }

    @Override
    public long getDuration() {
        return engine != null && prepared ? engine.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return engine != null && prepared ? engine.getCurrentPosition() : 0;
    }

    /** The loaded share of the video, in percent. */
    public int getBuffer() {
        return buffer;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    // ---- the engine's reports -------------------------------------------------------------------------

    @Override
    public void onPrepared() {
        prepared = true;
        setState(PlayerState.STATE_START, "");
        startEngine();
        setState(PlayerState.STATE_PLAY, "");
    }

    @Override
    public void onCompletion() {
        handler.removeCallbacks(progress);
        if (controller != null) controller.onProgress(getDuration(), getDuration());
        setState(PlayerState.STATE_COMPLETION, "");
    }

    @Override
    public void onBufferingUpdate(int percent) {
        buffer = percent;
        if (controller != null) controller.onBuffer(percent);
    }

    @Override
    public void onInfo(int what) {
        if (what == 701) setState(PlayerState.STATE_BUFFER, "");
        else if (what == 702 && isPlaying()) setState(PlayerState.STATE_PLAY, "");
    }

    @Override
    public void onError(int what, String message) {
        handler.removeCallbacks(progress);
        prepared = false;
        setState(PlayerState.STATE_ERROR, message);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        if (renderView != null) renderView.setVideoSize(width, height);
    }

    // ---- inside -------------------------------------------------------------------------------------

    private void startEngine() {
        if (interceptAudioFocus) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) audio.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        engine.start();
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void applyVolume() {
        if (engine != null) engine.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    private void releaseEngine() {
        handler.removeCallbacks(progress);
        pausedByScreen = false;
        prepared = false;
        buffer = 0;
        if (engine != null) {
            engine.setListener(null);
            try {
                engine.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            engine.release();
            engine = null;
        }
        if (renderView != null) {
            renderView.release();
            removeView(renderView.getView());
            renderView = null;
        }
    }

    private void setState(PlayerState state, String message) {
        this.state = state;
        if (controller != null) controller.onPlayerState(state, message);
        if (listener != null) listener.onPlayerState(state, message);
    }
}
