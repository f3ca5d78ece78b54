/*
 * Resets the playback display after a video ends, on whichever of two screens the type picks: 0
 * means a FormatPlayActivity host, and any other value means a SeeVideoActivity host. It clears
 * the time label and seek bar, moves the player back near the start, and stops the host's progress
 * timer.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final BaseAc host;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The host is cast without a check, so the type passed to the constructor must match the
        // host's real class, or a ClassCastException is thrown.
        switch (this.type) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                formatPlayActivity.mDataBinding.timeText.setText("00:00");
                formatPlayActivity.mDataBinding.seekBar.setProgress(0);
                mediaPlayer.seekTo(1);
                FormatPlayActivity.stopTimer(formatPlayActivity);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                seeVideoActivity.mDataBinding.tvSeeVideoTime.setText("00:00");
                seeVideoActivity.mDataBinding.sbSeeVideo.setProgress(0);
                mediaPlayer.seekTo(1);
                SeeVideoActivity.stopTimer(seeVideoActivity);
                return;
        }
    }

    public PlayerCompletionListener(BaseAc host, int type) {
        this.type = type;
        this.host = host;
    }
}
