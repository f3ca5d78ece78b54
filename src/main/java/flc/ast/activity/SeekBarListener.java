/*
 * Links a seek bar to a VideoView so that releasing the thumb jumps the video to the chosen point.
 * Type 0 expects a FormatPlayActivity host, and any other value expects a SeeVideoActivity host.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final BaseAc host;

    private final void onSeekChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onSeekProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onSeekStart(SeekBar seekBar) {
    }

    private final void onSeekStop(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no cases, moving the thumb does not move the video while dragging.
        switch (this.type) {
        }
    }

    public SeekBarListener(BaseAc host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking waits until the thumb is released, so the player gets one seek per drag rather
        // than many.
        switch (this.type) {
            case 0:
                FormatPlayActivity formatPlayActivity = (FormatPlayActivity) host;
                // The progress passes straight to seekTo because PlayerPreparedListener set the
                // bar's max to the duration in milliseconds.
                formatPlayActivity.mDataBinding.videoView.seekTo(seekBar.getProgress());
                return;
            default:
                SeeVideoActivity seeVideoActivity = (SeeVideoActivity) host;
                seeVideoActivity.mDataBinding.videoView.seekTo(seekBar.getProgress());
                return;
        }
    }
}
