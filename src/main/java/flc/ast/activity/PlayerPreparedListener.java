package flc.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.databinding.ActivitySeeVideoBinding;

/**
 * When playback is prepared, resets the elapsed label, sizes the seek bar to the duration, shows
 * the total length, and starts the per-second updater.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final BaseAc host;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.type;
        BaseAc host = this.host;
        switch (i) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).timeText.setText("00:00");
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).seekBar.setMax(mediaPlayer.getDuration());
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).durationText.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                // The timer starts only after the max is set, so progress updates never arrive
                // before the bar has its range.
                FormatPlayActivity.startTimer(formatPlayActivity);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).tvSeeVideoTime.setText("00:00");
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).sbSeeVideo.setMax(mediaPlayer.getDuration());
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).tvSeeVideoDuration.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                SeeVideoActivity.startTimer(seeVideoActivity);
                return;
        }
    }

    public PlayerPreparedListener(BaseAc baseAc, int i) {
        this.type = i;
        this.host = baseAc;
    }
}
