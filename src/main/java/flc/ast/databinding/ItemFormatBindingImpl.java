/*
 * Format-item binding with one mapped id and one dirty flag; invalidateAll raises the flag and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemFormatBindingImpl extends ItemFormatBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // R.id.tvFormatName is the sole entry, at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFormatName, 1);
    }
    
    /**
     * 1 while a rebind is pending, otherwise 0.
     */
    public long mDirtyFlags;
    
    public ItemFormatBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // No field is observed for change here, whatever count the constructor received.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
