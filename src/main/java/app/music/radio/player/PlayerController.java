/*
 * Holds at most one MediaPlayer at a time: play releases the previous one, creates a new one for
 * the station's URL and prepares it asynchronously. The prepared listener calls start, so playback
 * begins only later, on the player's callback.
 */
package app.music.radio.player;

import android.media.MediaPlayer;

import java.io.IOException;

import app.music.radio.model.RadioStation;

/**
 * Streams one station at a time; playing another releases the previous stream.
 */
public final class PlayerController {
    public MediaPlayer mediaPlayer;

    public void play(RadioStation station) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = new MediaPlayer();
        try {
            this.mediaPlayer.setDataSource(station.getUrl());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot play " + station.getUrl(), e);
        }
        this.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        this.mediaPlayer.prepareAsync();
    }
}
