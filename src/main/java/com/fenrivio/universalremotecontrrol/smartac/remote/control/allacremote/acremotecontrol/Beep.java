package com.fenrivio.universalremotecontrrol.smartac.remote.control.allacremote.acremotecontrol;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Each call builds a fresh player; the completion listener releases it once the clip ends.
 * The latest player is then forgotten too, so StopSound never touches a released one.
 */
public class Beep {
    static MediaPlayer mPlayer;

    public static class callback implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
            if (mPlayer == mp) mPlayer = null;
        }
    }

    public static void PlaySound(Context context) {
        mPlayer = MediaPlayer.create(context, R.raw.beep);
        mPlayer.start();
        mPlayer.setLooping(false);
        mPlayer.setOnCompletionListener(new callback());
    }

    /**
     * Only acts while the latest player is still playing; otherwise does nothing.
     */
    public static void StopSound(Context context) {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
