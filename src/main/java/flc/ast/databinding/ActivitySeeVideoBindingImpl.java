package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        // Nine entries with indexes 1 to 9; keep indexes unique when adding views.
        viewIdMap.put(2131362333, 1);
        viewIdMap.put(2131363509, 2);
        viewIdMap.put(2131362336, 3);
        // This id is also in the format-play map, at index 3 there and 4 here.
        viewIdMap.put(2131363661, 4);
        viewIdMap.put(2131362335, 5);
        viewIdMap.put(2131363508, 6);
        viewIdMap.put(2131363258, 7);
        viewIdMap.put(2131363507, 8);
        viewIdMap.put(2131362334, 9);
    }

    public ActivitySeeVideoBindingImpl(DataBindingComponent component, View view, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, SeekBar bar, TextView firstText,
            TextView secondText, TextView thirdText, VideoView videoView) {
        super(component, view, firstImage, secondImage, thirdImage, fourthImage, bar, firstText, secondText,
                thirdText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the only value set.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock, so a concurrent executeBindings cannot race the read.
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag completes the pass.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
