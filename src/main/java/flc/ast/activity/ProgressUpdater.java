package flc.ast.activity;

import com.blankj.utilcode.util.M;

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
                long currentPosition = ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).m.getCurrentPosition();
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).l.setText(M.b(currentPosition, "mm:ss"));
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).e.setProgress(((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).m.getCurrentPosition());
                // Reposts itself every 1000 ms, so it keeps running until it is removed from that
                // handler.
                FormatPlayActivity.getHandler(formatPlayActivity).postDelayed(this, 1000);
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                long currentPosition2 = ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).i.getCurrentPosition();
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).g.setText(M.b(currentPosition2, "mm:ss"));
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).e.setProgress(((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).i.getCurrentPosition());
                SeeVideoActivity.getHandler(seeVideoActivity).postDelayed(this, 1000);
                return;
        }
    }

    public ProgressUpdater(BaseAc baseAc, int i) {
        this.type = i;
        this.host = baseAc;
    }
}
