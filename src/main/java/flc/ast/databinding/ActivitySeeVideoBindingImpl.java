/*
 * Binds the video viewing screen, which carries no variables, holding back, share, play and
 * caption images, the VideoView, SeekBar and time texts. invalidateAll records pending work and
 * requests a rebind, hasPendingBindings checks that record, and executeBindings erases it without
 * changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

    /**
     * Filled once when the class loads, matching nine view ids with indexes 1 to 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, and is guarded by synchronized
     * (this) every time.
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivSeeVideoBack, 1);
        viewIdMap.put(R.id.tvSeeVideoTitle, 2);
        viewIdMap.put(R.id.ivSeeVideoShare, 3);
        viewIdMap.put(R.id.videoView, 4);
        viewIdMap.put(R.id.ivSeeVideoPlay, 5);
        viewIdMap.put(R.id.tvSeeVideoTime, 6);
        viewIdMap.put(R.id.sbSeeVideo, 7);
        viewIdMap.put(R.id.tvSeeVideoDuration, 8);
        viewIdMap.put(R.id.ivSeeVideoCc, 9);
    }

    /**
     * The superclass takes these positionally. There are four ImageViews and three TextViews, so a
     * swap among same-typed arguments compiles but misroutes views.
     */
    public ActivitySeeVideoBindingImpl(DataBindingComponent component, View view,
            ImageView ivSeeVideoBack, ImageView ivSeeVideoCc, ImageView ivSeeVideoPlay,
            ImageView ivSeeVideoShare, SeekBar sbSeeVideo, TextView tvSeeVideoDuration,
            TextView tvSeeVideoTime, TextView tvSeeVideoTitle, VideoView videoView) {
        super(component, view, ivSeeVideoBack, ivSeeVideoCc, ivSeeVideoPlay, ivSeeVideoShare,
                sbSeeVideo, tvSeeVideoDuration, tvSeeVideoTime, tvSeeVideoTitle, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind lets the queued pass see that work is pending.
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
        // Every id is accepted and none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any field, since none are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only effect is resetting the flag, for example 1 to 0.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
