// Stand-in for the iPlayer library (com.android.iplayer), which no registry here serves.
package com.android.iplayer.widget.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;

/** A TextureView that shows the video, sized to the video's aspect ratio (fitted or filling). */
public class MediaTextureView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {
    private AbstractMediaPlayer player;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private int zoomMode;

    public MediaTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attachMediaPlayer(AbstractMediaPlayer player) {
        this.player = player;
        if (player != null && surface != null) player.setSurface(surface);
    }

    @Override
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    public void setZoomMode(int mode) {
        zoomMode = mode;
        requestLayout();
    }

    @Override
    public void release() {
        if (surface != null) surface.release();
        surface = null;
        player = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(videoWidth, widthMeasureSpec);
        int h = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0) {
            boolean wider = (long) videoWidth * h > (long) w * videoHeight;
            // fit: shrink the side that overflows; fill: grow the side that falls short
            if (wider == (zoomMode == 0)) h = (int) ((long) w * videoHeight / videoWidth);
            else w = (int) ((long) h * videoWidth / videoHeight);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) player.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
