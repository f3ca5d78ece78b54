/*
 * Handles a playback failure in SeeVideoActivity by stopping the video, showing an error toast and
 * closing the screen.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

public final class SeeVideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SeeVideoActivity activity;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        activity.mDataBinding.videoView.stopPlayback();
        ToastUtils.showShort(R.string.exception_video);
        activity.finish();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // OnCompletionListener.
        return true;
    }

    public SeeVideoErrorListener(SeeVideoActivity activity) {
        this.activity = activity;
    }
}
