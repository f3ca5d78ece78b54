/*
 * Concrete home binding with no variables and no expressions; pendingFlags is its only state, and
 * the methods set, test and clear it under the object's lock. invalidateAll marks a rebind as
 * pending and requests one, and executeBindings then just clears the flag without touching any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; read and written only inside synchronized (this).
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.tvHomeCollection, 1);
        viewIdMap.put(R.id.tvHomeMore, 2);
        viewIdMap.put(R.id.flHomeContainer, 3);
        viewIdMap.put(R.id.tvHomeSeries, 4);
        viewIdMap.put(R.id.tvHomeCard, 5);
        viewIdMap.put(R.id.tvHomePlayer, 6);
    }

    public ActivityHomeBindingImpl(DataBindingComponent component, View view, TextView tvHomeCollection,
            TextView tvHomeMore, FrameLayout flHomeContainer, TextView tvHomeSeries, TextView tvHomeCard,
            TextView tvHomePlayer) {
        super(component, view, tvHomeCollection, tvHomeMore, flHomeContainer, tvHomeSeries, tvHomeCard,
                tvHomePlayer);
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
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, as this binding has no variable to hold.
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
