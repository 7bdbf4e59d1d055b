// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.model;

/** The states a VideoPlayer reports to its controller, widgets and listener. */
public enum PlayerState {
    /** Reset: nothing loaded. */
    STATE_RESET,
    /** Loading the source. */
    STATE_PREPARE,
    /** Waiting for data while playing. */
    STATE_BUFFER,
    /** The first frame is about to show. */
    STATE_START,
    /** Playing. */
    STATE_PLAY,
    /** Playing again after the screen came back (onResume). */
    STATE_ON_PLAY,
    /** Paused by the user or the app. */
    STATE_PAUSE,
    /** Paused because the screen went away (onPause). */
    STATE_ON_PAUSE,
    /** On a mobile network. */
    STATE_MOBILE,
    STATE_STOP,
    STATE_COMPLETION,
    STATE_ERROR,
    STATE_DESTROY
}
