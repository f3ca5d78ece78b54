package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFormatPlayBindingImpl extends ActivityFormatPlayBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        // Indexes run 1 to 14 with no gaps; a view added to the layout needs its own entry here.
        viewIdMap.put(2131362309, 1);
        // This id also appears in the other screens' maps, so it is one shared view id.
        viewIdMap.put(2131361986, 2);
        viewIdMap.put(2131363661, 3);
        viewIdMap.put(2131362311, 4);
        viewIdMap.put(2131363483, 5);
        viewIdMap.put(2131363256, 6);
        viewIdMap.put(2131363478, 7);
        viewIdMap.put(2131363481, 8);
        viewIdMap.put(2131363245, 9);
        viewIdMap.put(2131363480, 10);
        viewIdMap.put(2131363482, 11);
        viewIdMap.put(2131363477, 12);
        viewIdMap.put(2131363479, 13);
        viewIdMap.put(2131362310, 14);
    }

    public ActivityFormatPlayBindingImpl(DataBindingComponent component, View view, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, RecyclerView recyclerView, SeekBar bar, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, VideoView videoView) {
        super(component, view, firstImage, secondImage, thirdImage, recyclerView, bar, firstText, secondText,
                thirdText, fourthText, fifthText, sixthText, seventhText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used; any nonzero value counts as pending.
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
        // Returns true for every id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
