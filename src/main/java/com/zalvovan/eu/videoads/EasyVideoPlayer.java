/*
 * Wraps one MediaPlayer in a view that holds a SurfaceView. The surface callbacks attach and
 * detach the player's display, and start sets the source and prepares it asynchronously. The
 * MediaPlayer listeners, all set to this view, start playback once prepared and forward each event
 * to the callback. setSource and setCallback must come before start, and the player is released
 * when the view leaves the window.
 */
package com.zalvovan.eu.videoads;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/** Plays a Uri with MediaPlayer on a surface, reporting each step to its EasyVideoCallback. */
public class EasyVideoPlayer extends FrameLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Created with the view and released in onDetachedFromWindow; after that it cannot play again.
     */
    private final MediaPlayer player = new MediaPlayer();
    private Uri source;
    private EasyVideoCallback callback;

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnBufferingUpdateListener(this);
    }

    public void setSource(Uri source) {
        this.source = source;
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /** Prepares the source; playback starts once it is prepared. */
    public void start() {
        try {
            player.setDataSource(getContext(), source);
            callback.onPreparing(this);
            // prepareAsync returns at once; onPrepared follows when the media is ready, or onError
            // if it is not.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            callback.onError(this, e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        callback.onPrepared(this);
        // The callback hears onPrepared before playback starts and onStarted after it.
        mediaPlayer.start();
        callback.onStarted(this);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        callback.onCompletion(this);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        callback.onError(this, new Exception("MediaPlayer error " + what + " (" + extra + ")"));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        callback.onBuffering(percent);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is gone, so the player must stop drawing to it.
        player.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.release();
    }
}
