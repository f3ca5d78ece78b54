/*
 * Holds final references to the format screen's views so screen code reads fields instead of
 * looking views up by id. A concrete subclass supplies every view through the constructor, each
 * field is set exactly once there, and the references then stay tied to that one inflated layout.
 * Adding a view means a new field, a new constructor parameter and an assignment, kept in the same
 * order as the existing ones.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Format conversion screen views, in ascending view-id order: the preview player, its controls and
 * the target-format settings.
 */
public abstract class ActivityFormatPlayBinding extends ViewDataBinding {
    public final ImageView backImage;

    public final ImageView convertView;

    public final ImageView playImage;

    public final RecyclerView recyclerView;

    public final SeekBar seekBar;

    public final TextView bitrateText;

    public final TextView durationText;

    public final TextView frameRateText;

    /**
     * RenameDialog copies this text into its edit box and writes a confirmed, non-empty name back
     * here.
     */
    public final TextView nameText;

    public final TextView fileNameText;

    public final TextView resolutionText;

    public final TextView timeText;

    public final VideoView videoView;

    public ActivityFormatPlayBinding(DataBindingComponent component, View view, ImageView backImage,
            ImageView convertView, ImageView playImage, RecyclerView recyclerView, SeekBar seekBar,
            TextView bitrateText, TextView durationText, TextView frameRateText, TextView nameText,
            TextView fileNameText, TextView resolutionText, TextView timeText, VideoView videoView) {
        // Casting to Object selects the ViewDataBinding constructor that takes the component as
        // Object; 0 is the count of observed local fields, so no data change ever redraws these
        // views.
        super((Object) component, view, 0);
        this.backImage = backImage;
        this.convertView = convertView;
        this.playImage = playImage;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.bitrateText = bitrateText;
        this.durationText = durationText;
        this.frameRateText = frameRateText;
        this.nameText = nameText;
        this.fileNameText = fileNameText;
        this.resolutionText = resolutionText;
        this.timeText = timeText;
        this.videoView = videoView;
    }
}
