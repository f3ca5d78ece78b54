package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.databinding.ActivitySeeVideoBinding;

/**
 * Repeating task that copies the current play position into the elapsed label and the seek bar.
 * Type 0 serves FormatPlayActivity, and any other type serves SeeVideoActivity.
 */
public final class ProgressUpdater implements Runnable {
    public final int type;
    public final BaseAc host;

    @Override
    public final void run() {
        // host must be the activity class chosen by type, or the cast throws ClassCastException.
        int i = this.type;
        BaseAc host = this.host;
        switch (i) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                long currentPosition = ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).videoView.getCurrentPosition();
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).timeText.setText(TimeUtils.millis2String(currentPosition, "mm:ss"));
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).seekBar.setProgress(((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).videoView.getCurrentPosition());
                // Reposts itself every 1000 ms, so it keeps running until it is removed from that
                // handler.
                FormatPlayActivity.getHandler(formatPlayActivity).postDelayed(this, 1000);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                long currentPosition2 = ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).videoView.getCurrentPosition();
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).tvSeeVideoTime.setText(TimeUtils.millis2String(currentPosition2, "mm:ss"));
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).sbSeeVideo.setProgress(((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).videoView.getCurrentPosition());
                SeeVideoActivity.getHandler(seeVideoActivity).postDelayed(this, 1000);
                return;
        }
    }

    public ProgressUpdater(BaseAc baseAc, int i) {
        this.type = i;
        this.host = baseAc;
    }
}
