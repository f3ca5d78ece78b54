/*
 * Video-selection item binding that forwards its container to the base class, maps one image id,
 * and tracks only a pending-rebind flag; invalidateAll sets it before requesting a rebind and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkFrameLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.ivSelectVideoImg is the only entry, at slot 1.
        sViewsWithIds.put(R.id.ivSelectVideoImg, 1);
    }
    
    /**
     * 0 when clean, 1 when dirty.
     */
    public long mDirtyFlags;
    
    public ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root,
        StkFrameLayout containerLayout) {
        super(bindingComponent, root, containerLayout);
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change invalidates this binding.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
