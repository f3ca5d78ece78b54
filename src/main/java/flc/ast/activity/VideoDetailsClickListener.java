/*
 * Handles the two buttons of VideoDetailsActivity's player. Type 0 is the fullscreen button and
 * switches orientation; any other type is the back button, which pauses the video and then runs
 * the activity's back handling.
 */
package flc.ast.activity;

import android.view.View;

public final class VideoDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final VideoDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // resolveByClick uses the OrientationUtils created in initView, so this listener
                // must not fire before that point.
                activity.orientationUtils.resolveByClick();
                return;
            default:
                // The video is paused before going back so it stops at once, before the activity
                // finishes.
                VideoDetailsActivity.getVideoPlayer(activity).onVideoPause();
                activity.onBackPressed();
                return;
        }
    }

    public VideoDetailsClickListener(VideoDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
