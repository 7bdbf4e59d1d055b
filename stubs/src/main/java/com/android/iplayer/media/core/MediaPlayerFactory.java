// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.media.core;

import android.content.Context;

/** Makes the built-in MediaPlayer engine. */
public class MediaPlayerFactory {
    private static final MediaPlayerFactory INSTANCE = new MediaPlayerFactory();

    public static MediaPlayerFactory getInstance() {
        return INSTANCE;
    }

    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
