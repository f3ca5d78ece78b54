/*
 * Actor-item binding whose only state is a dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings sets it back to 0 without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemActorListBindingImpl extends ItemActorListBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Two ids, R.id.ivActorAvatar as slot 1 and R.id.tvActorName as 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivActorAvatar, 1);
        sViewsWithIds.put(R.id.tvActorName, 2);
    }
    
    public long mDirtyFlags;
    
    public ItemActorListBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The observable-field count comes from the caller unchanged; onFieldChange still ignores
        // every field.
        super(bindingComponent, root, localFieldCount);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
            // Clearing under the lock keeps this write ordered with the write of 1 in
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
