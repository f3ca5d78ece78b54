/*
 * Rename-dialog binding with no data expressions: the three views go to the base class, and the
 * class keeps only a dirty flag that invalidateAll sets before requesting a rebind and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;

public class DialogRenameBindingImpl extends DialogRenameBinding {
    
    /**
     * The edit field is keyed under R.id.etRename as slot 1, then the confirm icon as 2 and the
     * cancel text as 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etRename, 1);
        sViewsWithIds.put(R.id.ivRenameConfirm, 2);
        sViewsWithIds.put(R.id.tvRenameCancel, 3);
    }
    
    /**
     * 1 marks all bindings dirty and 0 marks none; no other value is written here.
     */
    public long mDirtyFlags;
    
    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root,
        StkEditText editText, TextView tvRenameCancel, ImageView ivRenameConfirm) {
        super(bindingComponent, root, editText, tvRenameCancel, ivRenameConfirm);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested outside the synchronized block, after the flag write is complete.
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
        // Reports no change handled for any field id, so nothing is invalidated from here.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
