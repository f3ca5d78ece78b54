package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.databinding.ActivitySeeVideoBinding;

/**
 * At the end of playback, resets the elapsed label and seek bar to zero, puts the player back near
 * the start, and stops the updater.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final BaseAc host;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.type;
        BaseAc host = this.host;
        switch (i) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).timeText.setText("00:00");
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).seekBar.setProgress(0);
                mediaPlayer.seekTo(1);
                // Stopping the timer keeps it from writing the final position over the reset
                // label.
                FormatPlayActivity.stopTimer(formatPlayActivity);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).tvSeeVideoTime.setText("00:00");
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).sbSeeVideo.setProgress(0);
                mediaPlayer.seekTo(1);
                SeeVideoActivity.stopTimer(seeVideoActivity);
                return;
        }
    }

    public PlayerCompletionListener(BaseAc baseAc, int i) {
        this.type = i;
        this.host = baseAc;
    }
}
