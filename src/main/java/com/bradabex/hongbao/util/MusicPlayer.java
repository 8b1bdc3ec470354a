/*
 * Keeps one lazily created MediaPlayer for the process: play drops any earlier player and prepares
 * a new one in the background, and the prepared callback starts it. pause, resume and release then
 * act on whichever player is current, and notifyState tells stateListener about each change.
 */
package com.bradabex.hongbao.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one music player of the app (sleep music): plays a path or URL once prepared, and pauses,
 * resumes and releases it. stateListener hears each start and pause.
 */
public class MusicPlayer {

    public interface StateListener {
        void onPlayStateChanged(boolean playing);
    }

    private static MusicPlayer instance;

    public MediaPlayer mediaPlayer;
    public StateListener stateListener;
    /**
     * True only from the prepared callback until the next release, so resume cannot start a player
     * that is still preparing.
     */
    private boolean prepared;

    private MusicPlayer() {
    }

    public static synchronized MusicPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void play(String path, StateListener listener) {
        stateListener = listener;
        // Releasing first also clears prepared, so a second play never leaves two players
        // sounding.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            notifyState(true);
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A bad path or a player in the wrong state stops preparation; the listener hears
            // false and later resume calls do nothing.
            notifyState(false);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            notifyState(false);
        }
    }

    public void resume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            notifyState(true);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    private void notifyState(boolean playing) {
        if (stateListener != null) {
            stateListener.onPlayStateChanged(playing);
        }
    }
}
