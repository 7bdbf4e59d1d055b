// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.interfaces;

import android.view.View;

import com.android.iplayer.base.AbstractMediaPlayer;

/** The view a VideoPlayer draws the video into. */
public interface IRenderView {
    View getView();

    /** Hands the view's surface to the engine as soon as there is one. */
    void attachMediaPlayer(AbstractMediaPlayer player);

    void setVideoSize(int width, int height);

    /** 0 fits the whole video in the view, 1 fills the view (cropping the video). */
    void setZoomMode(int mode);

    void release();
}
