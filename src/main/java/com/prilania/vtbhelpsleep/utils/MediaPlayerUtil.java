package com.prilania.vtbhelpsleep.utils;

import android.media.MediaPlayer;

import com.prilania.commonlibrary.utils.LogUtil;

import java.io.IOException;

/**
 * One MediaPlayer that plays one url after another with the same listeners.
 */
public class MediaPlayerUtil {

    private MediaPlayer mediaPlayer;

    public MediaPlayerUtil(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    /**
     * Makes the player and prepares url; the prepared listener decides when it starts.
     */
    public void startMusic(String url, MediaPlayer.OnPreparedListener onPrepared,
                           MediaPlayer.OnCompletionListener onCompletion) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        prepare(url);
    }

    public void rePlayMusic() {
        mediaPlayer.start();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pauseMusic() {
        mediaPlayer.pause();
    }

    /** Prepares another url with the listeners given to startMusic. */
    public void next(String url) {
        mediaPlayer.reset();
        prepare(url);
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void prepare(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtil.e("MediaPlayerUtil", "cannot play " + url + ": " + e);
        }
    }
}
