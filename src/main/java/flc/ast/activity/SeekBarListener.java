package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.databinding.ActivitySeeVideoBinding;

/**
 * Only releasing a drag has any effect. Progress changes and the start of a touch do nothing, so
 * the player seeks once on release instead of on every step.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final BaseAc host;

    private final void onSeekChanged(SeekBar seekBar, int i, boolean z) {
    }

    private final void onSeekProgress(SeekBar seekBar, int i, boolean z) {
    }

    private final void onSeekStart(SeekBar seekBar) {
    }

    private final void onSeekStop(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
        }
    }

    public SeekBarListener(BaseAc baseAc, int i) {
        this.type = i;
        this.host = baseAc;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.type;
        BaseAc host = this.host;
        switch (i) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                ((ActivityFormatPlayBinding) formatPlayActivity.mDataBinding).videoView.seekTo(seekBar.getProgress());
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                ((ActivitySeeVideoBinding) seeVideoActivity.mDataBinding).videoView.seekTo(seekBar.getProgress());
                return;
        }
    }
}
