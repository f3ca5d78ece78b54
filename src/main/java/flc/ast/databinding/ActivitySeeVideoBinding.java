/*
 * Final references to the local video player's views, passed in once by a concrete subclass. A
 * VideoView does the playback, and a SeekBar with two TextViews sits beside it for position
 * display; four ImageViews serve as tap targets. The fields never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Local video player views, in ascending view-id order.
 */
public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
    public final ImageView ivSeeVideoBack;

    public final ImageView ivSeeVideoCc;

    public final ImageView ivSeeVideoPlay;

    public final ImageView ivSeeVideoShare;

    /**
     * A SeekBar's max is 100 unless the layout or code sets another, so millisecond positions must
     * be scaled or max set to the duration.
     */
    public final SeekBar sbSeeVideo;

    public final TextView tvSeeVideoDuration;

    public final TextView tvSeeVideoTime;

    public final TextView tvSeeVideoTitle;

    /**
     * Same view type as in the format screen's binding, so playback code written against VideoView
     * works for both.
     */
    public final VideoView videoView;

    public ActivitySeeVideoBinding(DataBindingComponent component, View view, ImageView ivSeeVideoBack,
            ImageView ivSeeVideoCc, ImageView ivSeeVideoPlay, ImageView ivSeeVideoShare, SeekBar sbSeeVideo,
            TextView tvSeeVideoDuration, TextView tvSeeVideoTime, TextView tvSeeVideoTitle,
            VideoView videoView) {
        super((Object) component, view, 0);
        this.ivSeeVideoBack = ivSeeVideoBack;
        this.ivSeeVideoCc = ivSeeVideoCc;
        this.ivSeeVideoPlay = ivSeeVideoPlay;
        this.ivSeeVideoShare = ivSeeVideoShare;
        this.sbSeeVideo = sbSeeVideo;
        this.tvSeeVideoDuration = tvSeeVideoDuration;
        this.tvSeeVideoTime = tvSeeVideoTime;
        this.tvSeeVideoTitle = tvSeeVideoTitle;
        this.videoView = videoView;
    }
}
