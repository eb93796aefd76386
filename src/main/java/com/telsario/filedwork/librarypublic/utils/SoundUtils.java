package com.telsario.filedwork.librarypublic.utils;

import android.media.MediaPlayer;

import com.telsario.filedwork.librarypublic.InitManager;

/**
 * Short sounds (scan beeps).
 */
public class SoundUtils {

    /** Plays a raw sound resource once. */
    public static void playSound(int rawRes) {
        MediaPlayer player = MediaPlayer.create(InitManager.getApplication(), rawRes);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
