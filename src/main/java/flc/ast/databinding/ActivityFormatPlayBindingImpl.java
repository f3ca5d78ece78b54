/*
 * Binds the format play screen, which has no variables, holding its back, play and convert images,
 * VideoView, SeekBar, text fields and target list. invalidateAll sets a pending flag and requests
 * a rebind, hasPendingBindings reports the flag, and executeBindings only clears it because no
 * values flow into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityFormatPlayBindingImpl extends ActivityFormatPlayBinding {

    /**
     * Populated once when the class loads, giving 14 view ids the indexes 1 to 14.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 1 means a rebind is pending and 0 means none. It changes only inside synchronized (this).
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivFormatPlayBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.ivFormatPlayPlay, 4);
        viewIdMap.put(R.id.tvFormatPlayTime, 5);
        viewIdMap.put(R.id.sbFormatPlay, 6);
        viewIdMap.put(R.id.tvFormatPlayDuration, 7);
        viewIdMap.put(R.id.tvFormatPlayOrigin, 8);
        viewIdMap.put(R.id.rvTarget, 9);
        viewIdMap.put(R.id.tvFormatPlayName, 10);
        viewIdMap.put(R.id.tvFormatPlayResolution, 11);
        viewIdMap.put(R.id.tvFormatPlayBitrate, 12);
        viewIdMap.put(R.id.tvFormatPlayFrameRate, 13);
        viewIdMap.put(R.id.ivFormatPlayConvert, 14);
    }

    /**
     * Arguments go to the superclass by position. Several share a type (three ImageViews, six
     * TextViews), so reordering them still compiles but wires the wrong view.
     */
    public ActivityFormatPlayBindingImpl(DataBindingComponent component, View view,
            ImageView backImage, ImageView convertView, ImageView playImage,
            RecyclerView recyclerView, SeekBar seekBar, TextView bitrateText, TextView durationText,
            TextView frameRateText, TextView nameText, TextView fileNameText,
            TextView resolutionText, TextView timeText, VideoView videoView) {
        super(component, view, backImage, convertView, playImage, recyclerView, seekBar,
                bitrateText, durationText, frameRateText, nameText, fileNameText, resolutionText,
                timeText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes the scheduled pass see pending work.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole pass: the flag goes from 1 to 0 and hasPendingBindings turns
        // false.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
