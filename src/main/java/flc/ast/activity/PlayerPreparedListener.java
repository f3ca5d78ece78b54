/*
 * Fills in a video screen's time display once the MediaPlayer is ready, then starts that screen's
 * progress timer. Type 0 expects a FormatPlayActivity host, and any other value expects a
 * SeeVideoActivity host. It pairs with PlayerCompletionListener, which stops the same timer.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final BaseAc host;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                formatPlayActivity.mDataBinding.timeText.setText("00:00");
                // The seek bar's maximum is the duration in milliseconds, so progress values later
                // taken from getCurrentPosition use the same unit. For example, a 95000 ms clip
                // gives max 95000 and a duration label of 01:35.
                formatPlayActivity.mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                formatPlayActivity.mDataBinding.durationText.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                // The timer starts only after the max is set, so the first progress update already
                // fits the bar's range.
                FormatPlayActivity.startTimer(formatPlayActivity);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                seeVideoActivity.mDataBinding.tvSeeVideoTime.setText("00:00");
                seeVideoActivity.mDataBinding.sbSeeVideo.setMax(mediaPlayer.getDuration());
                seeVideoActivity.mDataBinding.tvSeeVideoDuration.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                SeeVideoActivity.startTimer(seeVideoActivity);
                return;
        }
    }

    public PlayerPreparedListener(BaseAc host, int type) {
        this.type = type;
        this.host = host;
    }
}
