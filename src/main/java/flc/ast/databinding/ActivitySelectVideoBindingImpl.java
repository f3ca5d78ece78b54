/*
 * Completes the video selection binding, which has no variables. invalidateAll flags a rebind and
 * requests it, hasPendingBindings reports the flag, and executeBindings clears it since nothing is
 * copied into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    /**
     * Built once at class load, pairing four view ids with indexes 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 1 after invalidateAll, reset to 0 by executeBindings, and touched only inside synchronized
     * (this).
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.backImage, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.rvSelectVideo, 3);
        viewIdMap.put(R.id.selectImage, 4);
    }

    public ActivitySelectVideoBindingImpl(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView backImage, ImageView selectImage, RecyclerView recyclerView) {
        // Positional forwarding: backImage and selectImage are both ImageViews, so swapping them
        // would compile but bind the wrong view.
        super(component, view, rootLayout, backImage, selectImage, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, which makes hasPendingBindings return false afterwards.
            pendingFlags = 0L;
        }
    }
}
