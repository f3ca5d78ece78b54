/*
 * Collection-item binding that forwards the frame layout to the base class and tracks only whether
 * a rebind is pending; executeBindings clears that state without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemCollectionBindingImpl extends ItemCollectionBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Image, name and delete ids take slots 1, 2 and 3 in put order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCollectionImg, 1);
        sViewsWithIds.put(R.id.tvCollectionName, 2);
        sViewsWithIds.put(R.id.ivCollectionDelete, 3);
    }
    
    /**
     * Pending-rebind marker guarded by synchronized(this).
     */
    public long mDirtyFlags;
    
    public ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Triggered after leaving the lock, once the flag already reads 1.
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
        // Ignores the variable and returns true.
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
