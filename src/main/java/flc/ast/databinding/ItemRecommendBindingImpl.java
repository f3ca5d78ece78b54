/*
 * Recommendation-item binding whose views appear only in an id map; the class evaluates nothing
 * and keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemRecommendBindingImpl extends ItemRecommendBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Cover, name and info ids get slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRecommendCover, 1);
        sViewsWithIds.put(R.id.tvRecommendName, 2);
        sViewsWithIds.put(R.id.tvRecommendInfo, 3);
    }
    
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, each accessing it only
     * under this object's monitor.
     */
    public long mDirtyFlags;
    
    public ItemRecommendBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested only after the flag is set, so hasPendingBindings already returns true when
        // the rebind is asked for.
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view receives a value; the reset is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
