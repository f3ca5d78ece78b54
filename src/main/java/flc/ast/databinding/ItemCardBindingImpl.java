/*
 * Card-item binding that maps a single cover view id and keeps one dirty flag, set by
 * invalidateAll and cleared by executeBindings, with no expressions evaluated between them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemCardBindingImpl extends ItemCardBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Only R.id.ivCardCover is registered, as slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCardCover, 1);
    }
    
    /**
     * This class writes only 1 or 0 here, always under this object's lock.
     */
    public long mDirtyFlags;
    
    public ItemCardBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Any nonzero value counts as pending; this class can only have set it to 1.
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
            mDirtyFlags = 0;
        }
    }
}
