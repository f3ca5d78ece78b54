package flc.ast.activity;

import android.view.View;

/**
 * Type 0 toggles fullscreen orientation. Any other type pauses the player and leaves through
 * onBackPressed, so the back result and callback detach still happen.
 */
public final class VideoDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final VideoDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VideoDetailsActivity videoDetailsActivity = this.activity;
        switch (i) {
            case 0:
                videoDetailsActivity.orientationUtils.resolveByClick();
                return;
            default:
                VideoDetailsActivity.getVideoPlayer(videoDetailsActivity).onVideoPause();
                videoDetailsActivity.onBackPressed();
                return;
        }
    }

    public VideoDetailsClickListener(VideoDetailsActivity videoDetailsActivity, int i) {
        this.type = i;
        this.activity = videoDetailsActivity;
    }
}
