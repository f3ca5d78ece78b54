/*
 * Completes the collection screen binding, which carries no variables. invalidateAll marks the
 * binding dirty and asks for a rebind, hasPendingBindings reports that mark, and executeBindings
 * just clears it because nothing has to be copied into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    /**
     * Filled once when the class loads, pairing four view ids with indexes 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings. It is read and written only
     * inside synchronized (this), so a rebind requested from another thread sees a consistent
     * value.
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivCollectionBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.rvCollection, 3);
        viewIdMap.put(R.id.linkEmpty, 4);
    }

    public ActivityCollectionBindingImpl(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView backImage, TextView titleText, RecyclerView recyclerView) {
        super(component, view, rootLayout, backImage, titleText, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marking before requestRebind makes the scheduled pass find work: here
            // hasPendingBindings returns true until executeBindings runs.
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
        // Accepts any id and stores nothing, because this binding keeps no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
