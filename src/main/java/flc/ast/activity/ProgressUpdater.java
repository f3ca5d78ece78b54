/*
 * Keeps a playing video's elapsed-time label and seek bar in step with the VideoView, once a
 * second. Type 0 drives a FormatPlayActivity host, and any other value drives a SeeVideoActivity
 * host. The host's handler runs each pass, and each pass schedules the next one.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class ProgressUpdater implements Runnable {
    public final int type;
    public final BaseAc host;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                // The position is in milliseconds and is shown as minutes and seconds: 75000 ms
                // becomes 01:15.
                long currentPosition = formatPlayActivity.mDataBinding.videoView.getCurrentPosition();
                formatPlayActivity.mDataBinding.timeText.setText(TimeUtils.millis2String(currentPosition, "mm:ss"));
                formatPlayActivity.mDataBinding.seekBar.setProgress(formatPlayActivity.mDataBinding.videoView.getCurrentPosition());
                // The runnable re-posts itself, so updates go on every 1000 ms until it is removed
                // from the handler, for example by the host's stopTimer.
                FormatPlayActivity.getHandler(formatPlayActivity).postDelayed(this, 1000);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                long currentPosition2 = seeVideoActivity.mDataBinding.videoView.getCurrentPosition();
                seeVideoActivity.mDataBinding.tvSeeVideoTime.setText(TimeUtils.millis2String(currentPosition2, "mm:ss"));
                seeVideoActivity.mDataBinding.sbSeeVideo.setProgress(seeVideoActivity.mDataBinding.videoView.getCurrentPosition());
                SeeVideoActivity.getHandler(seeVideoActivity).postDelayed(this, 1000);
                return;
        }
    }

    public ProgressUpdater(BaseAc host, int type) {
        this.type = type;
        this.host = host;
    }
}
