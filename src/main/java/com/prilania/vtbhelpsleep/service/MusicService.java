/*
 * Holds one MediaPlayer, with the playing index and status in static fields so screens can read
 * them through the static getters. A command broadcast picks a song index or changes playback.
 * play resets the player and prepares the song's mp3_url asynchronously; the prepared listener
 * then starts it, sets the status to PLAYING and broadcasts the duration. setStatus is the single
 * place that changes the status, starts or stops the once-a-second progress ticker, and broadcasts
 * the new status. Commands are ignored while SongsCollector is empty, so it must be filled first.
 */
package com.prilania.vtbhelpsleep.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.prilania.commonlibrary.utils.LogUtil;
import com.prilania.vtbhelpsleep.common.SongsCollector;

import java.io.IOException;

/**
 * Plays SongsCollector's songs. Driven only by broadcasts: commands come on
 * "MusicService.ACTTION_CONTROL"; the status goes out on "MusicService.ACTTION_UPDATE" and the
 * duration (content 5) and progress (content 4, about once a second while playing) on
 * "MusicService.PROGRESS".
 */
public class MusicService extends Service {

    private static final int COMMAND_PLAY = 0;
    private static final int COMMAND_PAUSE = 1;
    private static final int COMMAND_RESUME = 3;
    private static final int COMMAND_PREVIOUS = 4;
    private static final int COMMAND_NEXT = 5;
    private static final int COMMAND_SEEK = 11;

    private static final int STATUS_PLAYING = 0;
    private static final int STATUS_PAUSED = 1;
    private static final int STATUS_STOPPED = 2;
    private static final int STATUS_COMPLETED = 3;

    /**
     * Static so the getters work without a reference to the service; onCreate and onDestroy reset
     * the status to STOPPED.
     */
    private static int current_number = 0;
    private static int current_status = STATUS_STOPPED;

    private MediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs on the main looper and reposts itself after each broadcast, so it stops only when play
     * or setStatus removes it.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent("MusicService.PROGRESS");
            intent.putExtra("content", 4);
            intent.putExtra("current_progress", player.getCurrentPosition());
            sendBroadcast(intent);
            handler.postDelayed(this, 1000);
        }
    };

    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The empty check comes first because PREVIOUS and NEXT take the index modulo size,
            // and modulo zero would throw ArithmeticException.
            int size = SongsCollector.size();
            if (size == 0) {
                return;
            }
            // An intent without "command" yields -1, which matches no case and does nothing, as do
            // the values 2 and 6 to 10.
            switch (intent.getIntExtra("command", -1)) {
                case COMMAND_PLAY:
                    play(intent.getIntExtra("number", 0));
                    break;
                case COMMAND_PAUSE:
                    // Pause and resume act only from the matching status, so a pause while stopped
                    // leaves the player untouched.
                    if (current_status == STATUS_PLAYING) {
                        player.pause();
                        setStatus(STATUS_PAUSED);
                    }
                    break;
                case COMMAND_RESUME:
                    if (current_status == STATUS_PAUSED) {
                        player.start();
                        setStatus(STATUS_PLAYING);
                    }
                    break;
                case COMMAND_PREVIOUS:
                    // Adding size before the modulo wraps backwards: with 5 songs and current 0,
                    // (0 - 1 + 5) % 5 = 4, the last song.
                    play((current_number - 1 + size) % size);
                    break;
                case COMMAND_NEXT:
                    // Forward wrap: with 5 songs and current 4, (4 + 1) % 5 = 0.
                    play((current_number + 1) % size);
                    break;
                case COMMAND_SEEK:
                    // Seeking works while playing, paused or completed; seekBar_progress is in
                    // milliseconds, as seekTo expects.
                    if (current_status != STATUS_STOPPED) {
                        player.seekTo(intent.getIntExtra("seekBar_progress", 0));
                    }
                    break;
            }
        }
    };

    public static int getCurrent_number() {
        return current_number;
    }

    public static int getCurrent_status() {
        return current_status;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        current_status = STATUS_STOPPED;
        player = new MediaPlayer();
        // prepareAsync returns at once, and playback begins here when preparation finishes. The
        // duration in milliseconds goes out with content 5 so a progress bar can set its range.
        player.setOnPreparedListener(mp -> {
            mp.start();
            setStatus(STATUS_PLAYING);
            Intent intent = new Intent("MusicService.PROGRESS");
            intent.putExtra("content", 5);
            intent.putExtra("duration", mp.getDuration());
            sendBroadcast(intent);
        });
        // On completion the status becomes COMPLETED, which stops the ticker; the service does not
        // move on to the next song.
        player.setOnCompletionListener(mp -> setStatus(STATUS_COMPLETED));
        registerReceiver(commandReceiver, new IntentFilter("MusicService.ACTTION_CONTROL"));
    }

    private void play(int number) {
        // current_number is set before preparation, so getCurrent_number reports the requested
        // song even if preparation later fails.
        current_number = number;
        // The ticker is stopped before the reset so it never asks a reset player for its position.
        handler.removeCallbacks(progressTicker);
        // reset returns the player to the idle state, where setDataSource is allowed, whatever the
        // previous song was doing.
        player.reset();
        try {
            player.setDataSource(SongsCollector.getSong(number).getMp3_url());
            player.prepareAsync();
        } catch (IOException e) {
            // A data-source error is only logged, and the status keeps its previous value.
            LogUtil.e("MusicService", "cannot play song " + number + ": " + e);
        }
    }

    private void setStatus(int status) {
        current_status = status;
        // Every change removes the ticker and only PLAYING posts it again, so at most one copy is
        // ever queued.
        handler.removeCallbacks(progressTicker);
        if (status == STATUS_PLAYING) {
            handler.post(progressTicker);
        }
        Intent intent = new Intent("MusicService.ACTTION_UPDATE");
        intent.putExtra("status", status);
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; App starts it, and it is reached only
        // through broadcasts.
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps commands from reaching the player after it is released.
        unregisterReceiver(commandReceiver);
        handler.removeCallbacks(progressTicker);
        player.release();
        current_status = STATUS_STOPPED;
        super.onDestroy();
    }
}
